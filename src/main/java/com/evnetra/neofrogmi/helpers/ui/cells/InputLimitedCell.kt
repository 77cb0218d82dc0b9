/*
 * Binds a row with a single title EditText. WRITABLE true shows the field, filled from TEXT and
 * watched by a TextWatcher passed as LISTENER. WRITABLE false hides the field. When WRITABLE is
 * missing, the field is hidden and LISTENER becomes a no-argument tap action on the row. Unlike
 * InputCell, the previous watcher and tap action are cleared at the start of every bind, whatever
 * the mode. ENABLED false dims and disables the row.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.evnetra.neofrogmi.R

class InputLimitedCell(itemView : View) : TicketDetailsViewHolder(itemView) {
    val editTitleText: EditText = itemView.findViewById(R.id.editTitleText)
    /**
     * Remembers the watcher from the last bind, so the next bind can detach it.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(map: Map<ItemElementType, Any?>) {
        // Detaching first, in every mode, means a row rebound as read-only keeps no stale watcher.
        // It also keeps setText below from notifying the old watcher.
        textWatcher?.let { editTitleText.removeTextChangedListener(it) }
        textWatcher = null
        itemView.setOnClickListener(null)
        title?.text = map[ItemElementType.TITLE] as String
        if(map.containsKey(ItemElementType.PLACEHOLDER)) {
            editTitleText.hint = map[ItemElementType.PLACEHOLDER] as String
        }
        if(map.containsKey(ItemElementType.WRITABLE)) {
            if(map[ItemElementType.WRITABLE] as Boolean) {
                editTitleText.visibility = View.VISIBLE
                if(map.containsKey(ItemElementType.TEXT)) {
                    editTitleText.setText(map[ItemElementType.TEXT] as String)
                }
                if(map.containsKey(ItemElementType.LISTENER)) {
                    val watcher = map[ItemElementType.LISTENER] as TextWatcher
                    // Attached after setText, so the new watcher does not see the initial fill.
                    editTitleText.addTextChangedListener(watcher)
                    textWatcher = watcher
                }
            } else {
                editTitleText.visibility = View.GONE
            }
        } else {
            editTitleText.visibility = View.GONE
            if(map.containsKey(ItemElementType.LISTENER)) {
                // Without WRITABLE, LISTENER is read as a plain lambda, not a TextWatcher.
                val listener = map[ItemElementType.LISTENER] as () -> Unit
                itemView.setOnClickListener { listener.invoke() }
            }
        }

        // Disabled rows get 0.35 alpha. A missing ENABLED key restores full opacity for recycled
        // holders.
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
