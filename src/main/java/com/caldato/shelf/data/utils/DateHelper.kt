/*
 * Small date helpers built on Calendar and SimpleDateFormat.
 */
package com.caldato.shelf.data.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateHelper {

    fun currentDate( timeZone: String = "GMT"): Date {
        // A Date is an instant, so the returned value is the same whatever zone is passed.
        var calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone), Locale.getDefault())
        return calendar.time
    }

    fun dateFormat(format: String, date: Date): String {
        // A new formatter per call, using the device default time zone.
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }
}
