/*
 * Turns a ticket Date into bold HTML text that pairs an absolute "dd-MM-yyyy, HH:mm" stamp with a
 * localized relative phrase. simpleDateString is the public entry point and calls relativeTime.
 * relativeTime splits the gap between now and the date into days plus hours, hours plus minutes,
 * or minutes alone. It builds each piece with formatQuantityString, then adds the ago wording for
 * past dates or the in_date prefix for future ones, all taken from the Context's resources.
 */
package com.caldato.storework.utils

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import androidx.annotation.PluralsRes
import com.caldato.storework.R
import com.caldato.storework.ui.helpers.HTMLHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class TicketWorkflowStrings(private val context: Context) {

    /**
     * In English the ago word follows the amount after a space; in any other language it is
     * inserted at the front. The same builder is returned so the call can be chained.
     */
    private fun appendAgoStrings(stringBuilder: StringBuilder) : StringBuilder {
        return if (Locale.getDefault().language == Locale.ENGLISH.language) {
            stringBuilder.append(" ")
            stringBuilder.append(context.getString(R.string.ago))
        } else {
            stringBuilder.insert(0, context.getString(R.string.ago) + " ")
        }
    }

    /**
     * Returns "" for zero or negative quantities, so a leftover unit of zero drops out. Otherwise
     * it gives the number followed by the plural text, or by only its first character when short
     * is set, with an optional leading space to separate a second unit.
     */
    private fun formatQuantityString(@PluralsRes resId: Int, quantity: Int,
                                     short: Boolean,
                                     space: Boolean) : String {
        val many = context.resources.getQuantityString(resId, quantity)
        return  if (quantity > 0) {
            if (short) {
                (if (space) " " else "") + quantity + many.first()
            } else {
                (if (space) " " else "") + quantity + many
            }
        } else {
            ""
        }
    }

    private fun relativeTime(date : Date) : String {
        // Fixes the direction, so that both branches below work on a positive gap.
        val isPast = Date().after(date)
        // Rounds the millisecond gap to whole minutes with Math.rint, then derives fractional
        // hours and days that the branches truncate. Example: 1570 minutes gives 26.17 hours and
        // 1.09 days, so the days branch shows 1 day plus 2 leftover hours.
        val elapsedMinutes = Math.rint(((if (isPast)
            Date().time - date.time else date.time - Date().time) / 60000F).toDouble()).toFloat()
        val elapsedHours = elapsedMinutes / 60
        val elapsedDays = elapsedHours / 24

        return StringBuilder().apply {
            if (isPast) {
                when {
                    // When the leftover unit is zero, formatQuantityString yields "", so a gap of
                    // exactly 48 hours shows only the day count.
                    elapsedDays >= 1F -> {
                        append(elapsedDays.toInt().let {
                            formatQuantityString(R.plurals.days, it, true, false) +
                                    formatQuantityString(R.plurals.hours,
                                        ((elapsedHours - it * 24)).toInt(), true, true)
                        }).let { appendAgoStrings(it) }
                    }
                    elapsedHours >= 1F -> {
                        append(elapsedHours.toInt().let {
                            formatQuantityString(R.plurals.hours, (it), true, false) +
                                    formatQuantityString(R.plurals.mins,
                                        ((elapsedMinutes - it * 60)).toInt(), true, true)
                        }).let { appendAgoStrings(it) }
                    }
                    else -> {
                        append(elapsedMinutes.toInt().let {
                            // A gap under half a minute rounds to 0 and shows the right_now text
                            // with no ago wording.
                            if (it == 0)
                                context.getString(R.string.right_now)
                            else {
                                StringBuilder(formatQuantityString(R.plurals.mins, it, true, false)).let {
                                    agoString -> appendAgoStrings(agoString)
                                }
                            }
                        })
                    }
                }
            } else {
                when {
                    elapsedDays >= 1F -> {
                        // Future gaps take the in_date prefix instead of the ago wording and use
                        // the same unit split as the past branches.
                        append(context.getString(R.string.in_date) + " ")
                        append(elapsedDays.toInt().let { days ->
                            formatQuantityString(R.plurals.days, days, true, false) +
                                    formatQuantityString(R.plurals.hours,
                                        ((elapsedHours - days * 24)).toInt(), true, true)
                        })
                    }
                    elapsedHours >= 1F -> {
                        append(context.getString(R.string.in_date) + " ")
                        append(elapsedHours.toInt().let { hours ->
                            formatQuantityString(R.plurals.hours, hours, true, false) +
                                    formatQuantityString(R.plurals.mins,
                                        ((elapsedMinutes - hours * 60)).toInt(), true, true)
                        })
                    }
                    else -> {
                        append(elapsedMinutes.toInt().let {
                            if (it == 0)
                                context.getString(R.string.right_now)
                            else {
                                StringBuilder().apply {
                                    append(context.getString(R.string.in_date) + " ")
                                    append(formatQuantityString(R.plurals.mins, it, true, false))
                                }
                            }
                        })
                    }
                }
            }
        }.toString()
    }

    fun simpleDateString(date: Date?) : Spanned {
        // A null date yields the undefined text wrapped in dashes, as plain unstyled text.
        if (date == null) return SpannedString("-${context.getString(R.string.undefined)}-")
        // Locale.ENGLISH keeps the digits and separators fixed whatever the device locale is.
        val formatter = SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.ENGLISH)
        val calendar = GregorianCalendar(TimeZone.getTimeZone("Etc/GMT+0"))
        calendar.timeInMillis = date.time

        // Wraps the stamp and the relative phrase in a bold tag, and the markup is passed to
        // HTMLHelper.toHTML to produce the returned Spanned.
        val fullString = "<b>${formatter.format(calendar.time).replace("GMT", "")} hrs. (${relativeTime(date)})</b>"

        return HTMLHelper.toHTML(fullString)
    }
}
