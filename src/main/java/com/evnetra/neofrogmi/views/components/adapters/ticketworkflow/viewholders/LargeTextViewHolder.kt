/*
 * Shows a LargeTextItem's text in a TextView and hides the view completely when the text is empty,
 * so that row takes no space.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.LargeTextItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class LargeTextViewHolder(viewParent: ViewGroup) : BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_item_large_text) {

    val text by lazy {
        itemView.findViewById<TextView>(R.id.text)
    }

    override fun bind(item: BaseDetailItem) {
        with(item as LargeTextItem) {
            // Inside with, a plain text refers to the item's string, so the holder's TextView must
            // be reached through this@LargeTextViewHolder. Visibility is set in both branches
            // because a recycled holder keeps the state the last item left.
            if (this.text.isEmpty())
            {
                this@LargeTextViewHolder.text.visibility = View.GONE
            }
            else {
                this@LargeTextViewHolder.text.visibility = View.VISIBLE
                this@LargeTextViewHolder.text.text = this.text
            }
        }
    }
}
