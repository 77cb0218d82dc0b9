/*
 * Matches the locked task to one of the store's manual tasks by activity, then runs that task
 * through ExecuteManualTaskUseCase and returns its status.
 */
package com.caldato.shelf.domain

import android.util.Log
import com.caldato.shelf.data.models.Task
import com.caldato.shelf.data.repository.ShelfRepository
import com.caldato.shelf.data.repository.models.ManualTask
import com.caldato.shelf.domain.models.ExecutionStatus

class ExecuteLockTaskWithFormlessUseCase(
    private val shelfRepository: ShelfRepository,
    val executeManualTaskUseCase: ExecuteManualTaskUseCase
) {

    suspend operator fun invoke(lockedTask: ManualTask, storeUUID: String, productUUID: String = ""): ExecutionStatus {
        var correctTask: Task? = null
        val tasks = shelfRepository.getManualTask(storeUUID, productUUID)

        // The last matching task wins, and its UUID is written back into lockedTask.
        for (task in tasks.data) {
            if (lockedTask.activity == task.activity) {
                Log.e("findManualTasks", "Task founded")
                correctTask = task
                lockedTask.taskUUID = task.taskUUID
            }
        }

        // With no match nothing runs and the result is ExecutionStatus.OTHER.
        return correctTask?.let {
            executeManualTaskUseCase(storeUUID, it, productUUID)
        } ?: ExecutionStatus.OTHER
    }

}
