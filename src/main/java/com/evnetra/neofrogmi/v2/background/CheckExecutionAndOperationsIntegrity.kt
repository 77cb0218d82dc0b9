/*
 * Repairs finished executions whose upload stalled; the whole check runs once, in a coroutine
 * launched when the class is constructed. It opens the default Realm, which holds cloud events,
 * and the user Realm, which holds executions and results. It then selects finished executions
 * still marked as not uploaded or uploading. If there are none and the remote flag allows it, it
 * selects finished activity executions still awaiting confirmation instead. For each one it makes
 * sure a zip cloud event exists and re-sends the upload broadcast, then reconciles every
 * attachment status against its cloud event and marks the execution UPLOAD_DONE once no attachment
 * is pending.
 */
package com.evnetra.neofrogmi.v2.background

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.helpers.ActivityStatusHelper
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.execution.ExecutionTreeHelper
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.Result
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication.Companion.logInfo
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

import io.realm.Realm

import java.io.File
import java.text.SimpleDateFormat
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Constructing an instance is what triggers the check, so each construction launches another full
 * pass on the given scope.
 */
class CheckExecutionAndOperationsIntegrity(scope: CoroutineScope, context: Context) : KodeinAware {

    /**
     * The three instance() delegates below resolve lazily from this container, so they are first
     * touched inside the coroutine.
     */
    override val kodein by closestKodein(context)

    private val fileManager: FileManager by instance()
    private val broadcastHelper: BroadcastHelper by instance()
    private val executionTreeHelper: ExecutionTreeHelper by instance()

