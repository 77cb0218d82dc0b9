/*
 * Shifts a date's instant by the difference between two zones' offsets, both taken at that
 * instant: result = time - offsetFrom + offsetTo, so UTC to UTC+2 adds two hours.
 */
package com.evnetra.neofrogmi.v2.utilities

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TimeZoneHelper {

    companion object {
        fun changeTimezoneOfDate(date: Date?, fromTZ: TimeZone, toTZ: TimeZone): Date? {
            val now = Calendar.getInstance()
            now.time = date
            val baseValueTS = now.timeInMillis
            val offsetFrom = fromTZ.getOffset(baseValueTS).toLong()
            val offsetTo = toTZ.getOffset(baseValueTS).toLong()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = baseValueTS - (offsetFrom - offsetTo)
            return calendar.time
        }
    }
}
