/*
 * Binds a full-width button row: the text view shows the LargeButton's title, and tapping it calls
 * the item's callback with that text view as the argument.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.ViewGroup
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.LargeButton
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class LargeButtonViewHolder(viewParent: ViewGroup) :
    BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_button) {

    val text: TextView by lazy { itemView.findViewById<TextView>(R.id.text) }

    override fun bind(item: BaseDetailItem) {
        item as LargeButton
        text.text = item.title
        // The listener is replaced on every bind, so a recycled holder never fires a previous
        // item's callback.
        text.setOnClickListener {
            item.onClickListener(text)
        }
    }

}
