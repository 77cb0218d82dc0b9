/*
 * Declares the date helpers the UI layer uses: parsing and reformatting date strings, reading the
 * current local time, adding an am or pm suffix, and comparing two dates into a DatesDiffStates
 * result. Where a parameter allows it, formats default to yyyy-MM-dd'T'HH:mm:ss.
 */
package com.caldato.common.presentation.model.date

import java.util.Date

interface DateUIFormatter {

    fun getDateFromStringFormat(dateString: String): Date?
    fun getFormattedDate(stringDate: String, starterFormat: String, resultFormat: String): String
    fun getFormattedHour(stringDate: String): String
    fun getFormattedStringDateOrEmpty(stringDate: String): String
    fun getCurrentLocalDate(): Date
    fun getDayTimeFromDate(date: Date): String
    fun getFormattedDeviceLocalDate(format: String? = "yyyy-MM-dd'T'HH:mm:ss"): String
    fun getFormattedTimeFromMillis(time: Long, format: String? = "yyyy-MM-dd'T'HH:mm:ss"): String
    fun getStringCurrentLocalDate(): String
    fun getTimeStateBetweenTwoDates(starDate: Date, endDate: Date): DatesDiffStates
    fun getTimeStateBetweenTwoStringDates(
        startDateString: String,
        endDateString: String
    ): DatesDiffStates

    fun timeElapsedIsGreaterThat(eventTime: String, minTimeRequired: Long): Boolean
    fun changeDateTimeToCurrentDate(date: Date): Date
    fun getDateFromTimeInMillis(time: Long):Date
}
