/*
 * Storage contract for merging downloaded execution records into activity trees, checking download
 * state and deleting old records.
 */
package com.caldato.shelf.data.db

import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

interface ExecutionDataDao {
    fun mergeDataWithExecution(execution: ActivityTreeModel)
    fun taskIsDoneAndDataWasDownloaded(task: TaskModel): Boolean
    fun clearOldData(executionDataId: String)
}
