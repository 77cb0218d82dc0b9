/*
 * Fetches incidents from the server through the repository, passing force and both callbacks
 * through unchanged. Because invoke is a suspend function that returns Unit, it must run in a
 * coroutine, and results arrive only through the callbacks.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ticket_workflow.ITicketWorkflowRepository

class GetServerIncidentsUseCase(private val repository: ITicketWorkflowRepository) {
    suspend operator fun invoke(force : Boolean, uiSuccessCallback  : (List<IncidentModel>) -> Unit , uiErrorCallback : (Boolean) -> Unit){
        repository.getIncidentsFromServer(force, uiSuccessCallback, uiErrorCallback)
    }
}
