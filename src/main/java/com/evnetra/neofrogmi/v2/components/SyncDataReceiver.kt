/*
 * Routes broadcast intents by their action string to background jobs. Cloud events and integrity
 * checks run as coroutines on GlobalScope. Local status refresh, tree body updates and
 * finished-execution follow-up are enqueued as one-time WorkManager requests. ZIP regeneration and
 * upload-part bookkeeping work directly against Realm on the receiving thread. Values travel from
 * intent extras ("extra.resource_id", "extra.details_id", "extra.activity_uuid_array",
 * "extra.json") into worker input Data or Realm queries. Upload progress is tracked in a Result's
 * counters and an activity tree's attachment map, and once nothing is pending an integrity-check
 * broadcast follows.
 */
package com.evnetra.neofrogmi.v2.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ActivityStatusHelper
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.IncompleteActivityTreeAnswers
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.models.Result
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.InvalidDatabaseConfigurationException
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.base.workers.CloudEventWorker
import com.evnetra.neofrogmi.v2.base.workers.DataIntegrityWorker
import com.evnetra.neofrogmi.v2.base.workers.FinishedExecutionWorker
import com.evnetra.neofrogmi.v2.base.workers.UpdateLocalDataWorker
import com.evnetra.neofrogmi.v2.base.workers.UpdateTreeBodyWorker
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.v2.utilities.ui.NotificationHelper
import com.evnetra.neofrogmi.views.ExecutionAnalyzedWebView
import com.evnetra.neofrogmi.views.HomeView
import io.realm.Realm
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Holds no state of its own; every action reads what it needs from the intent, Realm or the
 * session at the time it arrives.
 */
class SyncDataReceiver : BroadcastReceiver() {

    /**
     * A null intent or an action outside the when branches does nothing.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // Read before the action is known, but only the "finish_execution" branch uses it.
        val messageJSON = intent?.getStringExtra("extra.json")
        intent?.let {
            when (it.action) {
                "execute_for_resource",
                "execute_all_action" -> {
                    // Both actions take this path; a missing extra or a null value becomes an
                    // empty string, the same value "execute_cloud_operations" gets through the
                    // default parameter.
                    executeCloudEvents(
                        context,
                        when {
                            it.hasExtra("extra.resource_id") -> {
                                it.getStringExtra("extra.resource_id") ?: ""
                            }
                            else -> ""
                        }
                    )
                }
                "execute_cloud_operations" -> executeCloudEvents(context)
                "check_data_integrity" -> executeDataIntegrity(
                    context,
                    when {
                        // Without the extra the integrity check is started with an empty resource
                        // id.
                        it.hasExtra("extra.resource_id") -> {
                            it.getStringExtra("extra.resource_id")!!
                        }
                        else -> ""
                    }
                )

                "update_local_statuses" -> {
                    executeUpdateLocalStatuses(context)
                }

                "update_activity" -> {
                    val resourceIdsList = when {
                        // Without the array extra a one-element list holding an empty string is
                        // used, so the worker always receives a non-empty array.
                        it.hasExtra("extra.activity_uuid_array") -> {
                            it.getStringArrayListExtra("extra.activity_uuid_array")!!
                        }
                        else -> {
                            arrayListOf("")
                        }
                    }
                    // This path never asks UpdateTreeBodyWorker for a completion notification.
                    val showNotification = false
                    executeUpdateActivity(resourceIdsList.toTypedArray(), showNotification)
                }

                "upload_part" -> {
                    // Both extras must be present; if either is missing the broadcast is ignored.
                    if (it.hasExtra("extra.resource_id") && it.hasExtra(
                            "extra.details_id"
                        )
                    ) {
                        val resourceId = it.getStringExtra("extra.resource_id")
                        val detailsId = it.getStringExtra("extra.details_id")

                        executeUpdateUploadingPart(context, resourceId!!, detailsId!!)
                    }
                }
                "missing_zip_file_for_resource" -> {
                    if (it.hasExtra("extra.resource_id")) {
                        val resourceId = it.getStringExtra("extra.resource_id")

                        // Realm is opened only with a valid configuration; otherwise the failure
                        // is reported to Crashlytics and no file is touched. This branch uses
                        // superRealmUserConfig, while "upload_part" uses realmUserConfig.
                        if (RealmConfigs.hasValidConfiguration) {
                            val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
                            realm.apply {
                                // findFirst yields null when no tree has this execution_uuid,
                                // which leads to the "Execution not found." branch.
                                val activityTree = realm.where(ActivityTreeModel::class.java)
                                    .equalTo(
                                        "execution_uuid",
                                        resourceId
                                    )
                                    .findFirst()

                                activityTree?.let { activity ->
                                    try {
                                        // The tree is written to a JSON file tagged with the
                                        // device id, and that file is then zipped.
                                        val file = FileManager(context)
                                            .generateJSONFileForActivityTree(
                                                activity,
                                                (context.applicationContext as NeoCaldatoApplication).androidDeviceId
                                            )
                                        FileManager.zipActivityTree(file)
                                        NeoCaldatoApplication.logInfo("[SyncDataReceiver] Re creating ZIP File for $resourceId")
                                    } catch (incompleteAnswersException: IncompleteActivityTreeAnswers) {
                                        Log.e(
                                            "IncompleteTreeAnswers",
                                            "UUID:${activity.execution_uuid}${incompleteAnswersException.localizedMessage}"
                                        )

                                        // Resetting the execution to working with no upload
                                        // happens only when the remote config flag
                                        // "update_execution_status" is true; the Crashlytics
                                        // report is sent either way.
                                        if (Firebase.remoteConfig["update_execution_status"].asBoolean()) {
                                            ActivityStatusHelper.updateExecutionStatus(
                                                activity.execution_uuid,
                                                ActivityTreeModel.STATUS_WORKING,
                                                ActivityTreeModel.UPLOAD_NONE
                                            )
                                        }
                                        FirebaseCrashlytics.getInstance()
                                            .log("resourceId: ${activity.execution_uuid}")
                                        FirebaseCrashlytics.getInstance()
                                            .recordException(incompleteAnswersException)

                                    } catch (exception: Exception) {
                                        Log.e("SyncDataReceiver", exception.localizedMessage)
                                        FirebaseCrashlytics.getInstance()
                                            .log("resourceId: ${activity.execution_uuid}")
                                        FirebaseCrashlytics.getInstance().recordException(exception)
                                    } finally {
                                        // Closes Realm whether zipping succeeded or failed; the
                                        // not-found branch closes it itself, so each path closes
                                        // the instance once.
                                        close()
                                    }
                                } ?: run {
                                    Log.e(
                                        "SyncDataReceiver",
                                        "Execution not found."
                                    )
                                    close()
                                }

                            }
                        } else {
                            val exception = InvalidDatabaseConfigurationException("There is no valid database name for the current session")
                            FirebaseCrashlytics.getInstance().log("resourceId: $resourceId")
                            FirebaseCrashlytics.getInstance().recordException(exception)
                            Log.e("Custom0", exception.localizedMessage.toString())
                        }
                    }
                }

                "finish_execution" -> {
                    executeFinishedExecutionAction(context, JSONObject(messageJSON))
                }
            }
        }
    }

    /**
     * coroutineScope suspends until every child started in it finishes, so any coroutine
     * CloudEventWorker launches in the scope it receives keeps the outer job alive until it is
     * done.
     */
    fun executeCloudEvents(context: Context, resourceId: String = "") {
        GlobalScope.launch {
            coroutineScope {
                CloudEventWorker(this, context, resourceId)
            }
        }
    }

