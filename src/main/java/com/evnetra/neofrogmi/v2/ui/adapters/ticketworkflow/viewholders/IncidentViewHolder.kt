/*
 * Binds one incident row of a ticket-workflow list. It casts the element to IncidentDataModel and
 * fills the id, store, dates and a tinted status badge. It also builds two horizontal nested
 * lists: breadcrumbs from the semicolon-separated navigation levels, and colored bottom labels
 * from the pending-task count and the accountable areas. Which of the expiration, creator and
 * label views are visible depends on the incident's state, checked as open or in progress, then
 * closed, then expired. Binding ends by switching the row to header or cell mode; a click calls
 * the listener and then switches to header mode.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentElement
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.base.ElementViewHolder
import com.evnetra.neofrogmi.v2.ui.strings.ticketworkflow.TicketWorkflowStrings
import java.util.Date

/**
 * onItemClickListener receives the same IncidentDataModel that the last bind call cast from its
 * element.
 */
class IncidentViewHolder(view: View, private val onItemClickListener: (IncidentDataModel) -> Unit) : ElementViewHolder(view) {
    //region Views

    private val container: View = view.findViewById(R.id.container)

    private val id: TextView = view.findViewById(R.id.incidentId)
    private val state: TextView = view.findViewById(R.id.incidentState)
    private val selectedAlternative: TextView = view.findViewById(R.id.incidentSelectedAlternative)
    private val name: TextView = view.findViewById(R.id.incidentName)

    private val store: TextView = view.findViewById(R.id.store)
    private val createdBy: TextView = view.findViewById(R.id.createdBy)
    private val createdAt: TextView = view.findViewById(R.id.createdAt)
    private val expiration: TextView = view.findViewById(R.id.expiration)

    /**
     * Both nested lists get their horizontal layout manager once, at construction; bind replaces
     * only their adapters.
     */
    private val breadcrumbs: RecyclerView = view.findViewById<RecyclerView>(R.id.breadcrumbs).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    private val bottomLabels: RecyclerView = view.findViewById<RecyclerView>(R.id.customLabelsBelow).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Lazy, so TicketWorkflowStrings is built on the first date format from this holder's context
     * and then reused for every later bind.
     */
    private val strings by lazy { TicketWorkflowStrings(itemView.context) }


    //endregion

    override fun bind(model: IncidentElement, @Suppress("UNUSED_PARAMETER") isLast: Boolean) {
        // An IncidentElement that is not an IncidentDataModel makes this cast throw
        // ClassCastException.
        val data = model as IncidentDataModel

        // The listener is set again on every bind so that it captures the current data; after
        // notifying, the row turns itself into a header, which hides the labels and makes the
        // container non-clickable.
        itemView.setOnClickListener {
            onItemClickListener.invoke(data)
            setHeaderMode()
        }

        val incident = data.incident

        id.text = "#${incident.incidentId}"
        // The incident name goes to selectedAlternative, while the name view shows the last
        // breadcrumb segment, set further down.
        selectedAlternative.text = incident.name

        store.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_store_2, 0, 0, 0)
        store.text = formatStore(incident.store)

