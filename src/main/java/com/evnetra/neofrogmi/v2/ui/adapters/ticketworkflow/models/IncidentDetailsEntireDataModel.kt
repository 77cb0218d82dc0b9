/*
 * Wraps a single read-only incident as an incident list element of type 6.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models

import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel

data class IncidentDetailsEntireDataModel(
    val incident: IncidentModel
) : IncidentDataElement(type = 6)
