/*
 * Marks each product in a response with task availability, start-time text and row alpha, all
 * taken from its task's start date compared with the current local date. Products are changed in
 * place, and the same response object is returned.
 */
package com.caldato.shelf.ui.mappers

import com.caldato.common.presentation.model.date.DateUIFormatter
import com.caldato.common.presentation.model.date.DatesDiffStates
import com.caldato.shelf.data.repository.models.ProductResponse

import java.util.Date

class UIScheduleTaskMapper(private val dateFormatter: DateUIFormatter) {

    private fun getTimeFromDate(taskStartDate: Date?): String {
        return taskStartDate?.let { dateFormatter.getDayTimeFromDate(it) } ?: ""
    }

    private fun taskIsAvailable(startAt: Date?): Boolean {
        // A null start date means unavailable. When comparing now with the start, ErrorTimeDiff or
        // TimeIsBigger gives false, and TimeIsEqual or TimeIsSmaller gives true.
        return startAt?.let { date ->
            when (dateFormatter.getTimeStateBetweenTwoDates(dateFormatter.getCurrentLocalDate(), date)) {
                DatesDiffStates.ErrorTimeDiff,
                is DatesDiffStates.TimeIsBigger,
                -> false
                is DatesDiffStates.TimeIsEqual,
                is DatesDiffStates.TimeIsSmaller,
                -> true
            }
        } ?: false
    }

    fun mapToView(response: ProductResponse): ProductResponse {
        response.data.forEach { product ->
            product.taskModel?.let {
                product.isAvailable = taskIsAvailable(it.start_at)
                product.hourToStart = getTimeFromDate(it.start_at)
                // An available task gets a fully opaque row (1.0); any other gets 0.3.
                product.itemBackgroundAlpha = if (taskIsAvailable(it.start_at)) {
                    1.0f
                } else {
                    .3f
                }
            }
        }
        return response
    }
}
