/*
 * Parses a string into a Date. JvmName gives Java callers the class name DateHelperKt.
 */
@file:JvmName("DateHelperKt")

package com.caldato.common.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The default pattern reads a quoted literal 'Z', so the text is taken as UTC through the default
 * time zone. Text that does not match the pattern throws ParseException.
 */
@Throws(ParseException::class)
fun String.toDate(
        dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",
        timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): Date {
    val parser: DateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
    parser.timeZone = timeZone
    return parser.parse(this) as Date
}
