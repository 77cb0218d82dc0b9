/*
 * Pairs a list of tag paths with a read-only ticket as an incident list element of type 4.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models

import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel

data class IncidentCreationDataModel(
    val tags: List<TagPathModel>,
    val temporalTicket: TicketModel
) : IncidentDataElement(type = 4)
