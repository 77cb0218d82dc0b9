/*
 * Callback for a tapped store, giving its list position and uuid.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager

interface TicketStoreClickListener {

    fun onSelectStore(position: Int, uuid: String)

}
