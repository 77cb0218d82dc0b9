/*
 * Wraps one incident per list row; the fragment always leaves showAsHeader false.
 */
package com.caldato.storework.ui.tasklisting

import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel

data class TaskDataModel(
        var incident: IncidentModel,
        var showAsHeader: Boolean = false
)
