/*
 * Declares task access: a suspending lookup by task, category and place uuids, saving tasks from a
 * JSON object for a store, and a download notification for a task list.
 */
package com.caldato.dynamicshelf.data.db

import com.caldato.dynamicshelf.data.models.Task
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import org.json.JSONObject

interface TaskDao {

    suspend fun taskForExecution(taskUUID: String, categoryUUID: String?, placeUUID: String?): TaskModelExecution

    fun saveTasksFromAPIV3(json: JSONObject, storeUUID: String): List<TaskModel>

    fun notifyDownloadActivities(taskList: ArrayList<Task>)
}
