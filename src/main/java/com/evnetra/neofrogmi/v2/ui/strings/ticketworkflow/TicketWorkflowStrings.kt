/*
 * Formats a ticket workflow date as bold HTML holding the absolute timestamp and a compact
 * relative phrase. simpleDateString is the only public entry point. It calls relativeTime, which
 * splits the gap from now into days, hours and minutes, builds each part with formatQuantityString
 * and places the ago word by locale through appendAgoStrings. A null date yields a plain undefined
 * placeholder.
 */
package com.evnetra.neofrogmi.v2.ui.strings.ticketworkflow

import android.content.Context
import android.text.Spanned
import android.text.SpannedString

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.HTMLHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import kotlin.math.round

class TicketWorkflowStrings(private val context: Context) {
    /**
     * For English the ago resource is appended after the amount; for any other language it is
     * inserted at the start of the builder.
     */
    private fun appendAgoStrings(builder: StringBuilder): StringBuilder {
        return if (Locale.getDefault().language == Locale.ENGLISH.language) {
            builder.append(" ").append(context.getString(R.string.ago))
        } else {
            builder.insert(0, context.getString(R.string.ago) + " ")
        }
    }

    /**
     * Returns an empty string for zero or negative quantities, so a zero hour or minute part
     * disappears. With useOneChar only the first character of the plural text is kept; for example
     * 3 with a plural starting with d gives 3d.
     */
    private fun formatQuantityString(res: Int, quantity: Int, useOneChar: Boolean, appendSpaceBefore: Boolean): String {
        val quantityString = context.resources.getQuantityString(res, quantity)
        var stringRes = ""

        if (quantity > 0) {
            if (useOneChar) {
                stringRes += if (appendSpaceBefore) " " else ""
                stringRes += "$quantity${quantityString.first()}"
            } else {
                stringRes += if (appendSpaceBefore) " " else ""
                stringRes += "$quantity$quantityString"
            }
        }

        return stringRes
    }

    /**
     * The gap is always taken as a positive amount, and whether now is after the date picks the
     * past or future wording.
     */
    private fun relativeTime(date: Date): String {
        val dateInPast = Date().after(date)
        val diff: Long = if (dateInPast) {
            Date().time - date.time
        } else {
            date.time - Date().time
        }

        // Minutes are rounded, but hours and days stay fractional floats. For example, 1530
        // minutes gives hours 25.5 and days about 1.06, so the days branch shows 1 day plus (25.5
        // - 24) truncated to 1 hour.
        val mins = round(diff / (60 * 1000F))
        val hours = (mins) / 60
        val days = hours /24

        val diffString =
                if (dateInPast) {
                    when {
                        days >= 1.0 -> {
                            appendAgoStrings(StringBuilder("${formatQuantityString(R.plurals.days, days.toInt(), true, false)}${formatQuantityString(R.plurals.hours, (hours - (24 * days.toInt())).toInt(), true, true)}")).toString()
                        }

                        hours >= 1.0 -> {
                            appendAgoStrings(StringBuilder("${formatQuantityString(R.plurals.hours, hours.toInt(), true, false)}${formatQuantityString(R.plurals.mins, (mins - (60 * hours.toInt())).toInt(), true, true)}")).toString()
                        }

                        // Only reached below one hour. A gap under 30 seconds rounds to 0 minutes
                        // and shows the right-now text.
                        mins.toInt() == 0 -> {
                            context.getString(R.string.right_now)
                        }

                        else -> appendAgoStrings(StringBuilder("${formatQuantityString(R.plurals.mins, mins.toInt(), true, false)}")).toString()

                    }
                } else {
                    // Future dates use the same split and are prefixed with the in-date resource
                    // instead of getting the ago placement.
                    when {
                        days >= 1.0 -> {
                            "${context.getString(R.string.in_date)} ${formatQuantityString(R.plurals.days, days.toInt(), true, false)}${formatQuantityString(R.plurals.hours, (hours - (24 * days.toInt())).toInt(), true, true)}"
                        }

                        hours >= 1.0 -> {
                            "${context.getString(R.string.in_date)} ${formatQuantityString(R.plurals.hours, hours.toInt(), true, false)}${formatQuantityString(R.plurals.mins, (mins - (60 * hours.toInt())).toInt(), true, true)}"
                        }

                        mins.toInt() == 0 -> {
                            context.getString(R.string.right_now)
                        }

                        else -> "${context.getString(R.string.in_date)} ${formatQuantityString(R.plurals.mins, mins.toInt(), true, false)}"
                    }
                }
        return diffString
    }

    fun simpleDateString(date: Date?): Spanned {
        date?.let {
            val df = SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.ENGLISH)
            val cal = GregorianCalendar(TimeZone.getTimeZone("Etc/GMT+0"))
            cal.timeInMillis = it.time
            return HTMLHelper.toHTML("<b>${df.format(cal.time).replace("GMT", "")} hrs. (${relativeTime(it)})</b>")
        }

        return SpannedString("-${context.getString(R.string.undefined)}-")
    }
}
