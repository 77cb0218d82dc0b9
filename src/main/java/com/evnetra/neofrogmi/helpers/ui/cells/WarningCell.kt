/*
 * Shows only a title; TITLE must be present and hold a String.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.view.View

class WarningCell(itemView: View) : TicketDetailsViewHolder(itemView) {
    override fun bind(map: Map<ItemElementType, Any?>) {
        title?.text = map[ItemElementType.TITLE] as String
    }
}
