/*
 * Error callback with no effect; the message is ignored.
 */
package com.evnetra.neofrogmi.controllers.ticketmanager

private object TicketManagerController2CreateTicketInServerError : (String?) -> Unit {
    override fun invoke(message: String?) {}
}
