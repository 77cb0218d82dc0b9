/*
 * Fills one incident row of a task list. bind forwards the row's model to the click listener,
 * writes the id, store, dates and names, and lets statusHumanized choose the state label, icon and
 * tint. It then shows the final accountable-area label with its color, and setCellMode sets the
 * container's background. Views are looked up once per holder, while strings is built on first
 * use. Holders are recycled, so bind sets visibility, drawables and listeners again on every call
 * instead of relying on what an earlier binding left.
 */
package com.caldato.storework.ui.tasklisting

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldato.storework.R
import com.caldato.storework.utils.TicketWorkflowStrings
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import java.util.Date

class TaskViewHolder(
    view: View,
    val onIncidentItemClickListener: OnClickIncident
) : RecyclerView.ViewHolder(view) {

    private val container: View = view.findViewById(R.id.container)
    private val id: TextView = view.findViewById(R.id.incidentId)
    private val state: TextView = view.findViewById(R.id.incidentState)
    private val name: TextView = view.findViewById(R.id.incidentName)
    private val store: TextView = view.findViewById(R.id.store)
    private val createdAt: TextView = view.findViewById(R.id.createdAt)
    private val expiration: TextView = view.findViewById(R.id.expiration)
    private val accountableArea: TextView = view.findViewById(R.id.accountableArea)
    private val mainTaskText: TextView = view.findViewById(R.id.mainTaskText)

    /**
     * Lazy, so the helper is built on the first date format and reuses the context of the view the
     * holder already owns.
     */
    private val strings by lazy { TicketWorkflowStrings(itemView.context) }

    /**
     * bind builds a list of these, but only its last element reaches the screen.
     */
    data class BottomLabelElement(val text: String, val style: BottomLabelStyle)

    @SuppressLint("ResourceType")
    enum class BottomLabelStyle(@ColorRes val color: Int) {
        OPEN_TASKS(R.color.colorGreen),
        ODD_LABEL(R.color.colorOrange),
        EVEN_LABEL(R.color.colorBlueDark)
    }

    /**
     * Both branches format the date with strings.simpleDateString; only the label before the colon
     * differs.
     */
    private fun formatCreatedOrClosedAt(isClosed: Boolean, date: Date?) =
        if (isClosed) "${itemView.context.getString(R.string.closed_at)}: ${strings.simpleDateString(date)}" else "${itemView.context.getString(R.string.created_at)}: ${strings.simpleDateString(date)}"

    private fun formatExpiresAt(expired: Boolean, date: Date?) =
        if (expired) "${itemView.context.getString(R.string.expired_on)}: ${strings.simpleDateString(
            date
        )}" else "${itemView.context.getString(R.string.first_expiration)}: ${strings.simpleDateString(
            date
        )}"

    private fun formatStore(storeName: String) =
        "${itemView.context.getString(R.string.store)}: $storeName"

    /**
     * Starts from a warning-triangle icon and the entered color. The checks run in order (open, in
     * progress, closed, expired) and the first match wins. In the first three states, the default
     * triangle stays when hasTasksLate is true. Expired always uses the skull icon. Any other
     * state shows the undefined text with both defaults.
     */
    private fun statusHumanized(incident: IncidentModel) {
        @DrawableRes var iconRes: Int = R.drawable.sw_ic_exclamation_triangle_3

        @ColorRes
        var bgColor: Int = R.color.ticketWorkflowEntered

        when {
            incident.isOpen() -> {
                state.text = itemView.context.getString(R.string.ticket_workflow_status_entered)
                if (!incident.hasTasksLate)
                    iconRes = R.drawable.sw_ic_ticketworkflow_entered
            }
            incident.inProgress() -> {
                state.text = itemView.context.getString(R.string.ticket_workflow_status_in_progress)
                if (!incident.hasTasksLate)
                    iconRes = R.drawable.sw_ic_ticketworkflow_in_progress
                bgColor = R.color.ticketWorkflowInProgress
            }
            incident.isClosed() -> {
                state.text = itemView.context.getString(R.string.ticket_workflow_status_closed)
                if (!incident.hasTasksLate)
                    iconRes = R.drawable.sw_ic_ticketworkflow_closed
                bgColor = R.color.ticketWorkflowClosed
            }
            incident.isExpired() -> {
                state.text = itemView.context.getString(R.string.ticket_workflow_status_expired)
                iconRes = R.drawable.sw_ic_skull_2_white
                bgColor = R.color.ticketWorkflowExpired
            }
            else -> {
                state.text = itemView.context.getString(R.string.undefined)
            }
        }

        // MULTIPLY tints the chip's existing background drawable instead of replacing it, so its
        // shape is kept.
        val mColorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(itemView.context, bgColor),
            PorterDuff.Mode.MULTIPLY
        )
        state.background.colorFilter = mColorFilter

        val icon = ContextCompat.getDrawable(itemView.context, iconRes)
        state.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        // setCompoundDrawablePadding takes pixels, so this gap does not scale with screen density.
        state.compoundDrawablePadding = 8
    }

    fun bind(model: TaskDataModel, isLast: Boolean) {

        // The listener is set again on each bind, so a click sends the model of the current
        // binding, not one from an earlier use of a recycled holder.
        itemView.setOnClickListener {
            onIncidentItemClickListener.onClick(model)
        }

        // Inside run, this is the incident. Holder views that share a name with an incident
        // property are therefore reached through this@TaskViewHolder.
        model.incident.run {
            this@TaskViewHolder.id.text = "#${this.incidentId}"
            this@TaskViewHolder.store.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.sw_ic_store_2,
                0,
                0,
                0
            )
            this@TaskViewHolder.store.text = formatStore(this.store)

            this@TaskViewHolder.createdAt.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.sw_ic_calendar_alt_2,
                0,
                0,
                0
            )
            // This line always shows the creation date, whatever the state. The closing date goes
            // to the expiration view below.
            this@TaskViewHolder.createdAt.text = formatCreatedOrClosedAt(false, this.createdAt)

            // The second date appears only outside the open and in-progress states. Closed shows
            // finishedAt with a check icon, and expired shows the expiration date with a skull.
            if (!this.isOpen() && !this.inProgress()) {
                // Recycled holders may have hidden this view for an open item
                this@TaskViewHolder.expiration.visibility = View.VISIBLE
                if (this.isClosed()) {
                    this@TaskViewHolder.expiration.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.sw_ic_calendar_check_2,
                        0,
                        0,
                        0
                    )
                    this@TaskViewHolder.expiration.text = formatCreatedOrClosedAt(true, this.finishedAt)
                } else if (this.isExpired()) {
                    this@TaskViewHolder.expiration.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.sw_ic_skull_2,
                        0,
                        0,
                        0
                    )
                    this@TaskViewHolder.expiration.text = formatExpiresAt(true, this.expiration)
                }
            } else {
                this@TaskViewHolder.expiration.visibility = View.GONE
            }
            statusHumanized(this)
            this@TaskViewHolder.name.text = this.name
            mainTaskText.text = this.firstNodeName


            // Index 0 holds the pending task count. One entry per semicolon-separated area follows
            // it, with styles alternating from ODD_LABEL.
            val bottomLabelList = arrayListOf<BottomLabelElement>()

            bottomLabelList.add(
                BottomLabelElement(
                    text = model.incident.pendingTasks.toString(),
                    style = BottomLabelStyle.OPEN_TASKS
                )
            )

            (this.accountableAreas.split(";")).forEachIndexed { index, element ->
                bottomLabelList.add(
                    BottomLabelElement(
                        element,
                        if ((index % 2) == 0) BottomLabelStyle.ODD_LABEL else BottomLabelStyle.EVEN_LABEL
                    )
                )
            }

            // split always returns at least one element, so the list holds at least two entries,
            // and last() is always an area, never the pending count. For example, "A;B;C" gives C
            // at index 2, styled ODD_LABEL and tinted orange.
            accountableArea.text = bottomLabelList.last().text
            val bgColor: Int =
                when (bottomLabelList.last().style) {
                    BottomLabelStyle.EVEN_LABEL -> R.color.colorBlueDark
                    BottomLabelStyle.ODD_LABEL -> R.color.colorOrange
                    BottomLabelStyle.OPEN_TASKS -> R.color.colorGreen
                }

            val mColorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(itemView.context, bgColor),
                PorterDuff.Mode.MULTIPLY
            )
            // This uses the same MULTIPLY tint as the state chip, so the area label keeps its
            // background shape.
            accountableArea.background.colorFilter = mColorFilter


            // This runs last in every bind, so each bound row ends with the selector background
            // and a clickable, focusable container.
            setCellMode()
        }
    }

    /**
     * A fresh selector drawable is loaded on each call, so the container's background state is not
     * taken from a previous binding.
     */
    fun setCellMode() {
        container.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.sw_button_selector_strict_ol_gray
            )
            container.isClickable = true
            container.isFocusable = true
    }

}
