/*
 * Per-picture upload callback: each call increments the counter shared with the other uploads of
 * one resolve run. The call that makes the counter equal the picture count writes assetPath,
 * ticketUuid and the approval flag into options, then sends the solve request.
 */
package com.evnetra.neofrogmi.controllers.ticketmanager

import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import kotlin.jvm.internal.Ref

internal class ResolveTicketPictureDone(
    private val count: Ref.IntRef,
    private val options: TicketManagerController2.RequestOptions,
    private val controller: TicketManagerController2,
    private val action: TicketManagerController2.RequestAction,
    private val onDone: () -> Unit,
    private val onError: (message: String?) -> Unit,
    private val assetPath: String,
    private val ticketUuid: String,
    private val model: TicketModel
) : () -> Unit {
    override fun invoke() {
        count.element++

        // Sends the request once every picture has been uploaded
        if (count.element == options.pictures.size) {
            options.assetPath = assetPath
            options.ticketUuid = ticketUuid
            // Only "with_approval" sets isApproving to true; null or any other value gives false.
            options.isApproving = model.flow_type == "with_approval"
            controller.sendRequestToSolveTicket(action, options, onDone, onError)
        }
    }

}