    /**
     * Same pattern as executeCloudEvents, with the resource id passed through unchanged, including
     * an empty one.
     */
    private fun executeDataIntegrity(context: Context, resourceId: String) {
        GlobalScope.launch {
            coroutineScope {
                DataIntegrityWorker(
                    this,
                    context,
                    resourceId
                )
            }
        }
    }

    private fun executeUpdateLocalStatuses(context: Context) {
        // The request carries no input data; UpdateLocalDataWorker has to find its work on its
        // own.
        val updateLocalDataWorker = OneTimeWorkRequest.Builder(
            UpdateLocalDataWorker::class.java
        ).build()

        WorkManager.getInstance().enqueue(updateLocalDataWorker)
    }

    private fun executeUpdateActivity(
        activityUuidsArray: Array<String>,
        showNotificationWhenFinishes: Boolean
    ) {
        // The input keys match the extra names read in onReceive, so the worker receives the same
        // ids under the same key.
        val updateWorker = OneTimeWorkRequest.Builder(
            UpdateTreeBodyWorker::class.java
        ).setInputData(Data.Builder()
            .putStringArray("extra.activity_uuid_array", activityUuidsArray)
            .putBoolean("extra.show_notification", showNotificationWhenFinishes)
            .build())
            .build()

        WorkManager.getInstance().enqueue(updateWorker)
    }

