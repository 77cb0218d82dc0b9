/*
 * Formats numbers for display. Null input becomes a localized "not available" text, a dash or an
 * empty string, depending on the method. toShortMoneyFormat picks a divider of 1, 1000 or 1000000
 * from the size of the number and passes it to toStandardMoneyDecimalFormat. That function scales
 * the number, snaps near-whole values to integers and formats it as currency. It then adds k or M
 * after the last digit. toOneDecimalFormat is used inside it to decide between zero and two
 * fraction digits.
 */
package com.evnetra.neofrogmi.helpers.strings.texts

import android.content.Context
import android.text.Spanned
import android.text.SpannedString

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.HTMLHelper

import java.text.NumberFormat
import java.util.Locale

import kotlin.math.ceil

class NumberStrings {
    /**
     * toInt truncates toward zero, so 2.9 gives "2".
     */
    fun toNoDecimalsFormat(context: Context, number: Number?): String = number?.toInt()?.toString() ?: context.getString(R.string.no_available)

    /**
     * Rounds up to two decimals. For example, 1.231 gives ceil(123.1) = 124, which is 1.24, and
     * -1.239 gives -123, which is -1.23.
     */
    fun toOneDecimalFormat(context: Context, number: Number?): String = number?.toFloat()?.let { ceil(it * 100f) / 100f }?.toString() ?: context.getString(R.string.no_available)

    fun toShortMoneyFormat(context: Context? = null, number: Float?): Spanned? {
        val spannableNumber: SpannedString

        if (number == null) {
            // With no context, the text inside the italics is empty.
            return HTMLHelper.toHTML("<i>${context?.getString(R.string.opportunity_no_available) ?: ""}</i>")
        }

        spannableNumber = when {
            // The positive thousands band starts at 999 but the negative one at -1000, so -999.5
            // falls to the plain branch. Values of 999 or more are shown in thousands, e.g. 999
            // becomes 0.999, which rounds to "$1k" with the US locale.
            number in 999.0f..999999.0f ->
                SpannedString(toStandardMoneyDecimalFormat(context, number, 1000).toString())
            number in -999999.0f..-1000.0f ->
                SpannedString(toStandardMoneyDecimalFormat(context, number, 1000).toString())
            number in 1000000.0f..Float.MAX_VALUE ->
                SpannedString(toStandardMoneyDecimalFormat(context, number, 1000000).toString())
            number in -Float.MAX_VALUE..-1000000.0f ->
                SpannedString(toStandardMoneyDecimalFormat(context, number, 1000000).toString())
            else ->
                SpannedString(toStandardMoneyDecimalFormat(context, number).toString())
        }

        return spannableNumber
    }

    /**
     * A null number gives "-". Otherwise the number is formatted with the default locale's number
     * format.
     */
    fun toStandardDecimalFormat(number: Number?): String? {
        return if (number != null) {
            val numberFormat = NumberFormat.getInstance()
            numberFormat.maximumFractionDigits

            numberFormat.format(number)
        } else {
            "-"
        }
    }

    /**
     * For example, 12345 with divider 1000 gives 12.345. Its fraction is not under 0.1, and
     * toOneDecimalFormat gives 12.35, so two fraction digits are used: "$12.35k". By contrast,
     * 2050 gives 2.05, which snaps to 2 and prints as "$2k".
     */
    fun toStandardMoneyDecimalFormat(context: Context? = null, originalNumber: Number?, divider: Int = 1): String? =
        originalNumber?.toFloat()?.let { fNumber ->
            var number = fNumber / divider

            // Uses the absolute remainder, so negative numbers snap the same way: -2.05 becomes
            // -2.
            if (Math.abs(number.toDouble() % 1.0) < 0.1) {
                number = Math.rint(number.toDouble()).toFloat()
            }

            // Without a context the let yields null, so the elvis returns "". toShortMoneyFormat
            // then gives an empty text for any non-null number.
            context?.let { context ->
                val currentLocale = Locale.getDefault().toLanguageTag()
                val defaultFormat = when (currentLocale) {
                        in arrayOf("en-XA", "ar-XB", "en-VI", "ar-TD", "en") -> Locale.US
                        "es" -> Locale("es", "CL")
                        "pr" -> Locale("pr", "BR")
                        else -> Locale.getDefault()
                }
                val formatter =
                    NumberFormat.getCurrencyInstance(defaultFormat)

                // The fraction check runs on the value rounded up to hundredths, so 12.001 becomes
                // 12.01 and gets two digits.
                formatter.maximumFractionDigits = if (toOneDecimalFormat(context, number).toDouble() % 1.0 > 0.0) 2 else 0
                val formatted = formatter.format(number)
                // Replaces no-break spaces that the formatter may insert with plain spaces.
                val formattedNormalSpaces = formatted.replace("\u00a0"," ")
                val k = when (divider) {
                    1000 -> "k"
                    1000000 -> "M"
                    else -> ""
                }
                // The unit suffix goes right after the last digit
                return@let StringBuilder(formattedNormalSpaces).insert(formattedNormalSpaces.indexOfLast{ it.isDigit() }+1, k).toString()
            }
        } ?: ""
}
