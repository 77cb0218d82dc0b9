/*
 * Copies a SimpleTextItem's text into the row's only TextView. Passing bind any other item type
 * makes the cast throw ClassCastException.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.ViewGroup
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.SimpleTextItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class SimpleTextViewHolder(viewParent: ViewGroup) : BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_item_simple_text) {

    val text by lazy {
        itemView.findViewById<TextView>(R.id.text)
    }

    override fun bind(item: BaseDetailItem) {
        with(item as SimpleTextItem) {
            // Inside with, the item's text property shadows the holder's field, so the target on
            // the left uses the labelled this.
            this@SimpleTextViewHolder.text.text = this.text
        }
    }
}
