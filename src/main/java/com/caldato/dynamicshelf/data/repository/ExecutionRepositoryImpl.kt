/*
 * Builds a JSON event for a task run against a store, product and template, and posts it to the
 * ShelfPaths.task_sku endpoint. executeEvent first marks the task as loading in a shared
 * StateFlow. It then assembles the body with prepareFormlessAnswer and suspends in uploadTask
 * until the HTTP callback fires. Finally it clears the loading flag and returns true on success or
 * false on error. The body nests the task fields and the file-manager metadata under a top-level
 * data object.
 */
package com.caldato.dynamicshelf.data.repository

import android.os.Build
import android.util.Log
import com.caldato.dynamicshelf.data.models.Task
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class ExecutionRepositoryImpl(
    private val fileManager: FileManager,
    private val networkManager: HTTPRequestUtils
) : ExecutionRepository {

    /**
     * Pairs a task UUID with whether its upload is in progress; it starts as an empty UUID and
     * false.
     */
    private val _taskLoadingStatus = MutableStateFlow<Pair<String, Boolean>>(Pair("", false))

    override suspend fun executeEvent(
        storeUUID: String,
        task: Task,
        itemUUID: String,
        templateUUID: String
    ): Boolean? {
        // Set before building the body, so observers see the task as loading during both assembly
        // and upload.
        _taskLoadingStatus.value = Pair(task.taskUUID, true)
        val urlHelper = URLHelper(
            NeoCaldatoApplication.getBaseUrl().toString(),
            ShelfPaths.task_sku
        )

        val answer = prepareFormlessAnswer(
            storeUUID = storeUUID,
            task = task,
            itemUUID = itemUUID,
            templateUUID = templateUUID
        )

        val result = uploadTask(urlHelper, answer)
        // Reached only after uploadTask resumes, so the flag stays true until the request reports
        // success or error.
        _taskLoadingStatus.value = Pair(task.taskUUID, false)
        return result
    }

    /**
     * Formats the current instant in UTC as ISO 8601 with milliseconds and a literal Z, using a
     * new SimpleDateFormat on each call.
     */
    fun getCurrentDateTime(): String {
        val tz = TimeZone.getTimeZone("UTC")
        val df = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        ) // Quoted "Z" to indicate UTC, no timezone offset
        df.timeZone = tz
        val nowAsISO: String = df.format(Date())
        // On API 26 and above this also logs the java.time rendering; the returned string still
        // comes only from SimpleDateFormat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e("api26 date", Instant.now().toString())
        }
        return nowAsISO
    }

    override val taskLoadingStatus: StateFlow<Pair<String, Boolean>>
        get() = _taskLoadingStatus

    fun prepareFormlessAnswer(
        storeUUID: String,
        task: Task,
        itemUUID: String,
        templateUUID: String,
    ): JSONObject {

        // The metadata object is extended in place with the version key and then embedded, so the
        // body carries whatever base fields it already holds.
        val metadata = fileManager.getBaseMeta()

        val taskObject = JSONObject()
        // task attributes
        taskObject.put("uuid", task.taskUUID)
        // Each timestamp comes from a separate call, so the three values can differ by a few
        // milliseconds.
        taskObject.put("exec_started_at", getCurrentDateTime())
        taskObject.put("exec_finished_at", getCurrentDateTime())
        taskObject.put("exec_uploaded_at", getCurrentDateTime())
        taskObject.put("task_type", task.taskType)
        taskObject.put("user_uuid", CurrentSession.getInstance().userUuid)
        taskObject.put("store_uuid", storeUUID)
        taskObject.put(
            "product_uuid",
            itemUUID
        )
        taskObject.put("template_uuid", templateUUID)
        taskObject.put("manual_task", false)

        metadata.put(
            "task_management_version",
            "v2")
        val data = JSONObject()
        val fullJson = JSONObject()

        data.put("task", taskObject)
        data.put("metadata", metadata)

        fullJson.put("data", data)
        return fullJson
    }

    /**
     * Bridges the callback-based request into a coroutine; the caller stays suspended until either
     * onSuccess resumes with true or onError resumes with false.
     */
    suspend fun uploadTask(url: URLHelper, answer: JSONObject): Boolean {
        return suspendCoroutine { cont ->
            networkManager.jsonRequest(
                1,
                url = url.url,
                jsonRequestObject = answer,
                onSuccess = { cont.resume(true) },
                onError = { cont.resume(false) }
            )
        }
    }
}
