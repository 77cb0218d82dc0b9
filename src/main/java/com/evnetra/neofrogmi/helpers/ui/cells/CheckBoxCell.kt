/*
 * Binds a selectable row whose whole view forwards clicks to the LISTENER callback. The icon shows
 * a checkbox when MULTIPLE_CHOICE is true and a radio button otherwise, drawn filled or empty
 * according to CHECKED.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ui.cells.ItemElementType.*

class CheckBoxCell(itemView: View) : TicketDetailsViewHolder(itemView) {

    val icon: ImageView = itemView.findViewById(R.id.icon)

    override fun bind(map: Map<ItemElementType, Any?>) {

        // CHECKED, MULTIPLE_CHOICE and LISTENER must all be present and non-null, because a
        // missing key makes these casts throw.
        val isChecked = map[CHECKED] as Boolean
        val multipleChoice = map[MULTIPLE_CHOICE] as Boolean
        val listener = map[LISTENER] as () -> Unit

        itemView.setOnClickListener {
            listener.invoke()
        }

        // The safe call skips setting the text when the base holder has no title view, but TITLE
        // itself must still be a String.
        title?.text = map[TITLE] as String

        if(multipleChoice) {
            if(isChecked) {
                icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_check_box_black_24dp))
            } else {
                icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_check_box_outline_blank_black_24dp))
            }
        } else {
            if(isChecked) {
                icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_radio_button_on_black_24dp))
            } else {
                icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_radio_button_off_black_24dp))
            }
        }
    }
}
