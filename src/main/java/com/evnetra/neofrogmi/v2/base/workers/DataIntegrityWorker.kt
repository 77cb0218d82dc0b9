/*
 * Asks the server to check the data integrity of executions that are still waiting for
 * confirmation, and marks the ones it confirms as done in the user Realm. All the work runs during
 * construction: init blocks the calling thread, then checks either the single execution named by
 * resourceId or up to MAX_REQUESTS waiting candidates. Each check builds a GET URL carrying
 * attachment counts, a bucket prefix and an exec type, and reports CONFIRMED or FAILED through a
 * callback. The launched coroutines poll a local status variable every 500 ms until that callback
 * sets it. The companion uuidRequesting list is shared by every instance so that uuids already
 * being checked are skipped.
 */
package com.evnetra.neofrogmi.v2.base.workers

import android.content.Context
import android.net.Uri
import android.util.Log

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.models.ExecutionResult
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.background.logservice.Frog
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.Tracker

import io.realm.Realm
import io.realm.RealmResults

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.json.JSONException
import org.json.JSONObject

/**
 * An empty resourceId selects the batch mode, and any other value checks that one execution_uuid;
 * finishCallback is invoked only when a single-execution check comes back CONFIRMED.
 */
class DataIntegrityWorker(scope: CoroutineScope, val context: Context, val resourceId: String = "", val finishCallback: () -> Unit = {}) {

    // Built from the constructor context and used only to send the integrity request and to build
    // its tracking map.
    private val networkManager = NetworkManager(context)

    companion object {
        // Used as the query limit, so a batch never checks more than five executions; for example,
        // with eight waiting executions only five are returned.
        const val MAX_REQUESTS = 5
        // Lives in the companion, so it is shared across instances. A uuid is added before its
        // request is sent and removed inside the status callback, which lets overlapping workers
        // skip executions already in flight.
        val uuidRequesting: MutableList<String> = mutableListOf()
    }

    // NONE means no answer yet and keeps the pollers waiting. CONFIRMED comes only from a "remove"
    // or "reupload" action. FAILED covers any other action, JSON errors, network errors and, in
    // single mode, a missing execution.
    enum class StatusIntegrityResponse {
        NONE, CONFIRMED, FAILED
    }

    // runBlocking holds the constructing thread until every launched check has finished, and the
    // Realm is closed only after that; nothing happens when realmUserConfig is null.
    init {
        if (RealmConfigs.realmUserConfig != null) {
            runBlocking {
                val userRealm = Realm.getInstance(RealmConfigs.realmUserConfig)
                // Refreshing first lets the queries below see writes committed elsewhere.
                userRealm.refresh()

                // coroutineScope suspends until every coroutine launched on `this` completes, so
                // the close below cannot run while a check still uses the Realm.
                coroutineScope {
                    if (resourceId.isNotEmpty()) {
                        //Single check
                        requestForExecution(userRealm, resourceId, this)
                    } else {
                        //All checks
                        requestForAllExecutions(userRealm, this)
                    }
                }

                // Then release the resources associated to the realm
                userRealm.close()
            }
        }
    }

    // Selects ExecutionResult rows whose linked execution exists, is in CONFIRMATION_WAITING and
    // has one of the five listed tree types, capped at MAX_REQUESTS.
    private fun getCandidateExecutions(userRealm: Realm): RealmResults<ExecutionResult> {
        val candidateExecutions: RealmResults<ExecutionResult> = userRealm
            .where(ExecutionResult::class.java)
            .isNotNull("execution")
            .equalTo("execution.confirmation_status", ActivityTreeModel.CONFIRMATION_WAITING)
            .`in`(
                "execution.tree_type",
                arrayOf(
                    ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY,
                    ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG,
                    ActivityTreeModel.ACTIVITY_CLASS_ROUTINE,
                    ActivityTreeModel.ACTIVITY_CLASS_TASK,
                    ActivityTreeModel.ACTIVITY_CLASS_SALES
                )
            )
            .limit(MAX_REQUESTS.toLong())
            .findAll()
        return candidateExecutions
    }

    // Returns the first ActivityTreeModel with this execution_uuid, or null when none exists.
    internal fun getExecution(userRealm: Realm, resourceId: String): ActivityTreeModel? =
        userRealm
            .where(ActivityTreeModel::class.java)
            .equalTo("execution_uuid", resourceId)
            .findFirst()

