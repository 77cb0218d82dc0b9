package com.evnetra.neofrogmi.helpers.strings.texts

import android.content.Context
import android.text.Spanned
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.HTMLHelper
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import java.util.Calendar
import java.util.Date

object RoutineStrings {

    /**
     * @param start The occurrence date
     * @param end The end date, shown only when it is before the year 2200
     * @param context The activity context
     * @return A formatted text for the occurrence date
     */
    fun dateFromAndEndFormatter(start: Date, end: Date, context: Context): Spanned {
        val endChecker = Calendar.getInstance()
        // Calendar months are zero-based, so this is 1 February 2200, keeping the current time of
        // day. End dates on or after it are treated as open-ended, and only the start is shown.
        endChecker.set(2200, 1, 1)
        return if (end.before(endChecker.time))
            HTMLHelper.toHTML(
                "<b>" + context.getString(R.string.starts) + ":</b> "
                        + StringFormatUtils.formatOccurrenceDate(start, null)
                        + " <b>" + context.getString(R.string.ends) + ": </b> " + StringFormatUtils.formatOccurrenceDate(end, null)
            )
        else
            HTMLHelper.toHTML(
                "<b>" + context.getString(R.string.starts) + ":</b> "
                        + StringFormatUtils.formatOccurrenceDate(start, null))
    }
}
