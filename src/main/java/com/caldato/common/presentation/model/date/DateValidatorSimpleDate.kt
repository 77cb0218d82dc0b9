/*
 * Parses a date string with the endpoint pattern and, on success, reformats it with the UI
 * pattern, returning a success flag paired with the display text.
 */
package com.caldato.common.presentation.model.date

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class DateValidatorSimpleDate @Inject constructor() : DateValidator {

    private val dateFormat: String = ENDPOINT_FORMATTER

    override fun hasValidFormat(dateString: String): Pair<Boolean, String?> {
        // New formatters on each call keep SimpleDateFormat, which is not thread-safe, from being
        // shared between callers.
        val endpointFormatter: DateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        val fmt: DateFormat = SimpleDateFormat(UI_FORMATTER, Locale.getDefault())
        try {
            // parse reads from the start of the string and may ignore trailing text, so extra
            // characters after the seconds can still count as valid.
            val date = endpointFormatter.parse(dateString)
            val fmtDate = fmt.format(date)
            return Pair(true, fmtDate)

        } catch (e: ParseException) {
            System.out.println("ERROR: Cannot parse \"$dateString\"")
            // On failure the text is null, so callers must check the flag first.
            return Pair(false, null)
        }
    }

    companion object {
        const val ENDPOINT_FORMATTER = "yyyy-MM-dd'T'HH:mm:ss"
        const val UI_FORMATTER = "dd MMM yyyy HH:mm"
        const val TIME_FORMATTER = "HH:mm:ss"
    }
}