    init {
        logInfo("$TAG Init..")
        scope.launch {
            // If either Realm configuration is null, the pass does nothing beyond the init log;
            // the "Finished" log is not written either.
            val realmUserConfig = RealmConfigs.realmUserConfig
            val realmDefaultConfig = RealmConfigs.realmDefaultConfig
            if (realmUserConfig != null && realmDefaultConfig != null) {
                // Both Realm instances are opened by use, which closes them when the block ends,
                // whether it completes or throws.
                Realm.getInstance(realmDefaultConfig).use { realmDefault ->
                Realm.getInstance(realmUserConfig).use { realm ->

                val canDoFix = Firebase.remoteConfig["fix_for_stuck_events"].asBoolean()

                // Primary selection: executions with a non-empty execution_uuid, status finished,
                // and upload status either none or uploading; the grouped clause makes the OR
                // apply only to upload_status.
                var pendingExcecutions =
                    realm.where(ActivityTreeModel::class.java)
                        .isNotEmpty("execution_uuid")
                        .equalTo("status", ActivityTreeModel.STATUS_FINISHED)
                        .beginGroup()
                        .equalTo("upload_status", ActivityTreeModel.UPLOAD_NONE)
                        .or()
                        .equalTo("upload_status", ActivityTreeModel.UPLOAD_UPLOADING)
                        .endGroup()
                        .findAll()

                // Run this for stuck evnts that are missing or with wrong confirmation
                if (pendingExcecutions.size == 0 && canDoFix) {
                    // Refreshing first lets the fallback query see writes committed elsewhere
                    // since this Realm instance was opened.
                    realm.refresh()
                    // The cutoff is parsed with the device's default time zone, so the instant it
                    // marks depends on where the device is.
                    val formatter = SimpleDateFormat("dd-MM-yyyy")
                    val searchFromTime = formatter.parse("21-03-2022")

                    // Fallback selection: it filters on confirmation waiting rather than upload
                    // status, so it also matches executions already set to UPLOAD_DONE, which is
                    // exactly the state written at the end of this pass.
                    pendingExcecutions =
                        realm.where(ActivityTreeModel::class.java)
                            .equalTo("activity_type", ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY)
                            .isNotEmpty("execution_uuid")
                            .equalTo("status", ActivityTreeModel.STATUS_FINISHED)
                            .equalTo(
                                "confirmation_status",
                                ActivityTreeModel.CONFIRMATION_WAITING
                            )
                            .greaterThan("exec_finished_at", searchFromTime)
                            .findAll()

                    logInfo("$TAG B: pendingExcecutions ${pendingExcecutions.size}")

                } else {
                    logInfo("$TAG A: pendingExcecutions ${pendingExcecutions.size}")
                }

                pendingExcecutions.forEach { execution ->
                    if (canDoFix) {
                        // Refreshed per execution only when the fix flag is on, so cloud events
                        // written elsewhere are visible before the count below.
                        realmDefault.refresh()
                    }
                    // Check if the zip file of the execution already has a cloud event
                    val cloudEvents = realmDefault.where(CloudEvent::class.java)
                        .equalTo("resourceId", execution.execution_uuid)
                        .contains("localFullPath", ".zip")

                    // No zip event for this execution: the finish operations are run again and an
                    // upload broadcast is sent.
                    if (cloudEvents.count() == 0L) {
                        logInfo("$TAG Reuploading freezed exeution ${execution.execution_uuid}")
                        executionTreeHelper.executeFinishOperations(execution, fileManager)
                        broadcastHelper.uploadExecutionBroadcast(execution.execution_uuid)
                    } else {
                        // When a zip event exists, it is only re-queued with the fix flag on and
                        // while its attempt is within max_upload_retry; for example, with a
                        // maximum of 3, attempt 3 is re-queued and attempt 4 is left alone.
                        if( canDoFix ) {
                            logInfo("$TAG CloudEvent already exist. counter:${cloudEvents?.count()}")
                            val event = cloudEvents.findFirst()
                            val maxAttempts = Firebase.remoteConfig["max_upload_retry"].asLong()
                            if (event?.attempt?.toLong()!! <= maxAttempts) {
                                // The exception is only reported to Crashlytics as a non-fatal
                                // record; it is never thrown.
                                val exception = ExecutionAndOperationsIntegrityException("Event ${execution.execution_uuid} with CONFIRMATION ${execution.confirmation_status}, was upload again")
                                FirebaseCrashlytics.getInstance().recordException(exception)
                                // The statuses are reset to finished, upload none and confirmation
                                // none before the cloud event is re-enqueued and the upload
                                // broadcast is sent.
                                ActivityStatusHelper.updateExecutionStatus(
                                    execution.execution_uuid,
                                    ActivityTreeModel.STATUS_FINISHED,
                                    ActivityTreeModel.UPLOAD_NONE,
                                    ActivityTreeModel.CONFIRMATION_NONE
                                )
                                ActivityStatusHelper.updateCloudEvent(
                                    execution.execution_uuid,
                                    CloudEvent.STATUS_ENQUEUED,
                                    true
                                )
                                broadcastHelper.uploadExecutionBroadcast(execution.execution_uuid)
                            }
                        }
                    }

                    // The attachment reconciliation runs for every selected execution, whichever
                    // upload branch was taken above.
                    if (StringFormatUtils.isNullOrEmpty(execution.attachments_and_statuses)) {
                        logInfo("$TAG No attachment..")
                    } else {
                        logInfo("$TAG Checking execution '${execution.execution_uuid}'")
                        val attachmentHelper =
                            AdditionalInfoHelper(execution.attachments_and_statuses)
                        // Each entry maps an attachment file name to a status string. The code
                        // reads "false" as pending, "true" as uploaded and "missing" as absent.
                        if (attachmentHelper.geyKeys() != null) {

                            attachmentHelper.geyKeys()!!.forEach { hashMap ->
                                // Get the events of this attachment
                                val imageCloudEvents = realmDefault.where(CloudEvent::class.java)
                                    .equalTo("resourceId", execution.execution_uuid)
                                    .contains("localFullPath", hashMap.key)

                                // No event found, creating one.
                                if (imageCloudEvents.count() == 0L) {
                                    val fullFilePath =
                                        "${Paths.Filesystem.execution(execution)}/${hashMap.key}"
                                    val eventLocalFile =
                                        File(fullFilePath)
                                    // An upload event is created only when the file is on disk,
                                    // and only if a user uuid is set; otherwise the transaction
                                    // commits without creating anything.
                                    if (eventLocalFile.exists()) {
                                        realmDefault.executeTransaction { cloudRealm ->
                                            val userUuid = CurrentSession.instance.userUuid
                                            if (userUuid != null) {
                                                val newImageCloudEvent =
                                                    cloudRealm.createObject(
                                                        CloudEvent::class.java,
                                                        UUID.randomUUID().toString()
                                                    )
                                                newImageCloudEvent.apply {
                                                    type = CloudEvent.UPLOAD
                                                    localFullPath = eventLocalFile.path
                                                    // The event's cloud path is the execution's cloud
                                                    // folder plus the local file name, so the remote
                                                    // name mirrors the local one.
                                                    cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                                                    cloudPath =
                                                        "${Paths.Cloud.executionPath(execution, false)}/${eventLocalFile.name}"
                                                    this.userUuid = userUuid
                                                    resourceId = execution.execution_uuid
                                                    priority = CloudEvent.PRIORITY_HIGH
                                                }
                                            }
                                        }
                                        logInfo("$TAG Creating event for '${eventLocalFile.path}'")
                                    } else {
                                        // Mark the attachment as missing
                                        realm.executeTransaction { cloudRealm ->
                                            val attachmentHelper2 =
                                                AdditionalInfoHelper(execution.attachments_and_statuses)
                                            // This writes to the user Realm because the execution
                                            // object belongs to it. A fresh helper is parsed from
                                            // the current string so earlier writes in this loop
                                            // are kept.
                                            attachmentHelper2.putKeyValueFromFile(
                                                eventLocalFile.name,
                                                "missing"
                                            )
                                            execution.attachments_and_statuses =
                                                attachmentHelper2.additionalInfo
                                        }
                                        logInfo("$TAG '${eventLocalFile.name}' does not exists. Marking as Missing.")
                                    }
                                } else {
                                    // Event already found. Lets validate if it finished correctly.
                                    val event = imageCloudEvents.findFirst()
                                    // Only entries still "false" are corrected, and only when
                                    // their event is completed or missing; a completed event gives
                                    // "true" and a missing event gives "missing".
                                    if (hashMap.value == "false" && arrayOf(
                                            CloudEvent.STATUS_COMPLETED,
                                            CloudEvent.STATUS_MISSING
                                        ).contains(
                                            event?.status
                                        )
                                    ) {
                                        realm.executeTransaction { cloudRealm ->
                                            val attachmentHelper2 =
                                                AdditionalInfoHelper(execution.attachments_and_statuses)
                                            val valueToPut =
                                                if (event != null && event.status == CloudEvent.STATUS_COMPLETED) "true" else "missing"
                                            attachmentHelper2.putKeyValueFromFile(
                                                hashMap.key,
                                                valueToPut
                                            )
                                            execution.attachments_and_statuses =
                                                attachmentHelper2.additionalInfo
                                            logInfo("$TAG For execution ${execution.execution_uuid}, key '${hashMap.key}' was marked as $valueToPut")
                                        }
                                    }
                                }
                            }
                        }

                        // Validate if the attachments are ok
                        var countOfPendingToUpload = 0

                        // Entries counted as settled are those marked "true" or "missing"; any
                        // other value leaves the execution pending.
                        if (attachmentHelper.hashTable.isNotEmpty()) {
                            // For example, three entries "true", "missing" and "true" give a count
                            // of 3, which equals the size, so the execution is marked done; a
                            // single "false" among them gives 2 and it stays pending.
                            attachmentHelper.hashTable.forEach { hash ->
                                if (hash.value == "true") {
                                    countOfPendingToUpload++
                                } else if (hash.value == "missing") {
                                    countOfPendingToUpload++
                                }
                            }
                        }

                        // If we completed uploading all the attachments
                        if (attachmentHelper.hashTable.size == countOfPendingToUpload) {
                            // Mark the result as completed and the execution as uploaded.
                            realm.executeTransaction { cloudRealm ->
                                val resultFromRealm =
                                    cloudRealm.where(Result::class.java)
                                        .equalTo("id", execution.execution_uuid).findFirst()
                                // The Result row is looked up by the execution uuid and updated
                                // only if it exists; the execution is updated either way.
                                resultFromRealm?.state = "completed"
                                // Confirmation is set back to waiting here, which means later
                                // passes with the fix flag on can select this execution again
                                // through the fallback query.
                                execution.upload_status = ActivityTreeModel.UPLOAD_DONE
                                execution.confirmation_status =
                                    ActivityTreeModel.CONFIRMATION_WAITING
                            }
                            logInfo("$TAG Execution '${execution.execution_uuid}' fixed to UPLOAD_DONE")

                        }
                    }
                }

                // This log is written inside both Realm blocks, after every selected execution has
                // been processed.
                logInfo("$TAG Finished")
                }
                }


            }
        }
    }

    companion object {
        /**
         * Prefix added to every log line written by this check.
         */
        private const val TAG = "[CheckExecutionAndOperationsIntegrity]"
    }

    /**
     * Used only to carry a message into the Crashlytics non-fatal report when a stuck event is
     * re-queued.
     */
    class ExecutionAndOperationsIntegrityException(msg: String) : Exception(msg)
}
