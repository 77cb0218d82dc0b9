/*
 * Callback shared by a batch of file uploads: each call bumps the shared counter, and the call
 * that brings it to the number of files starts the server ticket-creation request.
 */
package com.evnetra.neofrogmi.controllers.ticketmanager

import com.evnetra.neofrogmi.views.ticketmanager.Answers
import java.io.File
import kotlin.jvm.internal.Ref

private class CreateTicketInServerUploadDone(
    private val count: Ref.IntRef,
    private val files: Array<File>,
    private val controller: TicketManagerController2,
    private val answers: Answers,
    private val onSuccess: () -> Unit,
    private val onError: (message: String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Sends the request once every file has been uploaded
        count.element++
        if (count.element == files.size)
            // The check is equality, not >=, so the request goes out only on the exact matching
            // count.
            controller.sendRequestCreateTicketInServer(answers, onSuccess, onError)
    }
}
