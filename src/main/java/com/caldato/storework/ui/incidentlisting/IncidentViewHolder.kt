/*
 * Renders one incident as a list row, with its status badge, dates, creator, breadcrumb path and
 * coloured area labels. bind fills the text fields and decides which optional views show for the
 * incident's state. It then calls statusHumanized for the badge, splits navigationLevels into
 * breadcrumbs and accountableAreas into labels, and shows both through nested horizontal adapters.
 * It finishes with setCellMode, which resets the container look and sets the final visibility of
 * the labels row. Row taps go to the OnClickIncident passed in, carrying the bound
 * IncidentDataModel.
 */
package com.caldato.storework.ui.incidentlisting

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldato.storework.R
import com.caldato.storework.utils.TicketWorkflowStrings
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import java.util.Date

/**
 * The views are looked up once here and reused for every incident this holder is later bound to,
 * so each bind must set every value it relies on.
 */
class IncidentViewHolder(view: View,
                         val onIncidentItemClickListener: OnClickIncident) : RecyclerView.ViewHolder(view) {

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
     * The horizontal layout manager is attached once at construction; each bind only swaps in a
     * new adapter.
     */
    private val breadcrumbs: RecyclerView =
            view.findViewById<RecyclerView>(R.id.breadcrumbs).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
    private val bottomLabels: RecyclerView =
            view.findViewById<RecyclerView>(R.id.customLabelsBelow).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
    /**
     * Built on first use from the item's context and kept for the holder's lifetime; it formats
     * every date shown in the row.
     */
    private val strings: TicketWorkflowStrings by lazy {
        TicketWorkflowStrings(itemView.context)
    }

    private fun formatCreatedBy(name: String): String {
        return "${itemView.context.getString(R.string.created_by)}: $name"
    }

    /**
     * isClosed only picks the label, so the same date formatting serves both the creation line and
     * the closing line.
     */
    private fun formatCreatedOrClosedAt(isClosed: Boolean, date: Date?): String {
        return if (isClosed) {
            "${itemView.context.getString(R.string.closed_at)}: ${strings.simpleDateString(date)}"
        } else {
            "${itemView.context.getString(R.string.created_at)}: ${strings.simpleDateString(date)}"
        }
    }

    private fun formatExpiresAt(expired: Boolean, date: Date?): String {
        return if (expired) {
            "${itemView.context.getString(R.string.expired_on)}: ${strings.simpleDateString(date)}"
        } else {
            "${itemView.context.getString(R.string.first_expiration)}: ${strings.simpleDateString(date)}"
        }
    }

    private fun formatStore(name: String): String = "${itemView.context.getString(R.string.store)}: $name"

    /**
     * Sets the badge text, icon and tint. The icon and colour are chosen by two separate when
     * blocks that test the states in the same order, so text, icon and colour always describe the
     * same state. When an incident satisfies more than one predicate, the first match wins: open,
     * then in progress, then closed, then expired.
     */
    private fun statusHumanized(incident: IncidentModel) {


        val statusIconId = when {
            incident.isOpen() -> {
                state.text = itemView.context.getString(R.string.ticket_workflow_status_entered)
                // Late tasks swap the state icon for the warning triangle, but the text and colour
                // still follow the state; expired incidents keep the skull whatever their tasks.
                if (incident.hasTasksLate) {
                    R.drawable.sw_ic_exclamation_triangle_3
                } else {
                    R.drawable.sw_ic_ticketworkflow_entered
                }
            }
            incident.inProgress() -> {
                state.text = itemView.context.getString(R.string.ticket_workflow_status_in_progress)
                if (incident.hasTasksLate) {
                    R.drawable.sw_ic_exclamation_triangle_3
                } else {
                    R.drawable.sw_ic_ticketworkflow_in_progress
                }
            }
            incident.isClosed() -> {
                state.text = itemView.context.getString(R.string.ticket_workflow_status_closed)
                if (incident.hasTasksLate) {
                    R.drawable.sw_ic_exclamation_triangle_3
                } else {
                    R.drawable.sw_ic_ticketworkflow_closed
                }
            }
            incident.isExpired() -> {
                state.text = itemView.context.getString(R.string.ticket_workflow_status_expired)
                R.drawable.sw_ic_skull_2_white
            }
            else -> {
                // An incident matching no known state gets the undefined text, the warning icon
                // and the entered colour.
                state.text = itemView.context.getString(R.string.undefined)
                R.drawable.sw_ic_exclamation_triangle_3
            }
        }

        val colorId = when {
            incident.isOpen() -> {
                R.color.ticketWorkflowEntered
            }
            incident.inProgress() -> {
                R.color.ticketWorkflowInProgress
            }
            incident.isClosed() -> {
                R.color.ticketWorkflowClosed
            }
            incident.isExpired() -> {
                R.color.ticketWorkflowExpired
            }
            else -> {
                R.color.ticketWorkflowEntered
            }
        }

        val color = ContextCompat.getColor(itemView.context, colorId)
        // MULTIPLY multiplies the badge background's pixels by the state colour, tinting it while
        // keeping its shape and shading.
        val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
        state.background.colorFilter = colorFilter
        val icon = ContextCompat.getDrawable(itemView.context, statusIconId)
        state.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        // setCompoundDrawablePadding takes pixels, so this is 8 px between the icon and the text,
        // not 8 dp.
        state.compoundDrawablePadding = 8
    }

    fun bind(model: IncidentDataModel, isLast: Boolean) {
        // The listener is replaced on every bind so that a recycled row reports the incident it
        // currently shows, not an earlier one.
        itemView.setOnClickListener {
            onIncidentItemClickListener.onClick(model)
        }
        val incident = model.incident
        // An incidentId of 42 is shown as "#42".
        id.text = "#${incident.incidentId}"

        selectedAlternative.text = incident.name
        // The resource-id overload treats 0 as no drawable, so only the start side gets an icon.
        store.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sw_ic_store_2, 0, 0, 0)
        store.text = formatStore(incident.store)

        createdAt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sw_ic_calendar_alt_2, 0, 0, 0)
        createdBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sw_ic_user_tie_2, 0, 0, 0)
        // This line always shows the creation date under the created label; a closing date goes to
        // the expiration line instead.
        createdAt.text = formatCreatedOrClosedAt(false, incident.createdAt)

        // Open rows show the creator and in-progress rows hide it, and neither shows the
        // expiration line. Closed rows reuse the expiration line for the closing date, and expired
        // rows show the expiry date there and hide the creator.
        when {
            incident.isOpen() || incident.inProgress() -> {
                expiration.visibility = View.GONE
                createdBy.text = formatCreatedBy(incident.createdBy)
                createdBy.visibility = if (incident.inProgress()) View.GONE else View.VISIBLE
                bottomLabels.visibility = View.VISIBLE
            }

            incident.isClosed() -> {
                expiration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sw_ic_calendar_check_2, 0, 0, 0)
                expiration.text = formatCreatedOrClosedAt(true, incident.finishedAt)
                expiration.visibility = View.VISIBLE
                createdBy.text = formatCreatedBy(incident.createdBy)
                createdBy.visibility = View.VISIBLE
                bottomLabels.visibility = View.GONE
            }

            incident.isExpired() -> {
                expiration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sw_ic_skull_2, 0, 0, 0)
                expiration.text = formatExpiresAt(true, incident.expiration)
                expiration.visibility = View.VISIBLE
                createdBy.visibility = View.GONE
                bottomLabels.visibility = View.VISIBLE
            }
        }

        statusHumanized(incident)

        // here the last element is the lastBreadcrumb

        val list = mutableListOf<BreadcrumbElement>()

        // An empty string gives one placeholder element, and split on a non-empty string yields at
        // least one piece, so the list is never empty when its last element is read below.
        if (incident.navigationLevels.isEmpty()) { // = 0
            list.add(BreadcrumbElement(itemView.context.getString(R.string.no_available)))
        } else {
            incident.navigationLevels.split(";").forEach {
                list.add(BreadcrumbElement(it))
            }
        }

        // The last level becomes the row's title and only the earlier ones become breadcrumbs. For
        // example, "Store;Dept;Shelf" shows the title Shelf and the crumbs Store then Dept; a
        // single level leaves the breadcrumb list empty.
        val lastBreadcrumb = list[list.size - 1]
        name.text = lastBreadcrumb.title
        breadcrumbs.adapter = BreadcrumbsAdapter(list.subList(0, list.size - 1))

        val labels = mutableListOf<BottomLabelElement>()
        // The first label is always the pending task count, drawn in the open-tasks colour.
        labels.add(BottomLabelElement(model.incident.pendingTasks.toString(), BottomLabelStyle.OPEN_TASKS))

        // Areas alternate colours by position: index 0 gets ODD_LABEL, index 1 EVEN_LABEL, and so
        // on. An empty accountableAreas splits into one empty string, which adds one blank label.
        incident.accountableAreas.split(";")
                .forEachIndexed { index, s ->
                    labels.add(BottomLabelElement(s, if (index % 2 == 0) BottomLabelStyle.ODD_LABEL else BottomLabelStyle.EVEN_LABEL))
                }
        bottomLabels.adapter = BottomLabelAdapter(labels)
        // Runs after the state branches, so the labels row visibility it sets is the one that
        // stays.
        setCellMode(incident)
    }

    /**
     * Restores the selector background, clickability, focusability and full opacity. It sets the
     * labels row hidden for closed incidents and visible for all others, including an incident
     * matching no state.
     */
    fun setCellMode(incident: IncidentModel) {
        container.background = ContextCompat.getDrawable(itemView.context, R.drawable.sw_button_selector_strict_ol_gray)
        container.isClickable = true
        container.isFocusable = true

        bottomLabels.alpha = 1f
        bottomLabels.visibility = if (incident.isClosed()) View.GONE else View.VISIBLE
    }

    // ###############################  breadcrumbs ########################################

    inner class BreadcrumbsAdapter(private val list: List<BreadcrumbElement>) :
            RecyclerView.Adapter<BreadcrumbsAdapter.BreadcrumbLabelViewHolder>() {

        /**
         * Only the final crumb hides its trailing arrow, so arrows appear only between crumbs.
         */
        override fun onBindViewHolder(holder: BreadcrumbLabelViewHolder, position: Int) {
            val breadcrumbElement = list[position]
            val isLastElement = position == list.size - 1
            holder.bind(breadcrumbElement, isLastElement)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreadcrumbLabelViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_breadcrumb_label, parent, false)
            return BreadcrumbLabelViewHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Binds one crumb title and decides whether the arrow after it is shown.
         */
        inner class BreadcrumbLabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val text = itemView.findViewById<TextView>(R.id.text)
            private val arrow = itemView.findViewById<View>(R.id.arrow)

            fun bind(element: BreadcrumbElement, isLast: Boolean) {
                text.text = element.title
                arrow.visibility = if (isLast) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * One breadcrumb level, holding only the text taken from navigationLevels.
     */
    data class BreadcrumbElement(val title: String)


    // ##################################### bottom labels ####################################

    inner class BottomLabelAdapter(private val list: List<BottomLabelElement>) :
            RecyclerView.Adapter<BottomLabelAdapter.BottomLabelViewHolder>() {


        override fun onBindViewHolder(holder: BottomLabelViewHolder, position: Int) {
            val breadcrumbElement = list[position]
            holder.bind(breadcrumbElement)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomLabelViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bottom_label, parent, false)
            return BottomLabelViewHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class BottomLabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            /**
             * The cast requires the root of item_bottom_label to be a TextView; any other root
             * view throws ClassCastException here.
             */
            fun bind(element: BottomLabelElement) {
                (itemView as TextView).apply {
                    text = element.text
                    // The when over the enum has no else, so adding a BottomLabelStyle constant
                    // makes this fail to compile until it is given a colour.
                    val colorId: Int = when (element.style) {
                        BottomLabelStyle.OPEN_TASKS -> {
                            R.color.colorGreen
                        }
                        BottomLabelStyle.ODD_LABEL -> {
                            R.color.colorOrange
                        }
                        BottomLabelStyle.EVEN_LABEL -> {
                            R.color.colorBlueDark
                        }
                    }
                    val color = ContextCompat.getColor(context, colorId)
                    val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
                    // As with the status badge, MULTIPLY tints the label's background with the
                    // style colour.
                    background.colorFilter = colorFilter

                }
            }
        }
    }

    /**
     * Pairs the label text with the style that picks its colour.
     */
    data class BottomLabelElement(val text: String, val style: BottomLabelStyle)


    /**
     * Each constant carries the same colour resource that BottomLabelViewHolder.bind maps that
     * style to.
     */
    enum class BottomLabelStyle(@ColorRes val color: Int) {
        OPEN_TASKS(R.color.colorGreen),
        ODD_LABEL(R.color.colorOrange),
        EVEN_LABEL(R.color.colorBlueDark)
    }
}
