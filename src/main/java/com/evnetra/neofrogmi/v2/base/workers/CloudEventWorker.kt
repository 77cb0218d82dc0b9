/*
 * Takes enqueued CloudEvent records from Realm and runs each one as an upload or download through
 * CloudManager, then writes the result back to the record. All of the work happens in the
 * constructor. Unless the shared running set already holds 50 entries, it blocks on runBlocking,
 * queries up to 50 enqueued events by descending priority, and launches one coroutine per event
 * inside a coroutineScope, so the Realm is closed only after every event finishes. executeEvent
 * uses the companion's runningInstances to keep the same event from running twice across workers,
 * and it maps each finish status to the success or failure callback.
 */
package com.evnetra.neofrogmi.v2.base.workers

import android.content.Context
import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.CloudEventWorkerRealm
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.utilities.Tracker
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.isValid
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Building an instance blocks the calling thread until the whole batch is done. An empty
 * resourceId means events of any resource are taken, except those excluded by runningInstances.
 */
class CloudEventWorker(scope: CoroutineScope, val context: Context, val resourceId: String = "") : KodeinAware {

    companion object {
        const val TAG = "CloudEventWorker"
        /**
         * Checked against runningInstances.size: once 50 uuids are registered, a new worker logs
         * and does nothing.
         */
        const val MAX_WORKING_OPERATIONS = 50L
        /**
         * A single set shared by every worker in the process, holding the uuids of events now
         * executing.
         */
        val runningInstances = EventListRunningHandler()
    }

    override val kodein by kodein(context)

    private val cloudManager: CloudManager by instance()
    private val broadcastHelper: BroadcastHelper = BroadcastHelper(context)

    /**
     * NONE means still waiting or never started. SUCCESS_MISSING is only produced for an upload
     * whose non-zip local file is gone; it counts as success but is stored as STATUS_MISSING.
     */
    enum class EventFinishStatus {
        NONE,
        SUCCESS,
        SUCCESS_MISSING,
        FAILED
    }

    class EventListRunningHandler {
        @Volatile
        var eventsRunning: MutableList<String> = ArrayList()

        fun addEventRunning(eventUuid: String) {
            synchronized(this) {
                eventsRunning.add(eventUuid)
            }
        }

        fun removeEventRunning(eventUuid: String) {
            synchronized(this) {
                eventsRunning.remove(eventUuid)
            }
        }

        operator fun contains(uuid: String): Boolean = eventsRunning.contains(uuid)

        /**
         * The callback runs while the lock is held, so adds and removes from other threads wait
         * until the iteration ends.
         */
        fun forEach(callback: (String) -> Unit) {
            synchronized(this) {
                for (uuid in eventsRunning) {
                    callback(uuid)
                }
            }
        }

        val size: Int
            get() = eventsRunning.size

        fun isEmpty() = eventsRunning.isEmpty()
    }

