/*
 * Binds an in-progress alternative row from a LargeInProgressAlternativeItem. It shows the item's
 * title and lets the clickable area respond only while the item is enabled, dimming the row
 * otherwise.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.LargeInProgressAlternativeItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class LargeInProgressAlternativeViewHolder(viewParent: ViewGroup) :
    BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_item_alternative_in_progress) {

    val container: View by lazy { itemView.findViewById<View>(R.id.container) }
    val clickableView: View by lazy { itemView.findViewById<View>(R.id.clickableView) }
    val icon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.icon) }
    val text: TextView by lazy { itemView.findViewById<TextView>(R.id.text) }

    override fun bind(item: BaseDetailItem) {
        item as LargeInProgressAlternativeItem
        text.text = item.title
        // Both branches set alpha and the listener, so a recycled holder keeps none of a previous
        // item's state. Enabled gives full opacity and a callback; disabled gives half opacity and
        // clears the listener.
        if (item.enabled) {
            itemView.alpha = 1f
            clickableView.setOnClickListener {
                item.onClickListener()
            }
        } else {
            clickableView.setOnClickListener(null)
            itemView.alpha = 0.5f
        }
    }

}
