/*
 * Base holder for ticket workflow rows; subclasses override `bind`, and the default does nothing
 * with any element.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentElement

open class ElementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(
        element: IncidentElement,
        isLast: Boolean = false
    ) {}
}
