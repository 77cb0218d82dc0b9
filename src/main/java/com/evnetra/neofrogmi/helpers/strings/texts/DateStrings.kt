/*
 * Formats and parses dates for display, for day-range queries and for ISO-style input. Each method
 * builds its own SimpleDateFormat, so no formatter state is shared between calls. Some methods use
 * the device's default locale and time zone. Others fix English and GMT+0, so the same instant can
 * print differently depending on the method used.
 */
package com.evnetra.neofrogmi.helpers.strings.texts

import android.content.Context

import androidx.core.os.ConfigurationCompat

import com.evnetra.neofrogmi.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class DateStrings {

    fun absoluteTime(context: Context, time: Long): String {
        val format = context.getString(R.string.format_date)

        // The first locale of the app's resource configuration decides the pattern. The listed
        // language tags get a fixed English-style pattern instead of the string resource.
        val currentLocale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
        val dateFormat: String = when {
            currentLocale != null && arrayOf("en-XA", "ar-XB", "en-VI", "ar-TD").contains(
                currentLocale.toLanguageTag()
            ) -> "MMM dd yyyy HH:mm a"
            else -> format
        }

        // The pattern is applied in the default locale and time zone.
        val sdf = SimpleDateFormat(dateFormat)
        return sdf.format(time)
    }

    @Throws(ParseException::class)
    fun fromISO8601ToDate(dateString: String): Date {
        // Because of the zone pattern letters, a time zone must be part of the input. If it is
        // missing or unreadable, parse fails with ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszz", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("GMT+0")
        }

        return sdf.parse(dateString)
    }

    /**
     * Returns the bounds of the current day in the default time zone, from 00:00:00 to 23:59:59.
     * For day D this gives "DT000000" and "DT235959" in yyyyMMdd form. Milliseconds are left as
     * they are, but the pattern does not print them.
     */
    fun getDayRangeStringForToday(): DayRange {
        val sdf = SimpleDateFormat("yyyyMMdd'T'HHmmss")

        val currentCalendarStart = Calendar.getInstance()
        currentCalendarStart.set(Calendar.HOUR_OF_DAY, 0)
        currentCalendarStart.set(Calendar.MINUTE, 0)
        currentCalendarStart.set(Calendar.SECOND, 0)
        val currentCalendarEnd = Calendar.getInstance()
        // The code moves to the next midnight and then steps back one second, rather than setting
        // 23:59:59 directly. Calendar carries any month or year rollover.
        currentCalendarEnd.add(Calendar.DAY_OF_YEAR, 1)
        currentCalendarEnd.set(Calendar.HOUR_OF_DAY, 0)
        currentCalendarEnd.set(Calendar.MINUTE, 0)
        currentCalendarEnd.set(Calendar.SECOND, 0)
        currentCalendarEnd.add(Calendar.SECOND, -1) //set to end of today

        val startDateString = sdf.format(currentCalendarStart.time)
        val endDateString = sdf.format(currentCalendarEnd.time)

        return DayRange(startDateString, endDateString)
    }

    fun relativeTime(context: Context, currentDate: Date, targetTime: Long = System.currentTimeMillis()): String {
        // The difference is positive when targetTime lies before currentDate.
        val difference = currentDate.time - targetTime

        // Gaps of 0 to 60 000 ms, inclusive, show "just now". Future targets (negative gaps) and
        // gaps over a minute get DateUtils' abbreviated relative span, lowercased.
        return when (difference) {
            in 0L..60000L -> context.getString(R.string.just_now)
            else -> android.text.format.DateUtils.getRelativeTimeSpanString(
                targetTime, currentDate.time, 0,
                android.text.format.DateUtils.FORMAT_ABBREV_TIME
            ).toString().lowercase(Locale.getDefault())
        }
    }

    fun toShortDate(date: Date): String {
        val sdf = SimpleDateFormat("dd MMMM", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("GMT+0") }

        // The calendar only carries the instant. The zone used for output comes from sdf.
        val gc = GregorianCalendar(TimeZone.getTimeZone("Etc/GMT+0"))

        gc.time = date

        val formattedDate = sdf.format(gc.time)
        return formattedDate.replace("GMT", "")
    }

    /**
     * Uses the default locale and time zone.
     */
    fun toSimpleTime(date: Date) = SimpleDateFormat("HH:mm:ss").format(date)

    /**
     * Prints the abbreviated month above the year on a second line, uppercased.
     */
    fun toTwoLinesDate(date: Date): String = SimpleDateFormat("MMM\nyyyy").format(date).uppercase(Locale.getDefault())

    data class DayRange(val startDateString: String, val endDateString: String)
}
