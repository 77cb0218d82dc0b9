/*
 * Shows a TicketIdItem as two text lines: its label goes in taskLabel, and its id, prefixed with a
 * hash sign, goes in ticketId.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.ViewGroup
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.TicketIdItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class TicketIdViewHolder(viewParent: ViewGroup) : BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_item_ticket_id) {

    val taskLabel by lazy {
        itemView.findViewById<TextView>(R.id.taskLabel)
    }

    val ticketId by lazy {
        itemView.findViewById<TextView>(R.id.ticketId)
    }

    override fun bind(item: BaseDetailItem) {
        with(item as TicketIdItem) {
            taskLabel.text = label
            // The string template turns an id of 42 into "#42".
            ticketId.text = "#$id"
        }
    }
}
