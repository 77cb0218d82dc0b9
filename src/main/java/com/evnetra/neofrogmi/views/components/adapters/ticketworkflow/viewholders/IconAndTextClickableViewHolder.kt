/*
 * Binds a tappable row of the ticket workflow list from an IconAndTextClickableItem: a left icon,
 * styled text and a right icon. Tapping anywhere on the row calls the item's click callback.
 * Tapping the right icon flips a flag kept on the item and passes the new value to the item's
 * right-button listener.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.IconAndTextClickableItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class IconAndTextClickableViewHolder(viewParent: ViewGroup) :
    BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_item_icon_and_text_clickable) {

    val icon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.icon) }
    val text: TextView by lazy { itemView.findViewById<TextView>(R.id.text) }
    val rightIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.rightIcon) }

    override fun bind(item: BaseDetailItem) {
        item as IconAndTextClickableItem
        text.text = item.spannedText
        icon.setImageDrawable(itemView.context.getDrawable(item.icon))
        this@IconAndTextClickableViewHolder.itemView.setOnClickListener {
            (item as IconAndTextClickableItem).itemClickListener()
        }
        rightIcon.setImageDrawable(itemView.context.getDrawable(item.rightIcon))
        // The toggle state is stored on the item, not on this holder, so a rebound holder reads
        // the same value. For example, a false flag becomes true and the listener receives true.
        rightIcon.setOnClickListener {
            item.let {
                it.rightButtonIsClicked = !it.rightButtonIsClicked
                it.rightButtonListener(it.rightButtonIsClicked)
            }
        }
    }

}
