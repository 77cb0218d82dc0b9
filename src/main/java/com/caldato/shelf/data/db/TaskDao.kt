/*
 * Contract for task storage: finding a task by execution uuid, building a TaskModelExecution,
 * notifying activity downloads, and saving products and tasks parsed from API V3 JSON for a store.
 */
package com.caldato.shelf.data.db

import com.caldato.shelf.data.models.TMProduct
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import org.json.JSONObject

interface TaskDao {
    fun getTask(executionUuid:String?):TaskModel?
    suspend fun taskForExecution(taskUUID:String, categoryUUID:String?, placeUUID:String?):TaskModelExecution
    fun notifyDownloadActivity(taskModelUUID:String)
    fun notifyDownloadActivities(taskList:List<TaskModel>)
    fun saveProductAndTasksFromAPIV3(json: JSONObject, storeUUID:String):kotlin.Pair<TMProduct, List<TaskModel>>?
    fun saveTasksFromAPIV3(json:JSONObject, storeUUID: String, productUUID:String, manualTask: Boolean): List<TaskModel>
}
