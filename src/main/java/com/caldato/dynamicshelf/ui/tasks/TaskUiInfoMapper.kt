/*
 * Sets each task's availability and display fields in place, comparing the task's start time with
 * the current local time through DateUIFormatter.
 */
package com.caldato.dynamicshelf.ui.tasks

import com.caldato.common.presentation.model.date.DateUIFormatter
import com.caldato.common.presentation.model.date.DatesDiffStates
import com.caldato.dynamicshelf.data.models.Task
import com.caldato.dynamicshelf.data.repository.models.TasksResponse
import java.util.Date

class TaskUiInfoMapper(
    private val dateFormatter: DateUIFormatter
) {

    private fun assignTaskAvailability(task:Task){
        // When taskModel is null, `let` returns null, so isAvailable becomes null and
        // availableDayTime is left unchanged.
        task.isAvailable = task.taskModel?.let {
            val startAt = it.start_at
            task.availableDayTime = dateFormatter.getDayTimeFromDate(startAt)
            taskIsAvailable(
                startAt
            )
        }

        // Only an explicit false dims the task to 0.3. A true or null result leaves the alpha as
        // it was.
        if (task.isAvailable == false) task.itemBackgroundAlpha = 0.3f
    }

    private fun taskIsAvailable(
        startAt: Date,
        currentDate: Date = dateFormatter.getCurrentLocalDate()
    ): Boolean {
           val datesDiffState = dateFormatter.getTimeStateBetweenTwoDates(
               currentDate,
               startAt
           )

        // Only TimeIsSmaller or TimeIsEqual counts as available. An error state, TimeIsBigger or
        // any other state makes the task unavailable.
        return when(datesDiffState) {
            DatesDiffStates.ErrorTimeDiff -> false
            is DatesDiffStates.TimeIsSmaller -> true
            is DatesDiffStates.TimeIsEqual -> true
            is DatesDiffStates.TimeIsBigger -> false
            else -> false
        }

    }

    fun checkTaskAvailability(
        taskList: TasksResponse
    ) {
        taskList.data.forEach{
            assignTaskAvailability(
                task = it
            )
        }
    }

}
