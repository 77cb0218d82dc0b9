/*
 * Supplies the execution status kind to the shared status sync flow. It queries stored execution
 * results still awaiting a server verdict, and sends the uuids of those whose attachment parts are
 * all completed. It then applies the server's per-execution answers back to the local records. A
 * processed answer stores the returned store index and map url, flags the execution, and triggers
 * a notification and a UI broadcast. A rejected answer deletes both the execution and its result.
 */
package com.evnetra.neofrogmi.helpers.services.sync.trees.statuses

import android.content.Context

import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.ModelManager
import com.evnetra.neofrogmi.helpers.RealmManager
import com.evnetra.neofrogmi.helpers.notifications.NotificationManager
import com.evnetra.neofrogmi.models.ExecutionResult
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

import io.realm.RealmResults

import java.lang.reflect.InvocationTargetException

import org.json.JSONArray
import org.json.JSONException

class ExecutionStatusHelper(context: Context) : StatusHelper(context) {
    override val type: StatusEnum
        get() = StatusEnum.EXECUTION

    /**
     * Matches results with an execution that is not finished, not fully uploaded, of one of the
     * two activity tree types, and not yet marked processed by the server; the query is rerun on
     * every call.
     */
    override fun findPendings(): RealmResults<ExecutionResult> {
        return realm.where(ExecutionResult::class.java)
                .isNotNull("execution")
                .notEqualTo("execution.status", ActivityTreeModel.STATUS_FINISHED)
                .notEqualTo("execution.upload_status", ActivityTreeModel.UPLOAD_DONE)
                .`in`("execution.tree_type",
                        arrayOf(ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY, ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG))
                .beginGroup()
                .notEqualTo("execution.server_response_status",
                        ActivityTreeModel.SERVER_STATUS_PROCESSED)
                .endGroup()
                .findAll()
    }

    override fun findPendingsAsString(): String {
        NeoCaldatoApplication.logInfo(" -> Solving pending Execution statuses")
        val pendingExecutions = ArrayList<ExecutionResult>()

        // Only results whose completed attachment-part count equals the count AdditionalInfoHelper
        // gives for attachments_and_statuses are sent; e.g. 2 completed against 3 keeps the result
        // out until the third part completes.
        for (execution in findPendings()) {
            val additionalInfoHelper = AdditionalInfoHelper(execution.execution.attachments_and_statuses)

            if (execution.execution.completed_attachments_parts == additionalInfoHelper.count()) {
                pendingExecutions.add(execution)
            }
        }

        // The shared formatter caps the request at 15 uuids.
        return getStringRepresentationFromUuids(pendingExecutions)
    }

    /**
     * Counts every query match, including results that findPendingsAsString leaves out because
     * their attachments are incomplete.
     */
    override fun hasPendings(): Boolean {
        return findPendings().size > 0
    }

    @Throws(JSONException::class)
    override fun performUpdate(jsonArray: JSONArray) {
        // Status reported by the server for a single execution.
        data class ExecutionStatus(val uuid: String, val storeIndex: String, val mapUrl: String, val status: String)

        // Each element must have string uuid, store_index, map_url and state keys; a missing key
        // makes getString throw JSONException, which ends the loop for the remaining elements.
        for (i in 0 until jsonArray.length()) {
            val execution: ExecutionStatus = ExecutionStatus(
                    jsonArray.getJSONObject(i).getString("uuid"),
                    jsonArray.getJSONObject(i).getString("store_index"),
                    jsonArray.getJSONObject(i).getString("map_url"),
                    jsonArray.getJSONObject(i).getString("state")
            )


            sessionManager.executeInUserLoggedRealm {
                val dbExecutionMainResult: ExecutionResult? = this@ExecutionStatusHelper.realm
                        .where(ExecutionResult::class.java).equalTo("uuid", execution.uuid).findFirst()

                // A uuid with no local result is skipped.
                dbExecutionMainResult?.let {
                    // States other than processed and rejected leave the record unchanged.
                    if (execution.status == ActivityTreeModel.SERVER_STATUS_PROCESSED) {
                        // Marking the execution processed removes this result from findPendings on
                        // later syncs.
                        it.execution?.let { it.server_response_status = ActivityTreeModel.SERVER_STATUS_PROCESSED}

                        it.store_index = execution.storeIndex

                        it.map_url = execution.mapUrl

                        // The notification and broadcast run after the store index and map url are
                        // set.
                        NotificationManager.getInstance(context).showNotificationForAnalyzedExecution(it)
                        BroadcastHelper(context).updateExecutionUI(execution.uuid)
                    } else if (execution.status == ActivityTreeModel.SERVER_STATUS_REJECTED) {
                        try {
                            // The execution is deleted first, while it can still be reached
                            // through the result that is deleted next.
                            val modelManager: RealmManager = ModelManager(context, this@ExecutionStatusHelper.realm)

                            // Remove Execution.
                            modelManager.deleteModel(it.execution)

                            // Remove result.
                            modelManager.deleteModel(it)
                        } catch (e: InvocationTargetException) {
                            // Reflection failures are only printed, so the records stay in place
                            // and the loop moves on to the next element.
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
