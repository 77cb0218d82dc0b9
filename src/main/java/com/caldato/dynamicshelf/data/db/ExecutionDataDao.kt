/*
 * Declares the operations on downloaded execution data: deleting a stored record, merging it into
 * an activity tree, and checking whether a task's data is present.
 */
package com.caldato.dynamicshelf.data.db

import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

interface ExecutionDataDao {

    fun clearOldData(executionDataId: String)

    fun mergeDataWithExecution(execution: ActivityTreeModel)

    fun taskIsDoneAndDataWasDownloaded(task: TaskModel): Boolean
}
