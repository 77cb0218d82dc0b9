/*
 * Extension form of TimeZoneHelper's shift with the same arithmetic, returning the Calendar set to
 * the shifted time instead of its Date.
 */
package com.evnetra.neofrogmi.v2.utilities

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun Date.changeTimezoneOfDate(fromTZ: TimeZone, toTZ: TimeZone) : Calendar? {
    val now = Calendar.getInstance()
    now.time = this
    val baseValueTS = now.timeInMillis
    val offsetFrom = fromTZ.getOffset(baseValueTS).toLong()
    val offsetTo = toTZ.getOffset(baseValueTS).toLong()
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = baseValueTS - (offsetFrom - offsetTo)
    return calendar
}
