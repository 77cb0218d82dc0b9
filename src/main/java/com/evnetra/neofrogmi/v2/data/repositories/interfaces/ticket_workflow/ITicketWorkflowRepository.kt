/*
 * Declares how incidents and their tickets are read: local reads return lists directly, while
 * server fetches report through a success callback with the list or an error callback given a
 * blankList flag.
 */
package com.evnetra.neofrogmi.v2.data.repositories.interfaces.ticket_workflow

import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel

interface ITicketWorkflowRepository {
    fun getIncidentsFromLocal(): List<IncidentModel>
    fun getLocalTicketsForIncident(incidentId: Int): List<TicketModel>

    suspend fun getIncidentsFromServer(
        forceStartFromBeginning: Boolean,
        uiSuccessCallback: (List<IncidentModel>) -> Unit,
        uiErrorCallback: (blankList: Boolean) -> Unit
    )
    fun getServerTicketsForIncident(
        forceStartFromBeginning: Boolean,
        incidentId: Int,
        uiSuccessCallback: (List<TicketModel>) -> Unit,
        uiErrorCallback: (blankList: Boolean) -> Unit
    )
}
