package com.evnetra.neofrogmi.v2.background.logservice

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Timestamps for log entries, in UTC ISO-8601 with milliseconds, e.g. "2024-03-01T13:05:22.481Z".
 */
object FrogLogTimeHelper {

    val currentDateTime: String
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())
}
