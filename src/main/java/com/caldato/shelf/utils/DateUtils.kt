/*
 * Static helpers that render a Date as day, month, year and 24-hour time, or pull out its calendar
 * year.
 */
package com.caldato.shelf.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateUtils {
    companion object {
        fun formatHumanDate( date: Date ): String {
            val format = SimpleDateFormat("dd/MM/yyyy \u2022 HH:mm:ss")
            return format.format(date)
        }

        /**
         * With a null date the calendar keeps the current time, so the current year is returned.
         */
        fun getYear(date: Date? = null): Int {
            val cal = Calendar.getInstance()
            date?.let{
                cal.time = date
            }
            return cal.get(Calendar.YEAR)
        }
    }
}
