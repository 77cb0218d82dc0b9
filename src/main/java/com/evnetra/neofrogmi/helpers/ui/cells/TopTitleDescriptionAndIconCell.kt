/*
 * Fills a header cell with an optional top title, title, description and right-side icon with
 * caption. Each part whose key is absent from the map is hidden.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.HTMLHelper

class TopTitleDescriptionAndIconCell(itemView: View) : TicketDetailsViewHolder(itemView) {
    val topTitle: TextView = itemView.findViewById(R.id.topTitle)
    val description: TextView = itemView.findViewById(R.id.description)
    val icon: ImageView = itemView.findViewById(R.id.icon)
    val iconText: TextView = itemView.findViewById(R.id.iconText)

    override fun bind(map: Map<ItemElementType, Any?>) {
        if (map.containsKey(ItemElementType.TOP_TITLE)) {
            topTitle.visibility = View.VISIBLE
            topTitle.text = map[ItemElementType.TOP_TITLE] as String
        } else {
            // Hiding parts for absent keys matters because holders are recycled and would
            // otherwise show the previous item's content.
            topTitle.visibility = View.GONE
        }

        if (map.containsKey(ItemElementType.TITLE)) {
            title?.visibility = View.VISIBLE
            // A String title is rendered through HTMLHelper.toHTML; any other value must already
            // be a Spanned, or the cast throws.
            if(map[ItemElementType.TITLE] is String) {
                title?.text = HTMLHelper.toHTML(map[ItemElementType.TITLE] as String)
            } else {
                title?.text = map[ItemElementType.TITLE] as Spanned
            }
        } else {
            title?.visibility = View.GONE
        }

        if (map.containsKey(ItemElementType.TEXT)) {
            description.visibility = View.VISIBLE
            // TEXT must hold a String, which is always passed through HTMLHelper.toHTML.
            description.text = HTMLHelper.toHTML(map[ItemElementType.TEXT] as String)
        } else {
            description.visibility = View.GONE
        }

        if (map.containsKey(ItemElementType.RIGHT_ICON)) {
            itemView.findViewById<View>(R.id.iconContainer).visibility = View.VISIBLE
            icon.setImageDrawable(map[ItemElementType.RIGHT_ICON] as Drawable)
            // RIGHT_TEXT is read whenever RIGHT_ICON exists, so both keys must be set together,
            // with a Drawable and a String.
            iconText.text = map[ItemElementType.RIGHT_TEXT] as String
        } else {
            itemView.findViewById<View>(R.id.iconContainer).visibility = View.GONE
        }
    }

}
