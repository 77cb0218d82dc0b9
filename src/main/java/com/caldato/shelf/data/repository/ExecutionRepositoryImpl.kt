/*
 * Uploads a task event. executeEvent marks the task as loading, builds a JSON body of task fields,
 * UTC timestamps and file-manager metadata, POSTs it, then clears the flag and returns the
 * outcome. The status flow holds only the most recent task UUID and flag, so observers see
 * whichever upload last changed it. uploadTask turns the network helper's success and error
 * callbacks into a suspend result.
 */
package com.caldato.shelf.data.repository

import android.os.Build
import android.util.Log

import com.caldato.shelf.data.models.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import java.util.UUID

import kotlin.Pair
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONObject

class ExecutionRepositoryImpl(
                              private val fileManager: FileManager,
                              private val networkManager: HTTPRequestUtils
) :
    ExecutionRepository {
    /**
     * Starts as an empty UUID with false, so collectors see that nothing is loading before the
     * first upload.
     */
    private val _taskLoadingStatus = MutableStateFlow<Pair<String, Boolean>>(Pair("", false))

    override suspend fun executeEvent(storeUUID: String, task: Task, itemUUID: String): Boolean {
        // Published before the request so observers can show progress for this specific task.
        _taskLoadingStatus.value = Pair(task.taskUUID, true)

        val url =
            URLHelper(NeoCaldatoApplication.baseUrl.toString(), ShelfPaths.uploadTaskEvent)
        var formlessAnswer = prepareFormlessAnswer(storeUUID, task, itemUUID)

        val result = uploadTask(url, formlessAnswer)
        // Reached on both outcomes, because the error callback resumes with false rather than
        // throwing.
        _taskLoadingStatus.value = Pair(task.taskUUID, false)
        return result
    }

    fun prepareFormlessAnswer(storeUUID: String, task: Task, itemUUID: String): JSONObject {
        var fbRemoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        // Remote config flag: when true, manual tasks are sent under a fresh random UUID on each
        // upload instead of their own UUID.
        val useRandomUUID = fbRemoteConfig["shelf_v3_use_random_uuid"].asBoolean()
        val metadata = fileManager.getBaseMeta()

        val requestParams = JSONObject()
        val dataRequest = JSONObject()
        val taskRequest = JSONObject()
        // Example: a manual task with the flag false, or any non-manual task, is sent with
        // task.taskUUID.
        if (task.manualTask && useRandomUUID) {
            taskRequest.put("uuid", UUID.randomUUID().toString())
        } else {
            taskRequest.put("uuid", task.taskUUID)
        }

        // Three separate calls, so the started, finished and uploaded stamps may differ by
        // milliseconds.
        taskRequest.put("exec_started_at", getCurrentDateTime())
        taskRequest.put("exec_finished_at", getCurrentDateTime())
        taskRequest.put("exec_uploaded_at", getCurrentDateTime())
        taskRequest.put("manual_task", task.manualTask)
        taskRequest.put("task_type", "task_sku_info")
        taskRequest.put("user_uuid", CurrentSession.getInstance().userUuid)
        taskRequest.put("store_uuid", storeUUID)
        taskRequest.put("product_uuid", itemUUID)
        taskRequest.put("template_uuid", task.activity)

        // Added to the object returned by getBaseMeta, so the metadata block carries this tag
        // alongside the base fields.
        metadata.put("task_management_version", "v2")

        dataRequest.put("task", taskRequest)
        dataRequest.put("metadata", metadata)
        // Resulting shape: {"data": {"task": {...}, "metadata": {...}}}.
        requestParams.put("data", dataRequest)
        return requestParams
    }

    fun getCurrentDateTime(): String {

        val timeZone = TimeZone.getTimeZone("UTC")

        // The literal Z is accurate only because the zone is set to UTC on the next line.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'")
        df.timeZone = timeZone
        val gmt_date_time: String = df.format(Date())
        // This only logs the same moment through java.time on API 26 and later; the returned
        // string always comes from SimpleDateFormat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e("api26 date", Instant.now().toString())
        }

        return gmt_date_time
    }

    // Suspends until the request reports success (true) or failure (false).
    suspend fun uploadTask(
        url: URLHelper,
        answer: JSONObject
    ): Boolean = suspendCoroutine { cont ->
        networkManager.jsonRequest(
            com.android.volley.Request.Method.POST,
            null,
            url.url,
            answer,
            null,
            { response -> cont.resume(true) },
            { error -> cont.resume(false) }
        )
    }

    /**
     * Returned as a read-only StateFlow, so only this class can change the status.
     */
    override fun getTaskLoadingStatus(): StateFlow<Pair<String, Boolean>> {
        return _taskLoadingStatus

    }
}
