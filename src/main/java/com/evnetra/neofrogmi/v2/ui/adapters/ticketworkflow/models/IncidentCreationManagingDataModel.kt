/*
 * Element of type 5 that carries editable form state around one fixed ticket; only temporalTicket
 * is read-only, so callers change every other field in place.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models

import com.evnetra.neofrogmi.helpers.ui.cells.TicketWorkFlowAlternative
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel

/**
 * Strings default to empty, the picture count to zero, jsonQuestionUUID to null and enableButton
 * to true, so only the ticket and alternatives must be passed.
 */
data class IncidentCreationManagingDataModel(
    var currentComments:String = "",
    var currentSelectedStore:String = "",
    var currentPicturesCount:Int = 0,
    var actionButtonTitle:String = "",
    val temporalTicket: TicketModel,
    var alternatives:MutableList<TicketWorkFlowAlternative>,
    var jsonQuestionUUID: String? = null,
    var enableButton: Boolean = true
) : IncidentDataElement(type = 5)
