/*
 * Binds the detail row for an existing incident. It hides the status and top-line views, then
 * rebuilds a nested DetailsAdapter with the information and manage groups that
 * DetailIncidentItemFactory builds from the incident. Only comment writes go to
 * IncidentTicketActions; the picture-cell tap is given an empty handler.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentDetailsEntireDataModel
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models.IncidentElement
import com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.viewholders.base.ElementViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.DetailsAdapter
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.DetailIncidentItemFactory

class IncidentDetailsEntireViewHolder(
    view: View,
    private val onManagingActions: TicketDetailsViewHolder.IncidentTicketActions
) : ElementViewHolder(view) {
    private val detailsRecyclerView: RecyclerView = view.findViewById(R.id.detailsRecyclerView)
    private val detailsAdapter: DetailsAdapter = DetailsAdapter()

    override fun bind(element: IncidentElement, isLast: Boolean) {
        // The cast throws ClassCastException if another element type is bound here.
        val data = element as IncidentDetailsEntireDataModel

        arrayOf(R.id.status, R.id.topLine).forEach {
            itemView.findViewById<View>(it).visibility = View.GONE
        }

        val factory = DetailIncidentItemFactory(data.incident, itemView.context)

        detailsRecyclerView.adapter = detailsAdapter

        // Cleared first because the adapter is reused when the row is recycled; without this,
        // items from earlier binds would pile up.
        detailsAdapter.items.clear()
        detailsAdapter.items.addAll(factory.createInformationGroup())
        detailsAdapter.items.addAll(
            factory.createManageGroup(onPictureClickCell = {}) {
                onManagingActions.onWriteComments(it)
            })

        // The list is rebuilt from scratch, so a full refresh is used.
        detailsAdapter.notifyDataSetChanged()
    }
}
