/*
 * Binds a non-tappable row from an IconAndTextItem, showing an icon and styled text, plus a budget
 * line that appears only when the item carries budget text.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.IconAndTextItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class IconAndTextViewHolder(viewParent: ViewGroup) :
    BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_item_icon_and_text) {

    val icon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.icon) }
    val text: TextView by lazy { itemView.findViewById<TextView>(R.id.text) }
    val budgetText: TextView by lazy { itemView.findViewById<TextView>(R.id.budgetText) }

    override fun bind(item: BaseDetailItem) {
        item as IconAndTextItem
        // The budget line is hidden first because a recycled holder may still be showing a
        // previous item's budget line. It is made visible again below only when this item's budget
        // text is non-null.
        budgetText.visibility = View.GONE
        text.text = item.spannedText
        icon.setImageDrawable(itemView.context.getDrawable(item.icon))

        item.let {
            if (it.budgetText != null) {
                budgetText.visibility = View.VISIBLE
                budgetText.text = item.budgetText
            }
        }
    }

}
