/*
 * Screen switches and the filters-button toggle that ticket workflow fragments request from their
 * host.
 */
package com.evnetra.neofrogmi.views

interface WorkflowDestinations {
    fun setIncidentListFragment()
    fun setIncidentCreationFragment()
    fun setIncidentTasksFragment(incidentUuid: String)

    fun setTaskDetailsFragment()
    fun setTaskManagingFragment()

    fun showFiltersMenuItem(show: Boolean)
}
