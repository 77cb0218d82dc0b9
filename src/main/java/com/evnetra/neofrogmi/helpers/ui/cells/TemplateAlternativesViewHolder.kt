/*
 * Shows an optional title above a nested list of workflow alternatives, building a
 * TemplateAlternativesAdapter from the list and click callback found in the bound map.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R

class TemplateAlternativesViewHolder : TicketDetailsViewHolder {
    val recyclerView: RecyclerView

    constructor(itemView: View) : super(itemView) {
        this.recyclerView = itemView.findViewById(R.id.recyclerView)
    }


    override fun bind(map: Map<ItemElementType, Any?>) {
        if (map.containsKey(ItemElementType.TITLE)) {
            this.title?.text = map[ItemElementType.TITLE] as String
        }

        if (map.containsKey(ItemElementType.TICKET_WORKFLOW_ALTERNATIVES)) {
            val list: List<TicketWorkFlowAlternative> = map[ItemElementType.TICKET_WORKFLOW_ALTERNATIVES] as List<TicketWorkFlowAlternative>
            // Without a LISTENER entry a no-op callback is used, so tapping an alternative does
            // nothing.
            val listener: (TicketWorkFlowAlternative)->Unit = if (map.containsKey(ItemElementType.LISTENER)) map[ItemElementType.LISTENER] as (TicketWorkFlowAlternative)->Unit else { _ -> }
            val adapter = TemplateAlternativesAdapter(itemView.context, list, listener)
            // A new adapter replaces the old one on every bind, so a recycled holder never keeps
            // the previous list.
            this.recyclerView.adapter = adapter
        }

    }
}