        createdAt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_alt_2, 0, 0, 0)
        createdBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user_tie_2, 0, 0, 0)
        createdAt.text = formatCreatedOrClosedAt(false, incident.createdAt)
        // If the incident matches none of the four states, none of these visibilities change and
        // the views keep what a previous bind left on them.
        if (incident.isOpen() || incident.inProgress()) {
            expiration.visibility = View.GONE
            createdBy.text = formatCreatedBy(incident.createdBy)
            // In progress keeps the creator text but hides it; only an open incident shows the
            // creator here.
            createdBy.visibility = if (incident.inProgress()) View.GONE else View.VISIBLE
            bottomLabels.visibility = View.VISIBLE
        } else if (incident.isClosed()) {
            expiration.visibility = View.VISIBLE
            expiration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_check_2, 0, 0, 0)
            expiration.text = formatCreatedOrClosedAt(true, incident.finishedAt)

            //Closed
            createdBy.text = formatCreatedBy(incident.createdBy)
            createdBy.visibility = View.VISIBLE
            bottomLabels.visibility = View.GONE
        } else if (incident.isExpired()) {
            expiration.visibility = View.VISIBLE
            expiration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_skull_2, 0, 0, 0)
            // Passing true selects the expired_on label, so an expired row reads as expired on its
            // expiration date.
            expiration.text = formatExpiresAt(true, incident.expiration)

            //Expired
            createdBy.visibility = View.GONE
            bottomLabels.visibility = View.VISIBLE
        }

        statusHumanized(incident)

        val breadcrumbElements = mutableListOf<BreadcrumbElement>()
        // An empty navigation string gives one placeholder element, so the list is never empty and
        // last() below cannot throw.
        if(incident.navigationLevels.isEmpty()) {
            breadcrumbElements.add(BreadcrumbElement(itemView.context.getString(R.string.no_available)))
        } else {
            // For example, "A;B;C" gives three elements: name shows C and the breadcrumbs show A
            // then B. A non-empty string always splits into at least one element.
            incident.navigationLevels.split(";").forEach {
                breadcrumbElements.add(BreadcrumbElement(it))
            }
        }
        name.text = breadcrumbElements.last().title

        // subList drops the last element, which is already shown as the name; with one element the
        // breadcrumb list is empty.
        breadcrumbs.adapter = BreadcrumbsAdapter(breadcrumbElements.subList(0, breadcrumbElements.size - 1) as List<BreadcrumbElement>)

        val bottomLabelElements = mutableListOf<BottomLabelElement>().apply {
            // The pending-task count is always the first label, styled green through OPEN_TASKS.
            add(BottomLabelElement("${incident.pendingTasks}", BottomLabelStyle.OPEN_TASKS))
        }
        // An empty accountableAreas string still splits into one empty string, which yields one
        // blank label.
        val accountableAreas = incident.accountableAreas.split(";")
        // Colors alternate by index starting with ODD_LABEL: "Ops;IT;HR" gives Ops orange, IT dark
        // blue, HR orange.
        accountableAreas.forEachIndexed { index, accountableArea -> 
            bottomLabelElements.add(BottomLabelElement(accountableArea, if (index % 2 == 0) BottomLabelStyle.ODD_LABEL else BottomLabelStyle.EVEN_LABEL))
        }
        bottomLabels.adapter = BottomLabelAdapter(bottomLabelElements)

        // This runs last so the mode can override the bottomLabels visibility chosen by the state
        // branches above.
        if (data.showAsHeader) setHeaderMode() else setCellMode(incident)
    }

    //region Cell Modes
    fun setCellMode(incident: IncidentModel) {
        // Cell mode restores the outline selector background and clickability that header mode
        // removes, and resets the label alpha.
        container.background = ContextCompat.getDrawable(itemView.context, R.drawable.button_selector_strict_outline_gray)
        container.isClickable = true
        container.isFocusable = true

        bottomLabels.alpha = 1.0f
        // Closed incidents keep labels hidden, matching the closed branch in bind.
        if (incident.isClosed()) {
            bottomLabels.visibility = View.GONE
        } else {
            bottomLabels.visibility = View.VISIBLE
        }
    }

    fun setHeaderMode() {
        // Header mode shows a flat white, non-interactive container with no labels.
        container.background = ColorDrawable(Color.WHITE)
        container.isClickable = false
        container.isFocusable = false

        bottomLabels.visibility = View.GONE
    }
    //endregion

    private fun formatCreatedBy(name: String): String {
        return "${itemView.context.getString(R.string.created_by)}: $name"
    }

    private fun formatCreatedOrClosedAt(isClosed: Boolean, date: Date?): String {
        return if(isClosed) {
            "${itemView.context.getString(R.string.closed_at)}: ${strings.simpleDateString(date)}"
        } else {
            "${itemView.context.getString(R.string.created_at)}: ${strings.simpleDateString(date)}"
        }
    }

    private fun formatExpiresAt(isExpired: Boolean, date: Date?): String {
        return if(isExpired) {
            "${itemView.context.getString(R.string.expired_on)}: ${strings.simpleDateString(date)}"
        } else {
            "${itemView.context.getString(R.string.first_expiration)}: ${strings.simpleDateString(date)}"
        }
    }

    private fun formatStore(name: String): String {
        return "${itemView.context.getString(R.string.store)}: $name"
    }

    private fun statusHumanized(incident: IncidentModel) {
        // These defaults apply only in the else branch, so an unknown state gets the entered color
        // and the warning triangle.
        var color: Int = R.color.ticketWorkflowEntered
        var icon: Int = R.drawable.ic_exclamation_triangle_3

        when {
            incident.isOpen() -> {
                state.text = itemView.context.getString(R.string.ticket_workflow_status_entered)
                // A late task replaces the state icon with the warning triangle for open,
                // in-progress and closed incidents; expired always shows the white skull.
                icon = if(incident.hasTasksLate) R.drawable.ic_exclamation_triangle_3 else R.drawable.ic_ticketworkflow_entered
                color = R.color.ticketWorkflowEntered
            }
            incident.inProgress() -> {
                state.text = itemView.context.getString(R.string.ticket_workflow_status_in_progress)
                icon = if(incident.hasTasksLate) R.drawable.ic_exclamation_triangle_3 else R.drawable.ic_ticketworkflow_in_progress
                color = R.color.ticketWorkflowInProgress
            }
            incident.isClosed() -> {
                state.text = itemView.context.getString(R.string.ticket_workflow_status_closed)
                icon = if(incident.hasTasksLate) R.drawable.ic_exclamation_triangle_3 else R.drawable.ic_ticketworkflow_closed
                color = R.color.ticketWorkflowClosed
            }
            incident.isExpired() -> {
                state.text = itemView.context.getString(R.string.ticket_workflow_status_expired)
                icon = R.drawable.ic_skull_2_white
                color = R.color.ticketWorkflowExpired
            }
            else -> state.text = itemView.context.getString(R.string.undefined)
        }

        // MULTIPLY tints the badge background with the state color.
        state.background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(itemView.context, color), PorterDuff.Mode.MULTIPLY)
        state.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(itemView.context, icon), null, null, null)
        // setCompoundDrawablePadding takes pixels, so this gap is 8 px, not 8 dp.
        state.compoundDrawablePadding = 8
    }

    //region Labels

    data class BottomLabelElement(val text: String, val style: BottomLabelStyle)

    /**
     * Each style carries a color resource that BottomLabelViewHolder resolves and applies as a
     * multiply tint.
     */
    enum class BottomLabelStyle(@ColorRes val color: Int) {
        OPEN_TASKS(R.color.colorGreen),
        ODD_LABEL(R.color.colorOrange),
        EVEN_LABEL(R.color.colorBlueDark),
    }

    /**
     * Built per bind over a fixed list; it does not observe later changes to the list.
     */
    inner class BottomLabelAdapter(private val list: List<BottomLabelElement>): RecyclerView.Adapter<BottomLabelAdapter.BottomLabelViewHolder>() {

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: BottomLabelViewHolder, position: Int) {
            holder.bind(list[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomLabelViewHolder {
            return BottomLabelViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ticketworkflow_bottom_label, parent, false
                )
            )
        }

        inner class BottomLabelViewHolder(view: View)  : RecyclerView.ViewHolder(view) {
            fun bind(data: BottomLabelElement) {
                with(itemView as TextView) {
                    text = data.text
                    // Each label's background is tinted with its own style color using MULTIPLY.
                    background.setColorFilter(
                            PorterDuffColorFilter(ContextCompat.getColor(itemView.context, data.style.color), PorterDuff.Mode.MULTIPLY)
                    )
                }
            }
        }
    }


    //endregion

    //region Breadcrumbs

    data class BreadcrumbElement(val title: String)

    /**
     * Shows the navigation levels before the last one, which bind moves to the name view.
     */
    inner class BreadcrumbsAdapter(private val list: List<BreadcrumbElement>): RecyclerView.Adapter<BreadcrumbsAdapter.BreadcrumbLabelViewHolder>() {

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: BreadcrumbLabelViewHolder, position: Int) {
            // Only the final breadcrumb in this list hides its arrow, so arrows appear only
            // between segments.
            holder.bind(list[position], position == list.size - 1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreadcrumbLabelViewHolder {
            return BreadcrumbLabelViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ticketworkflow_breadcrumb_label, parent, false
                )
            )
        }

        inner class BreadcrumbLabelViewHolder(view: View)  : RecyclerView.ViewHolder(view) {
            private val text: TextView = itemView.findViewById(R.id.text)
            private val arrow: View = itemView.findViewById(R.id.arrow)
            fun bind(data: BreadcrumbElement, isLast: Boolean) {
                text.text = data.title
                arrow.visibility = if(isLast) View.GONE else View.VISIBLE
            }
        }
    }

    //endregion


}
