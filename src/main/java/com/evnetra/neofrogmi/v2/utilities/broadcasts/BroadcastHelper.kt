/*
 * Sends broadcasts that carry sync and upload commands, using the action and extra-key constants
 * in the companion. Most senders go through buildIntent, which addresses the intent to
 * SyncDataReceiver. uploadPartUpdateResultBroadcast sends with no target component, and
 * updateExecutionUI uses LocalBroadcastManager, so it stays inside this process. Senders and
 * receivers must use the same strings, because a renamed constant fails to match without any
 * error. uploadExecutionBroadcast calls executeCloudOperations, so one call emits two broadcasts
 * and may start TransferService.
 */
package com.evnetra.neofrogmi.v2.utilities.broadcasts

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.activities.lifecycle.ActivityLifecycleListener
import com.evnetra.neofrogmi.v2.components.SyncDataReceiver

class BroadcastHelper(val context: Context) {

    companion object {
        const val uploadingProgressAction = "uploading_action"
        const val executeAllAction = "execute_all_action"
        const val executeForResourceAction = "execute_for_resource"
        const val executionUpdatedAction = "execution_updated"
        const val executeCloudOperations = "execute_cloud_operations"
        const val rejectStoreAction = "store_rejected"

        const val updateActivity = "update_activity"

        const val updateLocalStatuses = "update_local_statuses"
        const val checkDataIntegrity = "check_data_integrity"

        const val missingZipFileForResource = "missing_zip_file_for_resource"

        const val sendRequestData = "send_request_data"

        const val retrieveExtraUuids = "retrieve_extra_uuids"

        const val uploadPartReportStatus = "upload_part"
        const val uploadPartReportStatusCompleted = "upload_part_result_update"

        /**
         * Receivers read values back by these exact keys, so every sender and reader has to change
         * together.
         */
        object Extras {
            const val resourceId = "extra.resource_id"
            const val temporalUuid = "extra.temporal_uuid"
            const val activityUuid = "extra.activity_uuid"
            const val storeUuid = "extra.store_uuid"
            const val cloudEventUuid = "extra.cloud_event_uuid"
            const val json = "extra.json"
            const val showNotification = "extra.show_notification"
            const val storeIndex = "extra.store_index"
            const val mainId = "extra.main_id"
            const val detailsId = "extra.details_id"
            const val activityUuidsArray = "extra.activity_uuid_array"
            const val uploadingProgressExtra = "extra.progress"
        }
    }

    // Explicit broadcast addressed to SyncDataReceiver
    private fun buildIntent(action: String, innerCall: (Intent) -> Unit) {
        val intent = Intent(action)
        // Setting the component makes the broadcast explicit, so it reaches SyncDataReceiver even
        // when it is declared only in the manifest.
        intent.component = ComponentName(context, SyncDataReceiver::class.java)
        // The caller's lambda fills in the extras before the send, so they travel with the
        // broadcast.
        innerCall(intent)
        context.sendBroadcast(intent)
    }

    // Broadcast without a target component
    private fun buildImplicitIntent(action: String, innerCall: (Intent) -> Unit) {
        val intent = Intent(action)
        // With no component set, any receiver registered for this action gets the intent.
        innerCall(intent)
        context.sendBroadcast(intent)
    }

    fun routineExecutionUUIDBroadcast(temporalUuid: String, activityUuid: String, storeUuid: String) {
        buildIntent(retrieveExtraUuids) {
            it.putExtra(Extras.temporalUuid, temporalUuid)
            it.putExtra(Extras.activityUuid, activityUuid)
            it.putExtra(Extras.storeUuid, storeUuid)
        }
    }

    /**
     * When no id is given, the extra holds an empty string rather than being absent, so receivers
     * see "" and not null.
     */
    fun uploadExecutionBroadcast(executionUuid: String = "") {
        buildIntent(executeAllAction) {
            it.putExtra(Extras.resourceId, executionUuid)
        }

        // Runs after the explicit broadcast, so receivers get executeAllAction first and then
        // executeCloudOperations with the same id.
        executeCloudOperations(executionUuid)
    }

    fun executeCloudOperations(resourceId: String = "") {
        // Newer Android versions can throw IllegalStateException when a background app calls
        // startService, so the start is skipped and logged instead.
        if(!ActivityLifecycleListener.applicationIsInBackground()) {
            context.startService(Intent(context, TransferService::class.java))
        } else {
            NeoCaldatoApplication.logInfo("[Checker] App is in background, cannot execute start service")
        }

        // Sent whether or not TransferService was started above.
        buildIntent(executeCloudOperations) {
            it.putExtra(Extras.resourceId, resourceId)
        }
    }

    fun missingZipFileForResource(resourceId: String) {
        buildIntent(BroadcastHelper.missingZipFileForResource) {
            it.putExtra(Extras.resourceId, resourceId)
        }
    }

    fun rejectStore(storeUuid: String) {
        buildIntent(rejectStoreAction) {
            it.putExtra(Extras.storeUuid, storeUuid)
        }
    }

    fun uploadPartBroadcast(executionUuid: String, attachment: String) {
        buildIntent(uploadPartReportStatus) {
            it.putExtra(Extras.resourceId, executionUuid)
            it.putExtra(Extras.detailsId, attachment)
        }
    }

    fun uploadPartUpdateResultBroadcast(executionUuid: String, attachment: String) {
        // Unlike the other senders, this one has no target component, so listeners other than
        // SyncDataReceiver can receive the completion.
        buildImplicitIntent(uploadPartReportStatusCompleted) {
            it.putExtra(Extras.resourceId, executionUuid)
            it.putExtra(Extras.detailsId, attachment)
        }
    }

    fun uploadingProgressBroadcast(executionUuid: String, progress: Int) {
        buildIntent(uploadingProgressAction) {
            it.putExtra(Extras.resourceId, executionUuid)
            it.putExtra(Extras.uploadingProgressExtra, progress)
        }
    }

    fun updateExecutionUI(executionUuid: String) {
        val intent = Intent(executionUpdatedAction)
        intent.putExtra(Extras.resourceId, executionUuid)
        // A local broadcast only reaches receivers registered with LocalBroadcastManager in this
        // process. Manifest receivers such as SyncDataReceiver do not get it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun updateExecutionToProcessed(msg: String) {
        // The action is a literal, not a companion constant, so the receiving side must match
        // "finish_execution" exactly.
        buildIntent("finish_execution") {
            it.putExtra(Extras.json, msg)
        }
    }

    fun downloadActivityBodies(vararg activityTreeUuids: String) {
        buildIntent(updateActivity) {
            // The vararg is spread into an ArrayList because putStringArrayListExtra needs one.
            // Calling with no uuids sends an empty list.
            it.putStringArrayListExtra(Extras.activityUuidsArray, arrayListOf(*activityTreeUuids))
        }
    }

    fun checkIntegrityBroadcast(resourceId: String) {
        buildIntent(checkDataIntegrity) {
            it.putExtra(Extras.resourceId, resourceId)
        }

        // The log line follows the send, so it records that the broadcast was sent, not that the
        // check ran.
        NeoCaldatoApplication.logInfo("[BroadcastHelper] Send broadcast to check execution integrity")
    }
}
