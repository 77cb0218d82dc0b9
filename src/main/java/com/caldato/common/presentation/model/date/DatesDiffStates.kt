/*
 * Outcomes of comparing two times: equal, smaller, bigger, or an error, each possibly carrying
 * display text and a difference.
 */
package com.caldato.common.presentation.model.date

sealed class DatesDiffStates {
    data class TimeIsEqual(
        var formattedValue: String,
        var diffValue: Long? = null
    ) : DatesDiffStates()
    data class TimeIsSmaller(
        var value: String? = null
    ) : DatesDiffStates()
    data class TimeIsBigger(
        var formattedValue: String,
        var diffValue:Long? = null
    ) : DatesDiffStates()
    /**
     * Carries no data, so a single shared object is enough.
     */
    object ErrorTimeDiff : DatesDiffStates()
}
