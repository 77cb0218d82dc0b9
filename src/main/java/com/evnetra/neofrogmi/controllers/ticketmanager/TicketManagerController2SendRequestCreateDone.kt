/*
 * Completion callback with no effect; invoking it does nothing.
 */
package com.evnetra.neofrogmi.controllers.ticketmanager

private object TicketManagerController2SendRequestCreateDone : () -> Unit {
    override fun invoke() {}
}
