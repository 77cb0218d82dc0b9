/*
 * Handles support and maintenance pushes. performAction switches on "type" and does one of three
 * things: enqueues one-time WorkManager uploads of the databases, appends one execution's data to
 * a UserDataSender, or overwrites an execution's status fields from the payload. Payload types it
 * does not know are ignored. Both execution pulls and status changes end with
 * BroadcastHelper.executeCloudOperations.
 */
package com.evnetra.neofrogmi.v2.components.pushdatahandlers

import android.content.Context

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.evnetra.neofrogmi.helpers.ActivityStatusHelper
import com.evnetra.neofrogmi.helpers.UserDataSender
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.background.SendDatabaseToSupportWorker
import com.evnetra.neofrogmi.v2.background.SendDatabaseWithoutExtraDataToSupportWorker
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

import io.realm.Realm

import org.json.JSONObject

class MiscPushHandler(context: Context, json: JSONObject) : BasePushHandler(context, json) {

    /**
     * Enqueues a new one-time request on each push without a unique name, so repeated pushes queue
     * repeated uploads that run asynchronously.
     */
    private fun executePullDatabaseActions() {
        NeoCaldatoApplication.logInfo("[MiscPushHandler] Sending UserDatabase + DefaultDatabase")
        val worker = OneTimeWorkRequest.Builder(SendDatabaseToSupportWorker::class.java).build()
        WorkManager.getInstance(context).enqueue(worker)
    }
    private fun executePullDatabaseWithoutData() {
        NeoCaldatoApplication.logInfo("[MiscPushHandler] Sending UserDatabase + DefaultDatabase + WithoutExtraData")
        val worker =
            OneTimeWorkRequest.Builder(SendDatabaseWithoutExtraDataToSupportWorker::class.java).build()
        WorkManager.getInstance(context).enqueue(worker)
    }

    /**
     * Reads through RealmConfigs.superRealmUserConfig. When no row has this execution_uuid,
     * nothing is sent and no cloud operations are started.
     */
    private fun executePullExecutionActions(executionUUID: String) {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        val model = realm.where(ActivityTreeModel::class.java)
            .equalTo("execution_uuid", executionUUID).findFirst()

        if (model != null) {
            NeoCaldatoApplication.logInfo("[MiscPushHandler] Sending UserDatabase + DefaultDatabase + ExecutionData")
            // Appends the default Realm and user Realm first, then the activity data keyed by the
            // row's uuid and execution_uuid.
            val sender = UserDataSender(context)
                    .appendDefaultRealm().appendUserRealm()
            sender.appendAllActivityData(model.uuid, model.execution_uuid)
            BroadcastHelper(context).executeCloudOperations()

        }
    }

    /**
     * Clamps each payload value before writing. For example, with status 7, upload -1,
     * confirmation 4 and event_status 12, it stores STATUS_FINISHED, UPLOAD_NONE, null and 0.
     */
    private fun updateExecutionStatus(executionUUID: String, pStatus: Int, pUpload: Int, pConfirmation: Int, pEventStatus: Int) {
        // set values to default if something is wrong with save values
        val status : Int = if(pStatus in 0..2) { pStatus }
        else { ActivityTreeModel.STATUS_FINISHED }

        val upload: Int = if(pUpload in 0..2) { pUpload }
        else { ActivityTreeModel.UPLOAD_NONE }

        // Unlike the other fields, an out-of-range confirmation becomes null rather than a fixed
        // default.
        val confirmation: Int? = if(pConfirmation in 0..3) { pConfirmation }
        else { null }

        // Only the four listed event values pass; any other value, including one between them,
        // becomes 0.
        val eventStatus: Int = if( pEventStatus == 0 || pEventStatus == 5 || pEventStatus == 10 || pEventStatus == 15) { pEventStatus }
        else { 0 }

        // The status is written before the cloud event, and cloud operations start only after both
        // updates.
        ActivityStatusHelper.updateExecutionStatus(executionUUID, status, upload, confirmation, true)

        ActivityStatusHelper.updateCloudEvent(executionUUID, eventStatus, true)
        BroadcastHelper(context).executeCloudOperations()
    }

    /**
     * json.getString and getInt throw JSONException when a key is missing or the value does not
     * fit the type, and nothing here catches them.
     */
    override fun performAction() {
        val actionType : String = json.getString("type")
        when(actionType) {
            "pull-user-db" -> executePullDatabaseActions()
            "pull-execution" -> {
                val executionUUID: String = json.getString("execution_uuid")
            executePullExecutionActions(executionUUID)
            }
            "pull-user-db-without-data" -> executePullDatabaseWithoutData()
            "change-status-execution"-> {
                val executionUUID: String = json.getString("execution_uuid")
                updateExecutionStatus(executionUUID,
                                json.getInt("status"),
                                json.getInt("upload"),
                                json.getInt( "confirmation"),
                                json.getInt( "event_status")
                            )
            }
        }
    }
}
