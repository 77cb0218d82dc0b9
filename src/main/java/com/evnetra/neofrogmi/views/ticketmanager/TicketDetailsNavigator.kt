/*
 * Contract exposing a ticket plus callbacks to render its details and reopen options.
 */
package com.evnetra.neofrogmi.views.ticketmanager

import com.evnetra.neofrogmi.models.ticketmanager.TicketModel

interface TicketDetailsNavigator {
    val ticket: TicketModel
    fun setDetails()
    fun setReopenOptions()
}
