/*
 * Coroutine body that logs its launch and then calls onDone at once; the scope argument is not
 * used.
 */
package com.evnetra.neofrogmi.controllers.ticketmanager

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import kotlinx.coroutines.CoroutineScope

private class ResponseListenerCoroutine(
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NeoCaldatoApplication.logInfo("[Coroutine] responseListenerCoroutine launched in TicketManagerController2 class")
        onDone()
    }
}
