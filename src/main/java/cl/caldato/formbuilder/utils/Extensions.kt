package cl.caldato.formbuilder.utils

import java.math.BigDecimal
import java.util.regex.Pattern

fun String.isRegexValid(pattern: String): Boolean {
    // The whole string must match, not just a part of it; an invalid pattern throws
    // PatternSyntaxException.
    return Pattern.matches(pattern, this)
}

/**
 * The number a user typed, with a comma read as the decimal point ("12,50" is 12.50); null when the
 * text is not a number, such as a lone "-".
 */
fun String.toDecimalOrNull(): BigDecimal? = replace(',', '.').toBigDecimalOrNull()
