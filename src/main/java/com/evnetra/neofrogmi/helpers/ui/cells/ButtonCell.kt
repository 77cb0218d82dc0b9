/*
 * Binds a two-button row from a map keyed by ItemElementType. The left button shows only when both
 * TEXT and LISTENER are present, and the right button shows when RIGHT_TEXT is present. ENABLED
 * dims and disables both buttons together. On every bind, a theme color taken from the current
 * session's company is applied to the left button.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.view.View
import android.widget.Button

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.helpers.ui.cells.ItemElementType.*

class ButtonCell(itemView: View) : TicketDetailsViewHolder(itemView) {

    val buttonLeft : Button   = itemView.findViewById(R.id.buttonLeft)
    val buttonRight: Button = itemView.findViewById(R.id.buttonRight)

    override fun bind(map: Map<ItemElementType, Any?>) {
        if(map.containsKey(TEXT)) {
            buttonLeft.visibility = View.VISIBLE
            // Throws if TEXT maps to null or to a value that is not a String.
            buttonLeft.text = map[TEXT] as String
            if(map.containsKey(LISTENER)) {
                val listener = map[LISTENER] as () -> Unit
                buttonLeft.visibility = View.VISIBLE
                buttonLeft.setOnClickListener {
                    listener.invoke()
                }
            }else {
                // TEXT without LISTENER still hides the left button, overriding the VISIBLE set
                // just above.
                buttonLeft.visibility = View.GONE
            }
        } else {
            buttonLeft.visibility = View.GONE
        }

        if(map.containsKey(RIGHT_TEXT)) {
            buttonRight.visibility = View.VISIBLE
            buttonRight.text = map[RIGHT_TEXT] as String

            if(map.containsKey(SECONDARY_LISTENER)) {
                buttonRight.setOnClickListener {
                    // The listener is read from the map at click time, so a later change to
                    // SECONDARY_LISTENER in the same map takes effect without rebinding.
                    val listener = map[SECONDARY_LISTENER] as () -> Unit
                    listener.invoke()
                }
            } else {
                // Clears any click handler left over from an earlier bind of this recycled holder.
                buttonRight.setOnClickListener(null)
            }
        } else {
            buttonRight.visibility = View.GONE
        }

        if(map.containsKey(ENABLED)) {
            if(map[ENABLED] as Boolean) {
                buttonRight.alpha = 1f
                buttonLeft.alpha = 1f
                buttonRight.isEnabled = true
                buttonLeft.isEnabled = true
            } else {
                buttonRight.alpha = .5f
                buttonLeft.alpha = .5f
                buttonRight.isEnabled = false
                buttonLeft.isEnabled = false
            }
        } else {
            // A missing ENABLED key means enabled, which also resets a dimmed state left by a
            // previous bind.
            buttonRight.alpha = 1f
            buttonLeft.alpha = 1f
            buttonRight.isEnabled = true
            buttonLeft.isEnabled = true
        }

        // colores
        val uiColorManager = UIColorManager.getInstance()
        // The theme model is looked up again from the session's company uuid on every bind, and
        // only buttonLeft receives the color.
        uiColorManager.setCurrentThemeModel(UIColorManager.getThemeModel(CurrentSession.instance.companyUuid))
        uiColorManager.setColor(itemView.context, buttonLeft)
    }
}