    private fun executeUpdateUploadingPart(context: Context, resourceId: String, detailsId: String) {
        // With no realmUserConfig the call does nothing: no counters change and no broadcast is
        // sent.
        RealmConfigs.realmUserConfig?.let { configuration ->
            val realm = Realm.getInstance(configuration)

            // The counter update, the part broadcast and the status map update all happen inside
            // this one transaction.
            realm.executeTransaction {
                realm.where(Result::class.java)
                    .equalTo("id", resourceId)
                    .findFirst()?.let {

                        // The counter never exceeds totalAttachments. With total 3 and uploaded 2,
                        // it becomes 3 and the state is set to "completed". A repeated broadcast
                        // at 3 of 3 leaves the counter at 3 and sets "completed" again.
                        if(it.uploadedAttachments < it.totalAttachments)
                            it.uploadedAttachments++

                        if(it.uploadedAttachments == it.totalAttachments)
                            it.state = "completed"
                    }

                // Notify that this part was uploaded
                BroadcastHelper(context).uploadPartUpdateResultBroadcast(resourceId, detailsId)

                // Mark the uploaded file as done; ZIP entries are left as they are
                realm.where(ActivityTreeModel::class.java).equalTo("execution_uuid", resourceId).findFirst()?.let { activity ->
                    val additionalInfoHelper = AdditionalInfoHelper(activity.attachments_and_statuses ?: "")

                    // Marks the uploaded file's entry "true" in the map stored as a string on the
                    // tree, unless it is a ZIP name.
                    if(!detailsId.endsWith(".zip")) additionalInfoHelper.putKeyValueFromFile(detailsId, "true")

                    activity.attachments_and_statuses = additionalInfoHelper.additionalInfo

                    // Pending means at least one entry still holds "false". With {a:"true",
                    // b:"false"} the upload is pending; once b is marked "true" it counts as done.
                    // A null key collection also counts as nothing pending.
                    val anyPendingToUpload = additionalInfoHelper.geyKeys()?.any(){ it.value == "false" } ?: false

                    if(anyPendingToUpload == false){
                        // When nothing is pending, the upload is marked done and the confirmation
                        // status moves to waiting.
                        activity.upload_status = ActivityTreeModel.UPLOAD_DONE
                        activity.confirmation_status = ActivityTreeModel.CONFIRMATION_WAITING


                        // Runs on GlobalScope outside the transaction, sending the integrity-check
                        // broadcast for this resource after a 3000 ms delay.
                        GlobalScope.launch {
                            delay(3000)
                            BroadcastHelper(context).checkIntegrityBroadcast(resourceId)
                        }
                    }

                }

            }

            // Closed only after executeTransaction returns, so every query above ran on an open
            // instance.
            realm.close()
        }
    }

    private fun executeFinishedExecutionAction(context: Context, json: JSONObject) {
        // A local class that bundles the parsed fields; it is used only inside this method.
        data class ExecutionFinishedData(
            val activityName: String,
            val storeName: String,
            val uri: String,
            val executionUuid: String,
            val storeIndex: String
        )

        // getString throws a JSONException if any of these keys is missing, so all five fields are
        // required.
        var activityName: String = json.getString("activity_name")
        var storeName: String = json.getString("store_name")
        var uri: String = json.getString("uri")
        var executionUuid: String = json.getString("execution_uuid")
        // Turns "na" into "N/A" for display and for the worker input; any other value passes
        // through unchanged.
        var storeIndex: String = when(json.getString("store_index")){
            "na" -> "N/A"
            else -> json.getString("store_index")
        }
        var executionFinished = ExecutionFinishedData(
            activityName,
            storeName,
            uri,
            executionUuid,
            storeIndex
        )

        val session = SessionManager.getInstance(context)

        // The notification and the follow-up work happen only for a logged-in user; otherwise the
        // broadcast is dropped.
        when (session.userIsLogged()) {
            true -> {

                NotificationHelper(context).apply {
                    // Cancelling the same id first leaves at most one finished-execution
                    // notification showing.
                    cancelNotifications(Notifications.finishedExecutionId)
                    setTitle(executionFinished.activityName)
                    setSubject(
                        "${context.getString(R.string.store)}: ${executionFinished.storeName}\n "
                                + "${context.getString(R.string.store_index)}: ${executionFinished.storeIndex}"
                    )
                    // Tapping the notification opens ExecutionAnalyzedWebView, with HomeView's
                    // simple name passed as both the sub-uri and the back target.
                    setNextClass(ExecutionAnalyzedWebView::class.java)
                    putIntentExtra(
                        "sub_uri", HomeView::class.java.simpleName
                    )
                    putIntentExtra(
                        "bundleKeyBackActivity",
                        HomeView::class.java.simpleName
                    )
                    showNotification(
                        HomeView::class.java,
                        Notifications.finishedExecutionId,
                        false
                    )
                }

                val finishedExecutionWorker = OneTimeWorkRequest.Builder(
                    FinishedExecutionWorker::class.java
                )
                // The worker receives the execution uuid and the already converted store index.
                finishedExecutionWorker.setInputData(
                    Data.Builder()
                        .putString("extra.resource_id", executionFinished.executionUuid)
                        .putString("extra.store_index", executionFinished.storeIndex)
                        .build()
                )
                finishedExecutionWorker.build()
                WorkManager.getInstance().enqueue(finishedExecutionWorker.build())
            }
            false -> {}
        }
    }

    companion object {
        /**
         * A single fixed id shared by the cancel and show calls above, so each new finished
         * execution replaces the previous notification.
         */
        object Notifications {
            const val finishedExecutionId = 14327
        }

        const val timeThreshold = 35L

        object TaskActions {
            const val finishedTask = "finish-task"
        }

        /**
         * finishedExecution holds the same string as the "finish_execution" action handled in
         * onReceive.
         */
        object ExecutionActions {
            const val checkIntegrity = "check_integrity"
            const val finishedExecution = "finish_execution"
            const val unpublishActivity = "unpublish_activity"
        }
    }
}
