/*
 * Shows an incident's comments in a row's text view and passes taps on the whole row to a callback
 * that can be replaced and does nothing by default.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders

import android.view.View
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentDetailsPreviewDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentElement
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.base.ElementViewHolder

class IncidentDetailsPreviewViewHolder(
    view: View,
    var onIncidentPreviewClickListener: () -> Unit = {}
) : ElementViewHolder(view) {
    val text = view.findViewById<TextView>(R.id.text)

    override fun bind(element: IncidentElement, isLast: Boolean) {
        // This cast lets the lines below use the element as an IncidentDetailsPreviewDataModel,
        // and any other IncidentElement type throws ClassCastException here.
        element as IncidentDetailsPreviewDataModel
        text.setText(element.incident.comments)
        // The lambda reads the listener property on each click, so a listener assigned after bind
        // still takes effect.
        itemView.setOnClickListener { onIncidentPreviewClickListener() }
    }
}
