/*
 * Row callback; the fragment's implementation opens the chosen incident's workflow screen.
 */
package com.caldato.storework.ui.tasklisting

interface OnClickIncident {
    fun onClick(incidentDataModel: TaskDataModel)
}
