/*
 * Fetches the latest server status of uploaded objects from the synchronize endpoint and hands
 * each JSON response to StatusHelper instances, which validate it and apply updates. The helper
 * list is filled in init and shared by both request paths. syncWithServer sends one bulk GET built
 * from each helper's pending uuids. A REQUEST_FOR_EXECUTION_STATUS_ACTION broadcast sends a
 * single-type GET for the uuids in its execution_uuid extra. Both paths only print network errors.
 */
package com.evnetra.neofrogmi.v2.components.sync_helpers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.android.volley.Request
import com.evnetra.neofrogmi.helpers.services.sync.trees.statuses.ExecutionStatusHelper
import com.evnetra.neofrogmi.helpers.services.sync.trees.statuses.StatusEnum
import com.evnetra.neofrogmi.helpers.services.sync.trees.statuses.StatusHelper
import com.evnetra.neofrogmi.helpers.services.sync.trees.statuses.StoreStatusHelper
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

class StatusSynchronizer(
    context: Context
) : Synchronizer(context) {

    companion object {
        // Constants
        val UPLOADED_EXECUTION_ATTACHMENT = "UPLOADED_EXECUTION_ATTACHMENT"
        val REQUEST_FOR_EXECUTION_STATUS_ACTION = "REQUEST_FOR_EXECUTION_STATUS_ACTION"
    }

    /**
     * The order here, ExecutionStatusHelper then StoreStatusHelper, is the order in which helpers
     * add query parameters and receive responses.
     */
    private var statusesSynchronizer = ArrayList<StatusHelper>()

    init {
        statusesSynchronizer.add(ExecutionStatusHelper(context))
        statusesSynchronizer.add(StoreStatusHelper(context))
    }

    override fun addBroadcastFilters(filter: IntentFilter) {
        filter.addAction(UPLOADED_EXECUTION_ATTACHMENT)
        filter.addAction(REQUEST_FOR_EXECUTION_STATUS_ACTION)
    }

    /**
     * UPLOADED_EXECUTION_ATTACHMENT is registered as a filter, but only
     * REQUEST_FOR_EXECUTION_STATUS_ACTION is handled here. A missing execution_uuid extra throws a
     * NullPointerException from the !!.
     */
    override fun onBroadcastActionReceived(action: String, intent: Intent) {
        if (action == REQUEST_FOR_EXECUTION_STATUS_ACTION) {
            intent.getStringExtra("execution_uuid")!!.apply {
                synchronizeUploadedObjectsStatuses(StatusEnum.EXECUTION, this)
            }
        }
    }

    override fun hasDataToSync(): Boolean {
        var hasDataToSync = false
        for (statusSynchronizer in statusesSynchronizer) {
            // || short-circuits, so once a helper reports pendings, the later helpers' hasPendings
            // is not called. With no helpers the result stays false.
            hasDataToSync = hasDataToSync || statusSynchronizer.hasPendings()
        }
        return hasDataToSync
    }

    override fun syncWithServer() {
        NeoCaldatoApplication.logInfo("[StatusSynchronizer] Getting pending statuses")
        synchronizeUploadedObjectsStatuses()
    }

    /**
     * Asks API for the latest status of the given objects of one type.
     *
     * @param objectToSyncType type of object to sync
     * @param uuidsRepresentation uuids string
     */
    fun synchronizeUploadedObjectsStatuses(
        objectToSyncType: StatusEnum,
        uuidsRepresentation: String
    ) {
        // Only the first helper whose type equals objectToSyncType is used, and the response goes
        // to that helper alone. If none matches, no request is sent.
        val uri = Uri.parse(Paths.API.synchronize()).buildUpon()
        // Determine http request elements
        val statusHelper = statusesSynchronizer.find { it.type == objectToSyncType }
        statusHelper?.let {
            uri.appendQueryParameter(it.type.requestKey, uuidsRepresentation)
            this.networkManager.HTTPJSONRequest(
                Request.Method.GET, uri.toString(), null,
                { response ->
                    it.validateAndPerformUpdate(response)
                },
                {
                    it.printStackTrace()
                }
            )
        }

    }

    /**
     * This method contacts API to ask for the latest status from given list of objects.
     *
     */
    fun synchronizeUploadedObjectsStatuses(
        objectsToSync: Int = StatusEnum.EXECUTION.bin or
                StatusEnum.TASK.bin or
                StatusEnum.CPG.bin or
                StatusEnum.STORE.bin
    ) {
        val uri: Uri.Builder = Uri.parse(Paths.API.synchronize()).buildUpon()
        // Determine http request elements
        for (statusHelper in statusesSynchronizer) {
            // The when tests only objectsToSync, not statusHelper.type, so once either branch
            // matches, every helper appends its own requestKey and pending uuids. Infix and binds
            // tighter than >=, so any shared bit counts. With objectsToSync of 0 no parameter is
            // added, but the GET below is still sent.
            when {
                objectsToSync and
                        (StatusEnum.EXECUTION.bin
                                or StatusEnum.TASK.bin
                                or StatusEnum.CPG.bin)
                        >= 1 -> {
                    // Add to request parameters, so only required objects'
                    // status are asked
                    uri.appendQueryParameter(
                        statusHelper.type.requestKey,
                        statusHelper.findPendingsAsString()
                    )
                }
                objectsToSync and StatusEnum.STORE.bin >= 1 -> {
                    // Add to request parameters, so only required objects'
                    // status are asked
                    uri.appendQueryParameter(
                        statusHelper.type.requestKey,
                        statusHelper.findPendingsAsString())
                }
            }
        }
        // Make HTTP GET request
        this.networkManager.HTTPJSONRequest(
            Request.Method.GET, uri.toString(), null,
            { response ->
                for (aStatusHelper in statusesSynchronizer) {
                    // Every helper gets the whole response, whichever parameters were sent.
                    aStatusHelper.validateAndPerformUpdate(response)
                }
            },
            {
                it.printStackTrace()
            }
        )
    }

}
