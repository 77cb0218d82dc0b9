/*
 * Callbacks for adding a store or showing the selected stores.
 */
package com.evnetra.neofrogmi.views

interface TicketStoreNavigation {
    fun onSelectAddStore()
    fun onGoToSelectedStoresFragment()
}
