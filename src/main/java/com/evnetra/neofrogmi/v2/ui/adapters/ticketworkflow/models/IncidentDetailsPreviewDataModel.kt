/*
 * Wraps a single read-only incident as an element of type 2, which is distinct from type 6.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models

import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel

data class IncidentDetailsPreviewDataModel(
    val incident: IncidentModel
) : IncidentDataElement(type = 2)
