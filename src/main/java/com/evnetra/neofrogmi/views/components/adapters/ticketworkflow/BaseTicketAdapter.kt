/*
 * Base for ticket list adapters, whose item count follows the size of the shared, mutable ticket
 * list.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.models.ticketmanager.TicketModel

abstract class BaseTicketAdapter<T : BaseTicketViewHolder>(
    val tickets: MutableList<TicketModel>
) :
    RecyclerView.Adapter<T>() {

    override fun getItemCount(): Int {
        return tickets.size
    }

    /**
     * Defaults to a no-op lambda until a caller assigns one.
     */
    var clickListener: (TicketModel) -> Unit = {}

}
