/*
 * Loads a task for execution from TaskDao, filtered by category and place UUIDs that may be null.
 * A done task without execution data triggers a raw-data download. On success, its execution, if
 * any, is merged through ExecutionDataDao, and the same loaded object is returned.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.db.ExecutionDataDao
import com.caldato.shelf.data.db.TaskDao
import com.caldato.shelf.data.db.TaskModelExecution
import com.caldato.shelf.data.repository.ShelfRepository

class GetTaskForExecutionUseCase(
        private val taskDao: TaskDao,
        private val executionDataDao: ExecutionDataDao,
        private val repository: ShelfRepository
) {

    suspend operator fun invoke(taskUUID: String, categoryUUID: String?, placeUUID: String?): TaskModelExecution {
        val taskModel = taskDao.taskForExecution(taskUUID, categoryUUID, placeUUID)

        taskModel.task?.let { task ->
            // A finished task without local execution data gets its raw data downloaded
            if (task.state == "done" && !task.hasExecution()) {
                // The !! throws if a done task has a null uuid.
                val result = repository.getRawData(task.uuid!!)
                // If the download fails, nothing is merged and the task is returned as loaded.
                if (result) {
                    task.execution?.let { executionModel ->
                        executionDataDao.mergeDataWithExecution(executionModel)
                    }
                }
            }
        }

        return taskModel
    }
}
