/*
 * Pairs an incident with a flag that says whether to show it as a header.
 */
package com.caldato.storework.ui.incidentlisting

import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel

data class IncidentDataModel(
        var incident: IncidentModel,
        var showAsHeader: Boolean = false
)
