/*
 * Shows a LargePurpleButton item as one tappable TextView. bind writes the item's title into it
 * and sends each tap to the item's onClickListener.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.ViewGroup
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.LargePurpleButton
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class LargePurpleButtonViewHolder(viewParent: ViewGroup) : BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_purple_button) {

    /**
     * The lookup runs on first access, and later binds of this holder reuse the cached view.
     */
    val text by lazy {
        itemView.findViewById<TextView>(R.id.text)
    }

    override fun bind(item: BaseDetailItem) {
        with(item as LargePurpleButton) {
            text.text = title
            // A new listener replaces the old one on each bind, so a recycled holder never calls
            // the previous item's callback.
            text.setOnClickListener { onClickListener() }
        }
    }
}
