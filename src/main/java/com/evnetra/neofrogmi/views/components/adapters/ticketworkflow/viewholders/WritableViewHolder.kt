/*
 * Binds a writable ticket detail row. It shows the item's title and icon, loads the item's value
 * into the edit field, and applies the enabled state and optional length limit. It then forwards
 * every edit to the item's callback. Because RecyclerView reuses the holder for other items, each
 * bind detaches the previous bind's watcher before changing the text, so only the currently bound
 * item receives edits.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.WritableItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class WritableViewHolder(viewParent: ViewGroup) :
        BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_item_writable) {
    val icon by lazy { itemView.findViewById<ImageView>(R.id.icon) }
    val text by lazy { itemView.findViewById<TextView>(R.id.text) }
    val editText by lazy { itemView.findViewById<EditText>(R.id.editText) }
    /**
     * Reading editText here forces its lazy lookup at construction and keeps the layout's original
     * filters. A later bind with no maxLength restores these after an earlier bind installed a
     * length filter.
     */
    private val defaultFilters: Array<InputFilter> = editText.filters
    private var textWatcher: TextWatcher? = null

    override fun bind(item: BaseDetailItem) {
        item as WritableItem
        text.text = item.title
        icon.setImageDrawable(itemView.context.getDrawable(item.icon))

        editText.isEnabled = item.enabled
        editText.isActivated = item.enabled
        // The old watcher is removed before setText, so loading this item's value does not fire
        // the previous item's callback.
        textWatcher?.let { editText.removeTextChangedListener(it) }
        editText.setText(item.value)
        editText.filters = if (item.maxLength != null) arrayOf(InputFilter.LengthFilter(item.maxLength)) else defaultFilters

        // A watcher is added on every bind, replacing the previous bind's watcher. It reports each
        // edit to the bound item's callback as the full current text.
        textWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (item as WritableItem).onTextChangeListener(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
        }
        editText.addTextChangedListener(textWatcher)
    }
}
