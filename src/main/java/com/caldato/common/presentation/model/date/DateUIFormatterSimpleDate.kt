/*
 * Implements DateUIFormatter with SimpleDateFormat in the device's default locale, taking format
 * checks from the injected DateValidator and plural texts from the context's resources.
 * Date-string comparisons flow through getDateFromStringFormat, which parses the fixed
 * yyyy-MM-dd'T'HH:mm:ss pattern, and then into getTimeLeft, which turns the millisecond difference
 * into a DatesDiffStates value with a localised days, hours and minutes text.
 * timeElapsedIsGreaterThat builds on that path to compare an event time against now.
 */
package com.caldato.common.presentation.model.date

import android.content.Context
import android.util.Log
import com.caldato.common.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DateUIFormatterSimpleDate @Inject constructor(
    val context: Context,
    private val dateValidator: DateValidator,
) : DateUIFormatter {

    /**
     * Throws ParseException on text it cannot read; the callers in this class catch it and treat
     * the result as null.
     */
    override fun getDateFromStringFormat(dateString: String): Date? =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(dateString)

    override fun getFormattedHour(stringDate: String): String =
        getFormattedDate(stringDate, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm:ss")

    override fun getFormattedStringDateOrEmpty(stringDate: String): String {
        // The validator returns whether the string is usable plus its formatted form; the
        // formatted form is returned only when both are present.
        val (canConvert, dateFormatted) = dateValidator.hasValidFormat(stringDate)

        return if (canConvert && dateFormatted != null) dateFormatted else ""
    }

    override fun getDateFromTimeInMillis(time: Long): Date =
        Date(time)

    override fun changeDateTimeToCurrentDate(date: Date): Date {
        // Keeps only the hour and minute of date, e.g. 14:05, and places them on today's date;
        // seconds and milliseconds stay those of the current moment.
        val splitTime = getDayTimeStringFromDate(date).split(":")
        val currentDate = Calendar.getInstance()
        currentDate.apply {
            set(Calendar.HOUR_OF_DAY, splitTime[0].toInt())
            set(Calendar.MINUTE, splitTime[1].toInt())
        }
        return currentDate.time
    }

    override fun getCurrentLocalDate(): Date = Calendar.getInstance().time

    override fun getFormattedDate(stringDate: String, starterFormat: String, resultFormat: String): String {
        // Any failure, such as a string that does not match starterFormat, is logged and turns
        // into an empty string.
        return try {
            val formatter: DateFormat = SimpleDateFormat(starterFormat, Locale.getDefault())
            SimpleDateFormat(resultFormat, Locale.getDefault())
                .format(formatter.parse(stringDate))
        } catch (e: Exception) {
            Log.d("DateUIFormatError", "Could format date")
            null
        } ?: ""
    }

    override fun getFormattedDeviceLocalDate(format: String?): String {
        // Without an explicit locale, SimpleDateFormat uses the default locale, like the other
        // methods.
        val sdf = SimpleDateFormat(format)
        return sdf.format(getCurrentLocalDate())
    }

    override fun getFormattedTimeFromMillis(time: Long, format: String?): String {
        val sdf = SimpleDateFormat(format)
        return sdf.format(Date(time))
    }

    override fun getStringCurrentLocalDate(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())

    private fun hasValidFormat(dateString: String): Boolean = dateValidator.hasValidFormat(dateString).first

    override fun getDayTimeFromDate(date: Date): String {
        val dayTimeString = getDayTimeStringFromDate(date)

        val hours = dayTimeString.split(":")[0].toInt()

        // The hour stays on the 24-hour clock, so 14:05 becomes "14:05 pm" and 09:30 becomes
        // "09:30 am".
        return if (hours in 0..11) "$dayTimeString $AM" else "$dayTimeString $PM"
    }

    override fun getTimeStateBetweenTwoDates(
        startDate: Date,
        endDate: Date,
    ): DatesDiffStates = getTimeLeft(startDate, endDate)

    override fun getTimeStateBetweenTwoStringDates(
        startDateString: String,
        endDateString: String,
    ): DatesDiffStates {
        // Parse failures become null here, and the validator must also accept both strings;
        // otherwise ErrorTimeDiff is returned instead of a comparison.
        val startDate = try { getDateFromStringFormat(startDateString) } catch (e: ParseException) { null }
        val endDate = try { getDateFromStringFormat(endDateString) } catch (e: ParseException) { null }

        return if (
            hasValidFormat(startDateString) &&
            hasValidFormat(endDateString) &&
            startDate != null &&
            endDate != null
        ) getTimeLeft(startDate, endDate)
        else
            DatesDiffStates.ErrorTimeDiff
    }

    override fun timeElapsedIsGreaterThat(eventTime: String, minTimeRequired: Long): Boolean {
        // Compares the event with the current time; an unparseable event time or an event in the
        // future gives false.
        val date = try { getDateFromStringFormat(eventTime) } catch (e: ParseException) { null }

        return if (date != null)
            isTimeBiggerThanMinimum(getTimeStateBetweenTwoDates(date, getCurrentLocalDate()), minTimeRequired)
        else
            false
    }

    private fun getDayTimeStringFromDate(date: Date) =
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

    private fun getTimeLeft(startDate: Date, end: Date): DatesDiffStates {
        var timeDifference: String = ""

        // diff is end minus start in milliseconds, so a positive value means end is later.
        val diff = end.time - startDate.time
        val endCal = Calendar.getInstance()
        endCal.time = end

        val startCal = Calendar.getInstance()
        startCal.time = startDate

        val diffSec = TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS)

        // Only a non-negative difference is split: 93,784 seconds gives 1 day (86,400), 2 hours
        // (7,200 of the remaining 7,384) and 3 minutes (184 seconds left, with the extra seconds
        // discarded).
        if (diff >= 0) {
            val days = diffSec / (60 * 60 * 24)
            val dayDiffRest = diffSec - days * 24 * 60 * 60
            val hoursLong = dayDiffRest / (60 * 60)
            val hoursDiffRest = dayDiffRest - hoursLong * 60 * 60
            val minutes = (hoursDiffRest / 60)

            timeDifference = geFormattedTimeLeftValidation(
                days.toInt(),
                hoursLong.toInt(),
                minutes.toInt()
            )
        }
        // A negative difference carries no text; zero yields TimeIsEqual with the text for 0
        // minutes.
        return when {
            diff > 0 -> {
                DatesDiffStates.TimeIsBigger(timeDifference, diff)
            }
            diff < 0 -> {
                DatesDiffStates.TimeIsSmaller(null)
            }
            else -> DatesDiffStates.TimeIsEqual(timeDifference, diff)
        }
    }

    private fun geFormattedTimeLeftValidation(
        diffDays: Int,
        diffHours: Int,
        diffMinutes: Int,
    ): String {

        val daysQuantityText =
            getQuantityString(diffDays, R.plurals.communication_time_left_days)

        val hoursQuantityText =
            getQuantityString(diffHours, R.plurals.communication_time_left_hours)

        var minutesQuantityText =
            getQuantityString(diffMinutes, R.plurals.communication_time_left_minutes)

        // With no days, the text shows hours and minutes when hours are above zero, and only
        // minutes otherwise; with one day or more it shows days and hours and drops minutes, so 1
        // day, 2 hours, 3 minutes shows only the day and hour parts.
        when (diffDays) {
            0 -> if (diffHours > 0) minutesQuantityText = "$hoursQuantityText $minutesQuantityText"
            1 -> minutesQuantityText = "$daysQuantityText $hoursQuantityText"
            else -> {
                minutesQuantityText = "$daysQuantityText $hoursQuantityText"
            }
        }
        return minutesQuantityText
    }

    /**
     * quantity is passed twice: once to pick the plural form and once as the format argument
     * inside the text.
     */
    private fun getQuantityString(quantity: Int, resourcePlural: Int) =
        context.resources.getQuantityString(
            resourcePlural,
            quantity,
            quantity
        )

    private fun isTimeBiggerThanMinimum(timeState: DatesDiffStates, minTimeRequired: Long) =
        if (timeState is DatesDiffStates.TimeIsBigger)
            /**
             * Only a TimeIsBigger state can pass; a null diffValue, or one not above
             * minTimeRequired, gives false.
             */
            timeState.diffValue?.toLong()?.let { it > minTimeRequired } == true
        else
            false

    companion object {
        const val EMPTY_DATE = ""
        const val AM = "am"
        const val PM = "pm"
    }

}
