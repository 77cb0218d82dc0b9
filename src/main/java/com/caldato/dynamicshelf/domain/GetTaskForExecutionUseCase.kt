/*
 * Loads a task for execution, scoped by an optional category and place. When the task needs remote
 * data, it asks the repository for it and merges the execution into stored execution data. It
 * returns the same model it read from the DAO, whether or not the fetch succeeds.
 */
package com.caldato.dynamicshelf.domain

import com.caldato.dynamicshelf.data.db.ExecutionDataDao
import com.caldato.dynamicshelf.data.db.TaskDao
import com.caldato.dynamicshelf.data.db.TaskModelExecution
import com.caldato.dynamicshelf.data.repository.ShelfRepository

class GetTaskForExecutionUseCase(
    private val taskDao: TaskDao,
    private val executionDataDao: ExecutionDataDao,
    private val repository: ShelfRepository
) {
    suspend operator fun invoke(
        taskUUID: String,
        categoryUUID: String?,
        placeUUID: String?
    ): TaskModelExecution {
        val taskModel = taskDao.taskForExecution(taskUUID, categoryUUID, placeUUID)
        // A finished task without a local execution gets its raw data fetched and merged
        if (taskModel.task != null && taskModel.task?.state == "done" && !taskModel.task!!.hasExecution()) {
            // The repository reports success as a Boolean, and a merge runs only when it is true.
            if (repository.getRawData(taskModel.task!!.uuid!!)) {
                // Even after a successful fetch, the execution may still be null, and then nothing
                // is merged.
                taskModel.task!!.execution?.let {
                    executionDataDao.mergeDataWithExecution(it)
                }
            }
        }
        return taskModel
    }
}
