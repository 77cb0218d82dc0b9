/*
 * Binds a keyed map into a row that works in one of two modes, chosen by whether the WRITABLE key
 * is present. With WRITABLE true, the row shows an EditText capped at 250 characters, filled from
 * TEXT and watched by a TextWatcher passed as LISTENER. Without WRITABLE, the row shows TEXT as a
 * read-only description, and LISTENER is a no-argument action run when the row is tapped. The same
 * LISTENER key therefore holds a different type in each mode. ENABLED false dims and disables the
 * whole row.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evnetra.neofrogmi.R

/**
 * Cell shown with an Edittext to insert data
 */
class InputCell(itemView : View) : TicketDetailsViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById(R.id.icon)
    val description: TextView = itemView.findViewById(R.id.description)
    val editText: EditText = itemView.findViewById(R.id.editText)
    val rightIcon: View = itemView.findViewById(R.id.rightArrow)
    /**
     * Holds the watcher attached by the last bind, so that it can be detached when the holder is
     * rebound to another row.
     */
    private var textWatcher: TextWatcher? = null
    override fun bind(map: Map<ItemElementType, Any?>) {
        // Clears a tap action left by an earlier bind. Only the read-only mode with a listener
        // sets a new one.
        itemView.setOnClickListener(null)
        title?.text = map[ItemElementType.TITLE] as String
        if(map.containsKey(ItemElementType.PLACEHOLDER)) {
            editText.hint = map[ItemElementType.PLACEHOLDER] as String
        }
        if(map.containsKey(ItemElementType.LEFT_ICON)) {
            icon.visibility = View.VISIBLE
            // LEFT_ICON holds a drawable resource id.
            icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, map[ItemElementType.LEFT_ICON] as Int))
        } else {
            icon.visibility = View.GONE
        }
        if(map.containsKey(ItemElementType.WRITABLE)) {
            rightIcon.visibility = View.GONE
            if(map[ItemElementType.WRITABLE] as Boolean) {
                description.visibility = View.GONE
                editText.visibility = View.VISIBLE
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(250))
                // The old watcher is removed before setText, so filling in this row's text does
                // not fire the previous row's watcher.
                textWatcher?.let { editText.removeTextChangedListener(it) }
                textWatcher = null
                if(map.containsKey(ItemElementType.TEXT)) {
                    editText.setText(map[ItemElementType.TEXT] as String)
                }
                if(map.containsKey(ItemElementType.LISTENER)) {
                    val watcher = map[ItemElementType.LISTENER] as TextWatcher
                    // The watcher is added after setText, so the initial fill does not reach it.
                    editText.addTextChangedListener(watcher)
                    textWatcher = watcher
                }
            } else {
                editText.visibility = View.GONE
            }
        } else {
            rightIcon.visibility = View.VISIBLE
            editText.visibility = View.GONE
            if(map.containsKey(ItemElementType.TEXT)) {
                description.visibility = View.VISIBLE
                description.text = map[ItemElementType.TEXT] as String
            } else {
                description.visibility = View.GONE
            }
            if(map.containsKey(ItemElementType.LISTENER)) {
                // In read-only mode LISTENER is a plain no-argument lambda, not a TextWatcher.
                val listener = map[ItemElementType.LISTENER] as () -> Unit
                // The arrow appears only when there is a tap action, which overrides the
                // visibility set above.
                rightIcon.visibility = View.VISIBLE
                itemView.setOnClickListener { listener.invoke() }
            } else {
                rightIcon.visibility = View.GONE
            }
        }
        if(map.containsKey(ItemElementType.ENABLED)) {
            if(map[ItemElementType.ENABLED] as Boolean) {
                itemView.alpha = 1f
                itemView.isEnabled = true
            } else {
                // A disabled row is drawn at 35% opacity and ignores touches.
                itemView.alpha = 0.35f
                itemView.isEnabled = false

            }
        } else {
            // Resets the enabled state here, because a recycled holder may still be dimmed from an
            // earlier bind.
            itemView.alpha = 1f
            itemView.isEnabled = true
        }
    }
}
