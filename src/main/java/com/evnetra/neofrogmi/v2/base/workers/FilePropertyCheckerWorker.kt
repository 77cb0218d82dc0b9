/*
 * Finds drawing files referenced by questions that are missing on disk and queues downloads for
 * them. It reads QuestionModel rows with a non-empty properties.draw_filename from the super-user
 * Realm. For each one, it looks up the ActivityTreeModel with the same execution_uuid and computes
 * the local path under that activity's s3_images folder. If no file exists there, it creates the
 * activity folders and writes a high-priority DOWNLOAD CloudEvent into the default Realm, which
 * insert opens and closes separately.
 */
package com.evnetra.neofrogmi.v2.base.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.premvvmarchitecture.ActivityTreeCloudEventBuilder
import io.realm.Realm
import java.io.File
import java.util.UUID

class FilePropertyCheckerWorker(val context: Context, val params: WorkerParameters) :
    CoroutineWorker(context, params) {
    private val TAG: String = "[FilePropertyChecker]"

    private fun checkPropertiesFiles() {
        Log.d(TAG, "Checking files...")
        val realm = Realm.getInstance(RealmConfigs.getSuperRealmUserConfig())
        // Refreshing moves this instance to the latest Realm version, so questions written
        // elsewhere are included in the query.
        realm.refresh()
        val questionModels =
            realm.where(QuestionModel::class.java).isNotEmpty("properties.draw_filename").findAll()

        // A question is skipped if no activity has its execution_uuid or its properties are null.
        questionModels.forEach { question ->
            val activityModel: ActivityTreeModel? = realm.where(ActivityTreeModel::class.java)
                .equalTo("execution_uuid", question.execution_uuid)
                .findFirst()

            if (activityModel != null) {
                if (question.properties != null) {
                    val url = question.properties.draw_filename
                    // The stored value is split into a cloud base, a cloud path and a file name.
                    // Only the file name is used to build the local path.
                    val cloudAndPath: ActivityTreeCloudEventBuilder.CloudBaseAndPath = ActivityTreeCloudEventBuilder.getCloudAndPathFromProperty(url)
                    // Example: a fileName of "a.png" gives the activity data path followed by
                    // "/s3_images/a.png".
                    val path =
                        ActivityTreeManager.getNeoCaldatoDataActivityPath(activityModel.uuid) +
                                "/s3_images/" + cloudAndPath.fileName

                    // Files already on disk produce no event. While a file is still missing, each
                    // run inserts another event, because every event gets a new random uuid.
                    if (!File(path).exists()) {
                        NeoCaldatoApplication.createNeoCaldatoFolders(activityModel.uuid)

                        val cloudEvent: CloudEvent = CloudEvent()
                        cloudEvent.uuid = UUID.randomUUID().toString()
                        cloudEvent.type = CloudEvent.DOWNLOAD
                        // A session with a user uuid is required here. Otherwise the non-null
                        // assertions throw.
                        cloudEvent.userUuid = CurrentSession.getInstance()!!.getUserUuid()!!
                        cloudEvent.priority = CloudEvent.PRIORITY_HIGH
                        cloudEvent.cloudBase = cloudAndPath.base
                        cloudEvent.cloudPath = cloudAndPath.path
                        cloudEvent.localFullPath = path

                        insert(cloudEvent)
                    }
                }
            }
        }
        realm.close()
    }

    /**
     * The scan runs to completion inside doWork, and the worker reports success whatever it found.
     */
    override suspend fun doWork(): Result {
        Log.d(TAG, "Init...")
        checkPropertiesFiles()
        return Result.success()
    }

    fun insert(cloudEvent: CloudEvent) {
        // requireNotNull throws if the default config is null. use closes this instance once the
        // transaction has finished.
        val realm = Realm.getInstance(requireNotNull(RealmConfigs.getRealmDefaultConfig()))
        realm.use { it.executeTransaction { realm1 -> realm1.insertOrUpdate(cloudEvent) } }
    }
}
