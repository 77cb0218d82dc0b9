/*
 * A period with its unit key plus push and email flags, all mutable.
 */
package com.evnetra.neofrogmi.views.ticketmanager

data class DueTime(
    var period: Int,
    var unit: String,
    var sendPush: Boolean = false,
    var sendEmail: Boolean = false
)
