/*
 * Carries the state of a ticket-details element: the ticket, its workflow alternatives and the
 * current selection, comments and picture count.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models

import com.evnetra.neofrogmi.helpers.ui.cells.TicketWorkFlowAlternative
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel

/**
 * Passes IncidentType.TICKET_DETAILS, value 0, to its base class, which tags this element with
 * that type.
 */
data class IncidentTicketDetailsDataModel(
  var ticket: TicketModel,
  var showAsReadOnly: Boolean = false,
  var isIncident: Boolean,
  val actionButtonTitle: String,
  var alternatives: List<TicketWorkFlowAlternative>,
  var selectedAlternativeUuid: String = "",
  var currentStoreSelected: String? = null,
  var currentComments: String = "",
  var currentPicturesCount: Int = 0,
  var enableButton: Boolean = true,
) : IncidentDataElement(IncidentType.TICKET_DETAILS)