    // Launches one coroutine per candidate not already in flight, then waits in 500 ms steps until
    // `completed` is set. `finished` counts status callbacks, and `completed` turns true when that
    // count equals dataLength. Example: with 3 candidates and 1 already in flight, dataLength is
    // 2, and the wait ends after the second callback.
    internal suspend fun requestForAllExecutions(userRealm: Realm, coroutineScope: CoroutineScope) {

        var completed = false
        var finished = 0

        val candidateExecutions: RealmResults<ExecutionResult> = getCandidateExecutions(userRealm)

        val candidateExecutionsFiltered = mutableListOf<ExecutionResult>()
        for (candidateExecution in candidateExecutions) {
            if (!uuidRequesting.contains(candidateExecution.execution.execution_uuid)) {
                candidateExecutionsFiltered.add(candidateExecution)
            }
        }

        for (id in uuidRequesting) {
            NeoCaldatoApplication.logInfo("[request for all] $id")
        }


        // Captured after filtering, so completion counts only the requests this call actually
        // launches.
        val dataLength = candidateExecutionsFiltered.size

        if (candidateExecutionsFiltered.isNotEmpty()) {
            for (execution in candidateExecutionsFiltered) {
                if (!uuidRequesting.contains(resourceId)) {
                    val uuid = execution.execution.execution_uuid
                    NeoCaldatoApplication.logInfo("[DataIntegrityWorker] Starting coroutine for $uuid")
                    coroutineScope.launch {
                        uuidRequesting.add(uuid)
                        // Each coroutine opens its own Realm instance and looks the execution up
                        // again by uuid. The `!!` throws if that row no longer exists, and the
                        // instance is closed on both the CONFIRMED and the FAILED exit.
                        val userRealmThread = Realm.getInstance(RealmConfigs.realmUserConfig)
                        val executionThread = userRealmThread
                            .where(ActivityTreeModel::class.java)
                            .equalTo("execution_uuid", uuid)
                            .findFirst()!!
                        var statusIntegrityResponseAll: StatusIntegrityResponse =
                            StatusIntegrityResponse.NONE

                        NeoCaldatoApplication.logInfo("[DataIntegrityWorker] Starting coroutine for $uuid (execution found)")
                        // The callback runs when the HTTP response or error arrives. It bumps the
                        // shared counter, stores the status for the loop below and frees the uuid
                        // for later workers.
                        requestForExecutionIntegrityWithServer(executionThread) {
                            finished++
                            if (finished == dataLength) {
                                completed = true
                            }
                            statusIntegrityResponseAll = it
                            uuidRequesting.remove(uuid)
                        }

                        // Polls every 500 ms. On CONFIRMED it refreshes and writes DONE/PROCESSED
                        // in a transaction. On FAILED it leaves the row waiting, so the row still
                        // matches the candidate query on later runs.
                        while (true) {
                            val statusResponse = statusIntegrityResponseAll
                            when (statusResponse) {
                                StatusIntegrityResponse.CONFIRMED -> {
                                    userRealmThread.refresh()
                                    userRealmThread.executeTransaction {
                                        executionThread.confirmation_status =
                                            ActivityTreeModel.CONFIRMATION_DONE
                                        executionThread.server_response_status =
                                            ActivityTreeModel.SERVER_STATUS_PROCESSED
                                    }
                                    userRealmThread.close()
                                    return@launch
                                }

                                StatusIntegrityResponse.FAILED -> {
                                    userRealmThread.close()
                                    return@launch
                                }
                                StatusIntegrityResponse.NONE -> {
                                    Log.d("StatusIntegrityResponse", "NONE Status not handled")
                                    delay(500)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With nothing to launch, the wait loop below is skipped straight away.
            completed = true
        }
        while (!completed) {
            delay(500)
        }
    }

    // Returns at once if this uuid is already in flight; otherwise it marks the uuid, asks the
    // server and polls for the answer. A missing execution becomes FAILED without any request.
    // Only a CONFIRMED answer writes to the shared userRealm and triggers finishCallback.
    internal fun requestForExecution(userRealm: Realm, resourceId: String, coroutineScope: CoroutineScope) {
        coroutineScope.launch {

            for (id in uuidRequesting) {
                NeoCaldatoApplication.logInfo("[request] $id")
            }

            if (uuidRequesting.contains(resourceId)) {
                NeoCaldatoApplication.logInfo("[DataIntegrityWorker] Single requesting. Resource $resourceId already requesting")
                return@launch
            }

            uuidRequesting.add(resourceId)
            var statusIntegrityResponseInner: StatusIntegrityResponse = StatusIntegrityResponse.NONE
            val execution = getExecution(userRealm, resourceId)
            if (execution != null) {
                requestForExecutionIntegrityWithServer(execution) {
                    statusIntegrityResponseInner = it
                    uuidRequesting.remove(resourceId)
                }
            } else {
                statusIntegrityResponseInner = StatusIntegrityResponse.FAILED
            }

            // Waits once before the first check of the status.
            delay(500)
            while(statusIntegrityResponseInner == StatusIntegrityResponse.NONE) {
                Log.d("StatusIntegrityResponse", "NONE Status not handled")
                delay(500)
            }
            if (statusIntegrityResponseInner == StatusIntegrityResponse.CONFIRMED) {
                userRealm.executeTransaction {
                    execution?.confirmation_status = ActivityTreeModel.CONFIRMATION_DONE
                    execution?.server_response_status = ActivityTreeModel.SERVER_STATUS_PROCESSED
                }
                finishCallback()
            }
            NeoCaldatoApplication.logInfo("[DataIntegrityWorker] Final status is $statusIntegrityResponseInner")
        }
    }

    // Builds the URL as executions/{uuid}/data_integrity plus query parameters. The result is not
    // returned but passed to statusCallback, and each branch of both listeners reports exactly one
    // status.
    internal fun requestForExecutionIntegrityWithServer(executionTree: ActivityTreeModel, statusCallback: (StatusIntegrityResponse) -> Unit): Unit {

        val executionUuid = executionTree.execution_uuid

        val builder: Uri.Builder = Uri.parse(NeoCaldatoApplication.getApiUrl()).buildUpon()

        builder.appendPath("executions")
        builder.appendPath(executionUuid)
        builder.appendPath("data_integrity")

        val executionPath = ActivityTreeManager.getActivityExecutionPath(executionTree.uuid, executionUuid)
        val executionFile = File(executionPath)

        // Loads mobile additional info
        val helper = AdditionalInfoHelper(executionTree.attachments_and_statuses)

        // Attachments count in the filesystem
        var attachmentsCounter = 0
        // Counts the entries whose value is not the string "false". For example, values "true",
        // "false" and "x" give 2. This filesystem count is sent next to helper.count() so the
        // server can compare it with the expected answer count.
        val files = helper.hashTable
        if (!files.isEmpty()) {
            for (entryFile in files.entries) {
                if (entryFile.value != "false") {
                    attachmentsCounter++
                }
            }
        }

        //Number of attachments in the filesystem
        builder.appendQueryParameter(
            "attachments_count_filesystem",
            attachmentsCounter.toString()
        )
        //Set the expected attachments count in the server
        builder.appendQueryParameter(
            "attachments_count_answers",
            helper.count().toString()
        )
        // Bucket prefix
        builder.appendQueryParameter(
            "prefix",
            StringFormatUtils.getBucketPathToUpload(
                executionTree,
                CurrentSession.getInstance().companyUuid
            )
        )

        //Exec_type Check
        val exec_type = ActivityTreeManager.getExecType(executionTree)
        // The exec type comes from ActivityTreeManager based on the tree.
        builder.appendQueryParameter("exec_type", exec_type)

        val urlUpload = builder.toString()
        NeoCaldatoApplication.logInfo("[UploadSynchronizer] Requesting %s", urlUpload)

        // The tracking map is keyed by URL and tree uuid. It receives either the response text or
        // the error message before being sent to Tracker.
        val mapLog = networkManager.getMapLog(builder.toString(), executionTree.uuid)
        networkManager.HTTPJSONRequest(
            Request.Method.GET, builder.toString(), null, Response.Listener<JSONObject> { response: JSONObject ->
                try {
                    mapLog["response"] = response.toString()
                    Tracker.trackEvent("DataIntegrityWorker", mapLog)

                    // getString throws JSONException when "action" is absent, and the catch below
                    // turns that into FAILED.
                    val action = response.getString("action")
                    NeoCaldatoApplication.logInfo("[DataIntegrityWorker] Execution $executionUuid checked, action to apply $action")
                    Frog.mi("DataIntegrity : $executionUuid", "Execution $executionUuid checked, action to apply $action. JSON: $response")
                    // Both "remove" and "reupload" count as confirmation; every other action value
                    // fails.
                    when(action) {
                        "remove", "reupload" -> { statusCallback.invoke(StatusIntegrityResponse.CONFIRMED) }
                        else -> statusCallback.invoke(StatusIntegrityResponse.FAILED)
                    }
                } catch (e: JSONException) {
                    Frog.mi("DataIntegrityException : $executionUuid", "JSONException for $executionUuid. JSON: $response")
                    NeoCaldatoApplication.logInfo("[DataIntegrityWorker] Exception checking $executionUuid")
                    NeoCaldatoApplication.logInfo("[DataIntegrityWorker] " + e.message)
                    statusCallback(StatusIntegrityResponse.FAILED)
                }
            },
            Response.ErrorListener { error: VolleyError ->
                mapLog["error"] = error.message ?: ""
                Tracker.trackEvent("DataIntegrityWorker", mapLog)
                error.printStackTrace()
                Frog.mi("DataIntegrityError : $executionUuid", "Response: ${error.networkResponse}")
                statusCallback.invoke(StatusIntegrityResponse.FAILED)
            }
        )
    }


}
