/*
 * Wraps an incident as element type 1; showAsHeader defaults to false, and both properties stay
 * mutable.
 */
package com.evnetra.neofrogmi.v2.ui.adapters.ticketworkflow.models

import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel

data class IncidentDataModel(
    var incident: IncidentModel,
    var showAsHeader: Boolean = false) :IncidentDataElement(type = 1)
