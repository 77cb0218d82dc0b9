/*
 * Wraps one mutable ticket as an incident element of type 3.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models

import com.evnetra.neofrogmi.models.ticketmanager.TicketModel

data class IncidentTicketDataModel(
    var ticket:TicketModel
) : IncidentDataElement(type = 3)
