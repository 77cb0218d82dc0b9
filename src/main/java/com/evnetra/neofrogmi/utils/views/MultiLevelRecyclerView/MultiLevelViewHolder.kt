/*
 * Holds one row's views and applies its look: the checkbox icon, indentation by level, and whether
 * the title area responds to taps with a visible arrow.
 */
package com.evnetra.neofrogmi.utils.views.MultiLevelRecyclerView

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R

class MultiLevelViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Set by the adapter on each bind before the row is used.
     */
    lateinit var data: NestedDataSelection

    var mainContainer: View = view.findViewById(R.id.main_container)
    var container: View = view.findViewById(R.id.title_layout)
    var title: TextView = view.findViewById(R.id.title)
    var arrow: ImageView = view.findViewById(R.id.arrow)
    val checkbox: ImageView = view.findViewById(R.id.checkbox)
    /**
     * Base indentation unit, taken from the arrow's left padding as inflated.
     */
    var paddingOffset = arrow.paddingLeft

    fun checkCheckbox(context: Context) {
        checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_box_black_24dp))
    }

    fun decheckCheckbox(context: Context) {
        checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_box_outline_blank_black_24dp))
    }

    fun intermediateCheckbox(context: Context) {
        checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_indeterminate_check_box_black_24dp))
    }

    /**
     * Replaces the arrow's padding with the offset times the level and zeroes the other sides. For
     * example, a 16px offset at level 2 gives 32px, and level 0 gives none.
     */
    fun paddingContentsAccordingLevel(level: Int) {
        arrow.setPadding(paddingOffset * level, 0, 0, 0)
    }

    fun setExpandableLayout(context: Context, clickListener: View.OnClickListener) {
        mainContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
        arrow.visibility = View.VISIBLE
        container.setOnClickListener(clickListener)
    }

    /**
     * Clears the click listener because a recycled holder may still carry one from a branch row.
     * INVISIBLE keeps the arrow's space so titles line up.
     */
    fun setNormalLayout(context: Context) {
        mainContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
        arrow.visibility = View.INVISIBLE
        container.setOnClickListener(null)
    }
}
