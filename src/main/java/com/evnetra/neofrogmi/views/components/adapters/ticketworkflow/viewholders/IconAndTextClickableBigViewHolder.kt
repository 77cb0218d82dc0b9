/*
 * Binds an IconAndTextClickableBigItem to a large clickable row. The row shows the item's spanned
 * text and an icon loaded from its drawable resource id. A tap anywhere on the row forwards to the
 * item's listener. An optional right-hand icon replaces a gray circle default and is tinted with
 * the item's color resource.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.IconAndTextClickableBigItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class IconAndTextClickableBigViewHolder(viewParent: ViewGroup) :
    BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_item_icon_and_text_big_clickable) {

    val icon: ImageView by lazy { itemView.findViewById(R.id.icon) }
    val text: TextView by lazy { itemView.findViewById(R.id.text) }
    val rightIcon: ImageView by lazy { itemView.findViewById(R.id.rightIcon) }

    override fun bind(item: BaseDetailItem) {
        val mItem = (item as IconAndTextClickableBigItem)
        text.text = mItem.spannedText
        icon.setImageDrawable(itemView.context.getDrawable(mItem.icon))
        // The listener is replaced on every bind, so a recycled row always calls the callback of
        // the item it currently shows.
        itemView.setOnClickListener {
            mItem.itemClickListener.invoke()
        }
        // The right icon's background is reset to the layout's gray circle, then replaced only when
        // the item supplies one.
        this.rightIcon.background = itemView.context.getDrawable(R.drawable.circle_shape_gray)
        mItem.rightIcon?.let { rightIcon ->
            this.rightIcon.background = itemView.context.getDrawable(rightIcon)
            // The tint applies only to the item-supplied drawable. When rightIcon is null, the
            // gray circle set above keeps its own color.
            this.rightIcon.background.setTint(
                ContextCompat.getColor(
                    itemView.context,
                    mItem.rightIconTintColor
                )
            )
        }
    }
}