    init {
        if (maxWorkingOperations()) {
            NeoCaldatoApplication.logInfo("[$TAG] All workers running")
        } else {
            runBlocking {
                // Realm instances are tied to their thread. The coroutines launched below run on
                // runBlocking's event loop on this same thread, so they can use this instance.
                val workerRealm = CloudEventWorkerRealm(Realm.getInstance(RealmConfigs.realmDefaultConfig))
                workerRealm.realm.refresh()
                // coroutineScope returns only after every launched child completes, so the Realm
                // is not closed while an event still uses it.
                coroutineScope {
                    getFirstPendingEvents(workerRealm, resourceId)?.forEach { event ->
                        launch {
                            // The record may have been deleted between the query and the start of
                            // this coroutine.
                            if (event.isValid()){
                                NeoCaldatoApplication.logInfo("[$TAG] Starting coroutine for ${event.uuid}")
                                executeEvent(event,
                                        { status ->
                                            workerRealm.execute(event) {
                                                // SUCCESS becomes STATUS_COMPLETED, and
                                                // SUCCESS_MISSING becomes STATUS_MISSING.
                                                if (event.isValid()) event.status =
                                                        if (status == EventFinishStatus.SUCCESS) CloudEvent.STATUS_COMPLETED else CloudEvent.STATUS_MISSING
                                            }
                                        }) {
                                    workerRealm.execute(event) {
                                        if (event.isValid()) {
                                            // Example with max_download_retry = 3: failures at
                                            // attempt 0, 1 and 2 put the event back in the queue,
                                            // with attempt going to 1, 2 and 3. The failure at
                                            // attempt 3 marks it missing, and attempt goes to 4.
                                            val attemptsLimit = Firebase.remoteConfig["max_download_retry"].asLong()
                                            if (event.attempt >= attemptsLimit) {
                                                event.status = CloudEvent.STATUS_MISSING
                                                Log.e("[CantDownloadFile]", "File:${event.cloudPath} Attempt:${event.attempt}")
                                            } else {
                                                event.status = CloudEvent.STATUS_ENQUEUED
                                            }
                                            event.attempt = event.attempt + 1
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                workerRealm.closeRealmInstance()
            }
        }
    }

    /**
     * Refreshing first makes rows committed on other threads visible. The returned results are
     * live and tied to this worker's Realm.
     */
    private fun getFirstPendingEvents(workerRealm: CloudEventWorkerRealm, resourceId:String):RealmResults<CloudEvent> {
        workerRealm.realm.refresh()
        val query = workerRealm.realm.where(CloudEvent::class.java)
                .equalTo("status", CloudEvent.STATUS_ENQUEUED)
                .sort("priority", Sort.DESCENDING)
            if (resourceId.isNotEmpty()){
                query.equalTo("resourceId", resourceId)
            } else {
                // Without a resourceId filter, every string in runningInstances is added as a
                // notEqualTo condition on resourceId.
                runningInstances.forEach { query.notEqualTo("resourceId", it) }
            }

        // This count is taken before the limit, so it can be higher than the number of events
        // actually run.
        NeoCaldatoApplication.logInfo("[$TAG] There are ${query.count()} events to be executed")
        return query.limit(50).findAll()
    }

    private fun maxWorkingOperations(): Boolean {
        return runningInstances.size >= MAX_WORKING_OPERATIONS
    }

    private suspend fun performDownload(event: CloudEvent): EventFinishStatus {
        var status = EventFinishStatus.NONE

        // A file already at the local path counts as downloaded, with no network call.
        if (File(event.localFullPath).exists()) {
            NeoCaldatoApplication.logInfo("[$TAG] Download Event already completed ${event.localFullPath}")
            return EventFinishStatus.SUCCESS
        } else if (NeoCaldatoApplication.isNetworkAvailable(context)){
            cloudManager.execute(event,
                    {
                        status = EventFinishStatus.SUCCESS
                    },{
                        status = EventFinishStatus.FAILED
                    })
        } else {
            // With no network the result is NONE. Neither callback runs, so the record keeps the
            // enqueued status it was selected with.
            return status
        }

        // Suspends in 500 ms steps until one of the CloudManager callbacks changes status.
        while (status == EventFinishStatus.NONE) {
            delay(500)
        }
        return status
    }

    private suspend fun performUpload(event: CloudEvent): EventFinishStatus {
        val resourceId = event.resourceId
        var status = EventFinishStatus.NONE
        val file = File(event.localFullPath)

        // A missing .zip leaves status NONE and only sends a broadcast. Any other missing file
        // yields SUCCESS_MISSING.
        if (!file.exists()) {
            if (file.name.endsWith(".zip")){
                NeoCaldatoApplication.logInfo("[$TAG] Could not upload. File does not exist (${event.localFullPath})")
                broadcastHelper.missingZipFileForResource(resourceId)
            } else {
                status = EventFinishStatus.SUCCESS_MISSING
            }
        } else if (NeoCaldatoApplication.isNetworkAvailable(context) && event.isValid()) {
            // Copied into a local so the success callback works from a plain value instead of
            // reading the managed event.
            val deleteAtFinish = event.deleteAtFinish

            NeoCaldatoApplication.logInfo("[$TAG] Uploading ${event.localFullPath} (attempt: ${event.attempt}/${CloudEvent.MAX_ATTEMPTS})")

            // A single map is changed and sent to Tracker again at each stage, so every event
            // carries the current State and the file name.
            val metadata:MutableMap<String, String> = mutableMapOf<String,String>().apply {
                this["State"] = "start_uploading"
                this["File_Name"] = file.name
            }
            Tracker.trackEvent(TAG, metadata)

            cloudManager.execute(
                    event,
                    {
                        status = EventFinishStatus.SUCCESS
                        NeoCaldatoApplication.logInfo("[$TAG] File ${file.name} uploaded to s3 successfully")

                        metadata["State"] = "success"
                        Tracker.trackEvent(TAG, metadata)

                        if (deleteAtFinish) {
                            Log.d("TAG", "ELIMINANDO ARCHIVO DESPUES DE SUBIR A S3 CORRECTAMENTE")
                            metadata["State"] = "deleteAtFinish"
                            Tracker.trackEvent(TAG, metadata)
                            file.delete()
                        }
                    },
                    {
                        status = EventFinishStatus.FAILED
                        NeoCaldatoApplication.logInfo("[$TAG] File ${file.name} failed to upload")

                        metadata["State"] = "Error"
                        Tracker.trackEvent(TAG, metadata)
                    },
                    { bytesCurrent, bytesTotal ->
                        var progress = 0F
                        // Guards against a zero total. Example: 512 of 2048 bytes gives 25.0,
                        // which is broadcast as 25.
                        if (bytesTotal != 0L) {
                            progress = (bytesCurrent.toFloat() / bytesTotal) * 100f
                        }
                        metadata["State"] = "Progress"
                        Tracker.trackEvent(TAG, metadata)
                        broadcastHelper.uploadingProgressBroadcast(resourceId, progress.toInt())
                    }
            )

            // Only reached when an upload was started; the missing-file and no-network paths
            // return at once.
            while (status == EventFinishStatus.NONE) {
                delay(500)
            }
        }
        NeoCaldatoApplication.logInfo("[$TAG] finalStatus = $status")
        return status
    }

    /**
     * A null event, or one whose uuid is already registered, returns without calling either
     * callback.
     */
    suspend fun executeEvent(event: CloudEvent?, onSuccessProcess:(EventFinishStatus)->Unit, onFailedProcess:()->Unit) {
        if(event == null) return
        if (event.uuid in runningInstances) {
            NeoCaldatoApplication.logInfo("[$TAG] Event ${event.uuid} already running")
            return
        }
        val uuid = event.uuid
        // Registering the uuid before any suspension point lets other workers see this event as
        // taken.
        runningInstances.addEventRunning(uuid)
        try {
            // Any type other than UPLOAD is handled as a download.
            val status = if (event.type != CloudEvent.UPLOAD) {
                NeoCaldatoApplication.logInfo("[$TAG] Start Download Event ${event.uuid}")
                performDownload(event)
            } else {
                NeoCaldatoApplication.logInfo("[$TAG] Start Upload Event ${event.uuid}")
                performUpload(event)
            }
            when (status) {
                EventFinishStatus.SUCCESS,
                EventFinishStatus.SUCCESS_MISSING -> onSuccessProcess(status)
                EventFinishStatus.FAILED -> onFailedProcess()
                // NONE is only logged, so the record's status stays unchanged.
                EventFinishStatus.NONE -> {
                    Log.e("EventFinishStatus", "NONE event status handled")
                }
            }
        } finally {
            // Reading uuid from a deleted Realm object would throw, so the uuid copied before
            // execution is removed.
            runningInstances.removeEventRunning(uuid)
        }
    }


}
