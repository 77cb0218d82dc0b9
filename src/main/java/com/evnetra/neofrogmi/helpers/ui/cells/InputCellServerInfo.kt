/*
 * Shows a server info title and description, both given as string resource ids. It also shows a
 * status icon tinted with a color resource, or hides it, and dims the row when ENABLED is false.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evnetra.neofrogmi.R

/**
 * Cell showing a server info title, a description and an optional tinted status icon
 */
class InputCellServerInfo(itemView : View) : TicketDetailsViewHolder(itemView) {
    val description: TextView = itemView.findViewById(R.id.description)
    val titleServerInfo: TextView = itemView.findViewById(R.id.titleServerInfo)
    val statusIcon: ImageView = itemView.findViewById(R.id.statusIcon)
    override fun bind(map: Map<ItemElementType, Any?>) {
        // Here TITLE and TEXT are string resource ids, not strings as in the other cells.
        titleServerInfo.text= itemView.context.getString(map[ItemElementType.TITLE] as Int)
        description.text = itemView.context.getString(map[ItemElementType.TEXT] as Int)
        // RIGHT_ICON_TINT is a color resource id. Only the presence of the RIGHT_ICON key decides
        // whether the icon is shown; its value is never read.
        val rightIconTint = map[ItemElementType.RIGHT_ICON_TINT] as Int
        if(map.containsKey(ItemElementType.RIGHT_ICON)) {
            statusIcon.visibility = View.VISIBLE
            statusIcon.setColorFilter(ContextCompat.getColor(itemView.context, rightIconTint))
        } else {
            statusIcon.visibility = View.GONE
        }
        // The same dimming rule as the other cells: 0.35 alpha and disabled when false, fully
        // visible and enabled otherwise.
        if(map.containsKey(ItemElementType.ENABLED)) {
            if(map[ItemElementType.ENABLED] as Boolean) {
                itemView.alpha = 1f
                itemView.isEnabled = true
            } else {
                itemView.alpha = 0.35f
                itemView.isEnabled = false

            }
        } else {
            itemView.alpha = 1f
            itemView.isEnabled = true
        }
    }
}
