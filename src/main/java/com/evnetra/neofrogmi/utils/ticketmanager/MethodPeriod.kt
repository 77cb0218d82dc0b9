/*
 * Pairs one notification method with its stage, expiration kind, due-time settings and send flag.
 */
package com.evnetra.neofrogmi.utils.ticketmanager

import com.evnetra.neofrogmi.views.ticketmanager.DueTime

data class MethodPeriod(
        val methodId: String,
        val type: String,
        val expirationType: String,
        val dueDate: DueTime,
        val send: Boolean
)
