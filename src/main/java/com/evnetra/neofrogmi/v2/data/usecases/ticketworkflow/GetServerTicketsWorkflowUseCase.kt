/*
 * Asks the repository for an incident's tickets from the server and forwards the restart flag and
 * both callbacks unchanged. Results and errors reach the caller only through uiSuccessCallback and
 * uiErrorCallback.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow

import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.v2.data.repositories.TicketWorkflowRepository

class GetServerTicketsWorkflowUseCase (private val repo  : TicketWorkflowRepository) {
    operator fun invoke(forceStartFromBeginning : Boolean, incidentId: Int, uiSuccessCallback  : (List<TicketModel>) -> Unit, uiErrorCallback : (Boolean) -> Unit){
        repo.getServerTicketsForIncident(forceStartFromBeginning, incidentId, uiSuccessCallback, uiErrorCallback)
    }
}
