/*
 * Callbacks an implementer provides to move a filter drawer between its screens, such as dates,
 * tags, stores, zones or brands, and to close it.
 */
package com.evnetra.neofrogmi.views.components.listeners

interface TicketManagerListeners {

    interface FilterFragmentManager{
        fun setFiltersMainFragment()
        fun setDatesFragment()
        fun setTagSelectionFragment()
        fun setStoresFragment()
        fun setZonesFragment()
        fun setBrandsFragment()
        fun setAccountableAreaFragment()
        fun closeDrawer()
    }
}
