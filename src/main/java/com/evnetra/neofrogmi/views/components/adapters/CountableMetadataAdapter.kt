/*
 * Turns a RoutineStats snapshot into icon-and-count cells for a RecyclerView. The init block reads
 * the includes bit mask, built from the status flags, and keeps one StateCount per selected state.
 * After that the adapter only reads this fixed list, so later changes to stats are not shown.
 * onCreateViewHolder inflates each cell, and onBindViewHolder fills in its icon and capped count
 * text.
 */
package com.evnetra.neofrogmi.views.components.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.local.models.routines.RoutineStats

/**
 * The default includes mask is 8 + 1 + 2 + 4 = 15, which leaves out the unresolved and postponed
 * counts unless a caller passes their flags.
 */
class CountableMetadataAdapter constructor(stats: RoutineStats,
                                                   includes: Int= status.RESOLVED or status.AVAILABLE or status.EXPIRED or status.IN_PROGRESS) : RecyclerView.Adapter<CountableMetadataAdapter.ViewHolder>() {
    /**
     * This is read once, and the !! throws if the application context is not set before the
     * adapter is built.
     */
    val mContext: Context = NeoCaldatoApplication.context!!
    private val mStateCounts: List<StateCount>

    override fun getItemCount(): Int {
        return mStateCounts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stateCount = mStateCounts[position]

        holder.countTextView.text = stateCount.toString()
        holder.iconImageView.setImageDrawable(ContextCompat.getDrawable(mContext, stateCount.iconDrawableResource))

        // Only entries built with a tint argument, meaning any value other than the -1 default,
        // get a multiply colour filter on their icon.
        if (stateCount.iconDrawableTintColor != -1)
            holder.iconImageView.drawable.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.colorRed),
                    PorterDuff.Mode.MULTIPLY)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ticket_manager_metadata_subitem,
                        parent, false)
        return ViewHolder(view)
    }


    init {
        val stateCounts: MutableList<StateCount> = mutableListOf()

        // Cells appear in this fixed order whatever the flag values are; for example, includes = 1
        // or 8 gives resolved and then available.
        if (includes and status.RESOLVED > 0)
            stateCounts.add(StateCount(R.drawable.ticket_state_closed, stats.resolved))
        if (includes and status.UNRESOLVED > 0)
            stateCounts.add(StateCount(R.drawable.ic_highlight_off, stats.unresolved, R.color.colorGray2))
        if (includes and status.POSTPONED > 0)
            stateCounts.add(StateCount(R.drawable.ic_warning_white_24dp, stats.postponed, R.color.colorRed))
        if (includes and status.IN_PROGRESS > 0)
            stateCounts.add(StateCount(R.drawable.ticket_state_progress, stats.in_progress))
        if (includes and status.AVAILABLE > 0)
            stateCounts.add(StateCount(R.drawable.ticket_state_open, stats.available))
        if (includes and status.EXPIRED > 0)
            stateCounts.add(StateCount(R.drawable.ticket_state_cancelled, stats.expired))

        mStateCounts = stateCounts
    }

    class StateCount(var iconDrawableResource: Int, var count: Int, var iconDrawableTintColor: Int = -1) {

        override fun toString(): String {
            // This caps the label at two digits: 99 shows as 99, and 100 or more shows as 99+.
            return if (count > 99)
                "99+"
            else
                count.toString()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconImageView: ImageView = itemView.findViewById(R.id.icon)
        var countTextView: TextView = itemView.findViewById(R.id.count)
    }

    // Bit flags selecting which state counts are shown
    object status {
        /**
         * Each flag is a distinct power of two, so OR-ing flags keeps every choice separate, and
         * includes and flag is nonzero only when that flag was set.
         */
        val AVAILABLE = 1
        val EXPIRED = 2
        val IN_PROGRESS = 4
        val RESOLVED = 8
        val POSTPONED = 16
        val UNRESOLVED = 32
    }
}
