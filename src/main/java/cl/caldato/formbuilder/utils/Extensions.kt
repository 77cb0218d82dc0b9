package cl.caldato.formbuilder.utils

import java.util.regex.Pattern

fun String.isRegexValid(pattern: String): Boolean {
    // The whole string must match, not just a part of it; an invalid pattern throws
    // PatternSyntaxException.
    return Pattern.matches(pattern, this)
}
