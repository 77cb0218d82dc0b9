/*
 * Callbacks a host provides to open incident creation and toggle the filters menu item.
 */
package com.caldato.storework.ui.filters

interface WorkflowDestinations {

    fun setIncidentCreationFragment()

    fun showFiltersMenuItem(show: Boolean)

}
