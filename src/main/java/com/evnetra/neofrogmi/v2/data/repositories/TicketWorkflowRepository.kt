/*
 * Serves ticket workflow data: incidents are read from the user Realm or requested through the
 * incidents API handler, and tickets for an incident are requested through the tasks API handler.
 * The server calls hand back their data only through the passed callbacks, not through a return
 * value.
 */
package com.evnetra.neofrogmi.v2.data.repositories

import com.evnetra.neofrogmi.helpers.api.handlers.TicketWorkflowIncidentsAPIV3Handler
import com.evnetra.neofrogmi.helpers.api.handlers.TicketWorkflowTasksAPIV3Handler
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ticket_workflow.ITicketWorkflowRepository
import io.realm.Realm

/**
 * Repository for the ticket workflow
 */
class TicketWorkflowRepository(private val apiHandlerIncidents: TicketWorkflowIncidentsAPIV3Handler,
							   private val apiHandlerTasks: TicketWorkflowTasksAPIV3Handler) : ITicketWorkflowRepository {

	override fun getIncidentsFromLocal(): List<IncidentModel> {
		// RealmConfigs.realmUserConfig must be set before this call, or the !! throws.
		val masterRealm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
		return masterRealm.where(IncidentModel::class.java).findAll() ?: listOf()
	}

	override suspend fun getIncidentsFromServer(forceStartFromBeginning: Boolean,
												uiSuccessCallback: (List<IncidentModel>) -> Unit,
												uiErrorCallback: (Boolean) -> Unit) {
		// Success or failure is reported only through the two callbacks, which go to the handler
		// unchanged.
		apiHandlerIncidents.getIncidents(uiSuccessCallback, uiErrorCallback)
	}

	override fun getLocalTicketsForIncident(incidentId: Int): List<TicketModel> {
		return emptyList()
	}

	override fun getServerTicketsForIncident(forceStartFromBeginning: Boolean,
											 incidentId: Int,
											 uiSuccessCallback: (List<TicketModel>) -> Unit,
											 uiErrorCallback: (Boolean) -> Unit) {
		// The incident id and both callbacks go to the tasks handler unchanged.
		apiHandlerTasks.getTicketsForIncident(incidentId, uiSuccessCallback, uiErrorCallback)
	}

}
