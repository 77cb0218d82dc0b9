/*
 * Contract for checking a date string, returning validity plus formatted text.
 */
package com.caldato.common.presentation.model.date

interface DateValidator {
    fun hasValidFormat(dateString: String): Pair<Boolean, String?>

    companion object {
        const val EMPTY_DATE = ""
    }
}
