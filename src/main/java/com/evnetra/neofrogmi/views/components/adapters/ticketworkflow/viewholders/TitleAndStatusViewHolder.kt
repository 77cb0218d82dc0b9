/*
 * Fills the ticket header row from a TitleAndStatusItem. The ticket name and the item's
 * firstNodeTitle go into two TextViews. The status icon comes from
 * DetailTicketItemFactory.getStatusDrawable, which is given the item's status and the row's
 * context.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.DetailTicketItemFactory
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.TitleAndStatusItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class TitleAndStatusViewHolder(viewParent: ViewGroup) : BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_item_title_and_status) {

    val ticketName by lazy {
        itemView.findViewById<TextView>(R.id.ticketName)
    }

    val templateName by lazy {
        itemView.findViewById<TextView>(R.id.templateName)
    }

    val statusIcon by lazy {
        itemView.findViewById<ImageView>(R.id.statusIcon)
    }

    override fun bind(item: BaseDetailItem) {
        with(item as TitleAndStatusItem) {
            // Inside with, the item's ticketName shadows the holder's view of the same name, so
            // the view is reached through the labelled this.
            this@TitleAndStatusViewHolder.ticketName.text = this.ticketName
            templateName.text = this.firstNodeTitle
            // The drawable is fetched again on every bind, so a recycled row shows the icon for
            // its current item's status.
            statusIcon.setImageDrawable(DetailTicketItemFactory.getStatusDrawable(status, itemView.context))
        }
    }
}
