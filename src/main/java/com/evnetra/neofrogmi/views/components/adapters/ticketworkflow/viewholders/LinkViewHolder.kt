/*
 * Binds a LinkItem by putting its link string into the text view and making the whole row
 * tappable. Each tap calls the item's itemClickListener.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.LinkItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class LinkViewHolder(viewParent: ViewGroup) : BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_item_link) {

    val icon by lazy {
        itemView.findViewById<ImageView>(R.id.icon)
    }

    val text by lazy {
        itemView.findViewById<TextView>(R.id.text)
    }

    val rightIcon by lazy {
        itemView.findViewById<ImageView>(R.id.rightIcon)
    }

    override fun bind(item: BaseDetailItem) {
        with(item as LinkItem) {
            text.text = link

            // The listener is set on itemView rather than on the text, so a tap anywhere on the
            // row counts. Rebinding replaces any listener a recycled holder still carries.
            itemView.setOnClickListener {
                itemClickListener()
            }
        }
    }
}
