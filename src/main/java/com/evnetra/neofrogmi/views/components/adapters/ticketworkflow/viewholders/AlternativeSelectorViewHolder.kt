/*
 * Binds a selector row of a ticket workflow list and lets the user pick one alternative from a
 * bottom sheet. On bind, the row shows the name of the alternative whose uuid matches the item's
 * selected uuid. It then either wires a click that opens the sheet or shows the row as disabled.
 * The sheet lists the alternatives through a nested adapter and row holder. A pick reports the
 * uuid to the item's callback, stores it on the item, updates the row label and closes the dialog
 * kept in createdDialog.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.SelectorItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class AlternativeSelectorViewHolder(viewParent: ViewGroup) : BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_alternative_button) {

    val arrow: View by lazy { itemView.findViewById(R.id.arrow) }
    val text: TextView by lazy { itemView.findViewById(R.id.selectedAlternative) }

    /**
     * Set just before the sheet is shown and read by the pick callback, so the callback can
     * dismiss the sheet that is open.
     */
    private var createdDialog : BottomSheetDialog? = null

    override fun bind(item: BaseDetailItem) {
        val mItem = (item as SelectorItem)
        // No selection, or a uuid that matches no alternative, leaves the label empty rather than
        // stale from a recycled row.
        val country = mItem.alternatives.firstOrNull { it.uuid == mItem.selectedAlternativeUuid }
        text.text = country?.name ?: ""
        // Enabled rows reset visibility, alpha, background and click listener on every bind,
        // because a recycled holder may last have shown a disabled item.
        if (mItem.enabled) {
            // The mapped list is built once per bind and captured by the click listener, so each
            // opening of the sheet shows the alternatives of the item bound at that time.
            val mappedAlternatives = mItem.alternatives.map {
                Alternative(it.uuid, it.name)
            }
            arrow.visibility = View.VISIBLE
            itemView.alpha = 1F
            itemView.run {
                background = ContextCompat.getDrawable(context, R.drawable.button_selector_strict_outline_gray)

                setOnClickListener {
                    showAlternativesDialog(mappedAlternatives, mItem)
                }
            }
        } else {
            // Disabled rows drop the click listener so a recycled row cannot open a sheet for
            // another item.
            arrow.visibility = View.GONE
            itemView.setOnClickListener(null)
            itemView.background.setTint(ContextCompat.getColor(itemView.context, R.color.colorGray))
        }
    }

    private fun showAlternativesDialog(mappedAlternatives: List<Alternative>, mItem: SelectorItem) {
        val view =
            LayoutInflater.from(itemView.context).inflate(R.layout.item_ticket_workflow_ticket_alternatives_bottom_sheet, null, false)
        view.apply {
            val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
            recyclerView.run {
                addItemDecoration(DividerItemDecoration(itemView.context, DividerItemDecoration.VERTICAL))
                layoutManager = LinearLayoutManager(itemView.context)
                // The callback gets the uuid first. The item is then updated so a later rebind
                // finds the same alternative at the lookup above.
                adapter = AlternativesAdapter(mappedAlternatives) { selectedAlternative ->
                    mItem.onSelectAlternative.invoke(selectedAlternative.uuid)
                    mItem.selectedAlternativeUuid = selectedAlternative.uuid
                    text.text = selectedAlternative.name
                    // This runs only on a click inside the shown sheet, after createdDialog was
                    // assigned below.
                    createdDialog?.dismiss()
                }
            }
            findViewById<TextView>(R.id.title).text = mItem.title
        }
        // With no alternatives only a title is set and the inflated list is never attached, so the
        // sheet opens without content.
        val bs = BottomSheetDialog(itemView.context).run {
            if (mappedAlternatives.isEmpty()) {
                setTitle(R.string.no_alternatives)
            } else {
                if (mItem.title == null) {
                    setTitle(R.string.select_an_option)
                } else {
                    setTitle(mItem.title)
                }
                setContentView(view)
            }
            this
        }
        createdDialog = bs
        bs.show()
    }

    /**
     * The uuid is what gets reported and stored. The name is only displayed.
     */
    data class Alternative(val uuid: String, val name: String)

    inner class AlternativeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The listener is reattached on each bind, so a recycled row reports the model it now
         * shows.
         */
        fun bind(model: Alternative, listener: (Alternative) -> Unit) {

            itemView.run {
                findViewById<TextView>(R.id.selectedAlternative).text = model.name
                setOnClickListener { listener(model) }
            }
        }
    }

    /**
     * One row per alternative in the given order. Taps are forwarded unchanged to clickListener.
     */
    inner class AlternativesAdapter(private val alternatives: List<Alternative>, private val clickListener: (Alternative) -> Unit) : RecyclerView.Adapter<AlternativeViewHolder>() {
        override fun getItemCount() = alternatives.size

        override fun onBindViewHolder(holder: AlternativeViewHolder, position: Int) {
            holder.bind(alternatives[position], clickListener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AlternativeViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ticket_details_v2_alternative_item,
                    parent,
                    false
                )
            )
    }

}
