package com.evnetra.neofrogmi.controllers.ticketmanager

import kotlin.jvm.internal.Ref

/**
 * The count must start at the number of pending downloads, since onDone runs only when it reaches
 * exactly zero.
 */
private class DownloadTicketImagesDone(
    private val count: Ref.IntRef,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Calls onDone when the last pending download finishes
        count.element--
        if (count.element == 0)
            onDone()
    }
}
