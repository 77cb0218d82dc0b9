/*
 * Callbacks reporting a failed or successful ticket store deletion.
 */
package com.evnetra.neofrogmi.views

interface TicketStoreDeletion {
    fun onFailed()
    fun onDeleted(uuid: String)
}
