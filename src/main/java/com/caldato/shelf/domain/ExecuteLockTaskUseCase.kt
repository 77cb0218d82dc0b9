/*
 * Finds, among the store's manual tasks, the one with the locked task's activity and copies its
 * UUID onto the locked task.
 */
package com.caldato.shelf.domain

import android.util.Log
import com.caldato.shelf.data.repository.ShelfRepository
import com.caldato.shelf.data.repository.models.ManualTask

class ExecuteLockTaskUseCase(
    private val shelfRepository: ShelfRepository
) {

    suspend operator fun invoke(lockedTask: ManualTask, storeUUID: String, productUUID: String = ""): ManualTask? {
        var correctTask: ManualTask? = null
        val tasks = shelfRepository.getManualTask(storeUUID, productUUID)

        // The loop has no break, so the last match wins; with no match it returns null and leaves
        // lockedTask unchanged.
        for (task in tasks.data) {
            if (lockedTask.activity == task.activity) {
                Log.e("findManualTasks", "Task founded")
                correctTask = task
                lockedTask.taskUUID = task.taskUUID
            }
        }

        return correctTask
    }

}
