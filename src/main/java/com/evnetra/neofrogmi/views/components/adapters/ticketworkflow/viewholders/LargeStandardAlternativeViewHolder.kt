/*
 * Binds a LargeStandardAlternativeItem to its row by setting the title text. The item's enabled
 * flag then picks one of two states: a dimmed row with no click handler, or a full-opacity row
 * whose taps on clickableView call the item's onClickListener.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.LargeStandardAlternativeItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class LargeStandardAlternativeViewHolder(viewParent: ViewGroup) : BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_item_alternative_standard) {

    val container by lazy {
        itemView.findViewById<View>(R.id.container)
    }

    val clickableView by lazy {
        itemView.findViewById<View>(R.id.clickableView)
    }

    val icon by lazy {
        itemView.findViewById<ImageView>(R.id.icon)
    }

    val text by lazy {
        itemView.findViewById<TextView>(R.id.text)
    }

    override fun bind(item: BaseDetailItem) {
        with(item as LargeStandardAlternativeItem) {
            text.text = title
            // Both branches set alpha and the listener. Without that, a holder recycled from a
            // disabled item would stay dimmed and untappable, and one recycled from an enabled
            // item would stay clickable.
            if (!enabled) {
                itemView.alpha = 0.5f
                clickableView.setOnClickListener(null)
            } else {
                itemView.alpha = 1f
                clickableView.setOnClickListener {
                    onClickListener()
                }
            }
        }
    }
}
