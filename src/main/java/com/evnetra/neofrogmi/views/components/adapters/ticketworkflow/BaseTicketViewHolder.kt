/*
 * Row holder for ticket lists, where each subclass fills its view from one ticket in bind.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.models.ticketmanager.TicketModel

abstract class BaseTicketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(ticket: TicketModel)
}
