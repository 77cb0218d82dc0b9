package com.evnetra.neofrogmi.views.ticketmanager

/**
 * Screen switching used by the creation activity; each call replaces the visible screen.
 */
interface TicketManagerCreationNavigation {

    fun setCreationFragment() // First screen of creation process (default item)

    fun setAccountableAreaFragment(type: String)

    fun setStoresFragment()

    fun setLinksFragment()

    fun setDateAndNotificationFragment(behavior: Int)
}
