/*
 * Callback the incident rows use to report which incident was tapped.
 */
package com.caldato.storework.ui.incidentlisting

interface OnClickIncident {
    fun onClick(incidentDataModel: IncidentDataModel)
}
