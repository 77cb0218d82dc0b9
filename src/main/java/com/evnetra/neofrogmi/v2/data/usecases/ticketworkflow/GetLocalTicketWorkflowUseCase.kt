/*
 * Returns the locally stored tickets of one incident by passing its id unchanged to the
 * repository, without any network call here.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.v2.data.repositories.TicketWorkflowRepository

class GetLocalTicketWorkflowUseCase (private val repo  : TicketWorkflowRepository) {
    operator fun invoke(incidentId : Int)  : List<TicketModel>{
        return repo.getLocalTicketsForIncident(incidentId)
    }
}
