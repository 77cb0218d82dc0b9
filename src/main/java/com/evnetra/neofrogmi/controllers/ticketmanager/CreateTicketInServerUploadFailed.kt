/*
 * Upload-failure callback that reports an error to onError with no message.
 */
package com.evnetra.neofrogmi.controllers.ticketmanager

private class CreateTicketInServerUploadFailed(
    private val onError: (message: String?) -> Unit
) : () -> Unit {
    override fun invoke() = onError(null)
}
