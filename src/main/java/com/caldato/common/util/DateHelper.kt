/*
 * Date utilities for the current date, month bounds, day spans and formatting. They also build the
 * device's UTC offset text, which uses a BuildVersionProvider to pick a pattern the platform
 * supports.
 */
package com.caldato.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateHelper {
    /**
     * A negative span, where endDate is before startDate, always passes.
     */
    fun areDatesRangeAllowed(daysConstraint: Int, startDate: Date, endDate: Date): Boolean =
            daysBetweenTwoDates(startDate, endDate) <= daysConstraint

    fun currentDate(timeZone: String = "GMT"): Date =
            Calendar.getInstance(TimeZone.getTimeZone(timeZone), Locale.getDefault()).time

    /**
     * Formats in the default JVM time zone and locale.
     */
    fun dateFormat(format: String = YEAR_MONTH_DATE_FORMAT, date: Date): String =
            SimpleDateFormat(format, Locale.getDefault()).format(date)

    /**
     * TimeUnit.convert truncates toward zero, so 36 hours gives 1 and minus 36 hours gives -1.
     */
    fun daysBetweenTwoDates(startDate: Date, endDate: Date): Int =
            TimeUnit.DAYS.convert(endDate.time - startDate.time, TimeUnit.MILLISECONDS).toInt()

    /**
     * Only the day changes, so the current time of day is kept.
     */
    fun firstDateOfMonth(): Date = Calendar.getInstance().also {
        it.set(Calendar.DAY_OF_MONTH, 1)
    }.time

    fun lastDateOfMonth(): Date = Calendar.getInstance().also {
        // getActualMaximum follows the month and year, for example 29 for February in a leap year.
        it.set(Calendar.DAY_OF_MONTH, it.getActualMaximum(Calendar.DAY_OF_MONTH))
    }.time

    fun timeZone(buildVersionProvider: BuildVersionProvider): String {
        val currentDate = currentDate()
        return if (buildVersionProvider.is70AndAbove()) {
            // On API 24 and above, "XXX" gives "+hh:mm" directly, or "Z" when the offset is zero.
            dateFormat("XXX", currentDate)
        }
        else {
            // Turn "+hhmm" into "+hh:mm"
            dateFormat("ZZZZZ", currentDate).let { zone ->
                "${zone.take(3)}:${zone.takeLast(2)}"
            }
        }
    }

    companion object {
        /**
         * The two time suffixes are meant to follow a yyyy-MM-dd date, marking the first and last
         * second of that day.
         */
        const val YEAR_MONTH_DATE_FORMAT = "yyyy-MM-dd"
        const val START_TIME_ZERO_HOUR_FORMAT = "T00:00:00"
        const val END_TIME_BEFORE_END_DAY_FORMAT = "T23:59:59"
    }
}
