/*
 * Returns the incidents held locally by delegating straight to the repository's
 * getIncidentsFromLocal, with no filtering or sorting of its own.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ticket_workflow.ITicketWorkflowRepository

class GetLocalIncidentsUseCase(private val repository: ITicketWorkflowRepository)  {
    operator fun invoke() : List<IncidentModel>{
        return repository.getIncidentsFromLocal()

    }
}
