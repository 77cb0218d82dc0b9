/*
 * Shows tickets as list rows built from the item_ticket_manager_v2 layout. onCreateViewHolder
 * inflates a row, and onBindViewHolder fills it through the holder's bind with the ticket at that
 * position. The tickets list and clickListener come from BaseTicketAdapter. A tap on a row passes
 * that row's ticket to clickListener.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketUIHelper
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.DetailTicketItemFactory

class TicketWorkflowAdapter(tickets: MutableList<TicketModel>, private val context: Context) :
    BaseTicketAdapter<TicketWorkflowAdapter.TicketWorkflowViewHolder>(tickets) {


    inner class TicketWorkflowViewHolder(view: View) : BaseTicketViewHolder(view) {

        /**
         * Each view is looked up once, on first use, and then kept for the holder's lifetime, so a
         * recycled holder does not repeat findViewById on every bind.
         */
        private val templateName: TextView by lazy { view.findViewById(R.id.templateName) }
        private val statusIcon: ImageView by lazy { view.findViewById(R.id.statusIcon) }
        private val ticketName: TextView by lazy { view.findViewById(R.id.ticketName) }
        private val accountableAreaText: TextView by lazy { view.findViewById(R.id.accountableAreaText) }
        private val storeText: TextView by lazy { view.findViewById(R.id.storeText) }
        private val expirationText: TextView by lazy { view.findViewById(R.id.expirationText) }
        private val ticketId: TextView by lazy { view.findViewById(R.id.ticketId) }

        override fun bind(ticket: TicketModel) {

            // The template label reads the "name" key parsed from first_node_info. Holders are
            // recycled, so both branches set visibility; otherwise a label shown for an earlier
            // ticket would stay visible.
            if (ticket.first_node_info.isNotEmpty()) {
                val ticketReferences = AdditionalInfoHelper(ticket.first_node_info)

                templateName.isVisible = true
                templateName.text = ticketReferences.getValueFromKey("name")

            } else {
                templateName.isVisible = false
            }

            ticketName.text = ticket.name


            // The fallback covers an empty list, a null first
            // element or a null name.
            accountableAreaText.text = ticket.accountableAreas.firstOrNull()?.name
                ?: itemView.context.getString(R.string.no_available)


            storeText.text = ticket.store?.name
                ?: itemView.context.getString(R.string.no_available)

            // For example, a ticket_id of 42 is shown as "#42".
            ticketId.text = "#${ticket.ticket_id}"

            // This clears text left by an earlier ticket in a recycled row, so a ticket with no
            // due_date shows a blank field.
            expirationText.text = ""
            ticket.due_date?.let { date ->
                expirationText.text = itemView.context.getString(R.string.expiration_date_short) + ": " + TicketUIHelper(itemView.context).formatShortDate(date, ticket.isExpired())
            }

            // The drawable is picked from the ticket status.
            statusIcon.setImageDrawable(DetailTicketItemFactory.getStatusDrawable(ticket.status, itemView.context))

        }
    }


    override fun onBindViewHolder(holder: TicketWorkflowViewHolder, position: Int) {
        holder.bind(ticket = tickets[position])
        holder.itemView.setOnClickListener {
            // The ticket is read from tickets[position] when the row is clicked, not when it is
            // bound.
            clickListener.invoke(tickets[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketWorkflowViewHolder {
        // Passing parent with attachToRoot false applies the row's layout params, while
        // RecyclerView adds the view to the list itself.
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ticket_manager_v2, parent, false)

        return TicketWorkflowViewHolder(layoutView)
    }

}
