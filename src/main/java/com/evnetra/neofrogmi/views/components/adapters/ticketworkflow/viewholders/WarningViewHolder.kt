/*
 * Shows a WarningItem's title in a single TextView. bind sets only that text.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders

import android.view.ViewGroup
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.WarningItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base.BaseViewHolder

class WarningViewHolder(viewParent: ViewGroup) : BaseViewHolder(viewParent, R.layout.item_ticket_details_v2_warning) {

    /**
     * The field is named text, but it looks up the view with id title. The lookup happens once, on
     * first use.
     */
    val text by lazy {
        itemView.findViewById<TextView>(R.id.title)
    }

    override fun bind(item: BaseDetailItem) {
        with(item as WarningItem) {

            text.text = title
        }
    }
}
