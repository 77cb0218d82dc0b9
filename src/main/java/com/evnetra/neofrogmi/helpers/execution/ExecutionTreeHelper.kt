/*
 * Manages an activity execution stored in Realm. It creates the execution from a scheduled period
 * and store, marks it finished, records a summary result, and queues cloud upload events for the
 * zipped JSON and the picture files. executeFinishOperations drives the finish path:
 * setExecutionFinished sets the status and writes an ExecutionResult, then generateEventsToUpload
 * builds the zip and saves an upload event for it and for each image file, after deleting pictures
 * that are no longer required. Other methods pick the scheduled periods the session's store may
 * run, regenerate periods at most once per day, and count executions per store in a period. All
 * Realm access uses instances opened with one user configuration.
 */
package com.evnetra.neofrogmi.helpers.execution

import android.content.Context
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.controllers.HomeController
import com.evnetra.neofrogmi.helpers.ActivityStatusHelper
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.IncompleteActivityTreeAnswers
import com.evnetra.neofrogmi.helpers.cpg.CPGManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.models.ActivityPeriodStoreCount
import com.evnetra.neofrogmi.models.ExecutionResult
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.premvvmarchitecture.CloudEventBuilder
import com.evnetra.neofrogmi.views.RoutinesType

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import java.io.File
import java.util.Calendar
import java.util.Date

import org.json.JSONException

class ExecutionTreeHelper(
    val context: Context,
    val eventBuilder: CloudEventBuilder
) {

    companion object {
        /**
         * Tag set only on image upload events, not on the JSON upload event, so image uploads of
         * an execution can be told apart.
         */
        const val UPLOAD_EXECUTION_TAG = "execution_part"
    }

    /**
     * Splits the list on semicolons and deletes only names ending in ".jpg", resolved inside the
     * execution's own picture directory. For "a.jpg;b.png" only a.jpg is deleted. A null or empty
     * list does nothing, and each delete result is logged rather than checked.
     */
    fun deletePicturesFromString(execution: ActivityTreeModel, picturesSeparatedBySemicolon: String?) {
        if (picturesSeparatedBySemicolon == null || picturesSeparatedBySemicolon.isEmpty()) {
            return
        }

        val picsSplited = picturesSeparatedBySemicolon.split(";")

        for (pic in picsSplited) {
            if (pic.endsWith(".jpg")) {
                val picPath = Paths.Filesystem.execution(execution) + "/" + pic
                val deleteStatus = File(picPath).delete()
                NeoCaldatoApplication.logInfo("[ExecutionTreeHelper] Deleting file $picPath ($deleteStatus)")
            }
        }
    }

    /**
     * Removes picture files for triggered questions whose currently selected alternative no longer
     * calls for additional pictures, for example after the user changed their answer.
     */
    fun deleteUnusedPictures(execution: ActivityTreeModel) {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        val trigeredQuestions = getTrigeredQuestionsWithImages(execution, realm)

        trigeredQuestions?.forEach {
            if (it.additional_pictures_triggered_by != null) {
                if (it.additional_pictures_triggered_by.isNotEmpty()) {
                    // Pictures are kept while the selected alternative still includes additional
                    // pictures; otherwise the question's whole picture list is passed for
                    // deletion.
                    if (!(it.selectedAlternativeIncludeAdditionalPictures())) {
                        deletePicturesFromString(
                            execution,
                            it.picture
                        )
                    }
                }
            }
        }

        realm.close()
    }

    /**
     * Matches questions of this execution that are multiple-choice or discrete-range and have a
     * non-empty trigger list. The group brackets keep the OR limited to the two type tests.
     */
    private fun getTrigeredQuestionsWithImages(
        execution: ActivityTreeModel,
        realm: Realm
    ): RealmResults<QuestionModel>? {
        return realm.where(QuestionModel::class.java)
            .equalTo("execution_uuid", execution.execution_uuid)
            .beginGroup().equalTo("type", QuestionModel.TYPE_MULTIPLECHOICE)
            .or().equalTo("type", QuestionModel.TYPE_DISCRETERANGE)
            .endGroup()
            .isNotEmpty("additional_pictures_triggered_by")
            .findAll()
    }

    fun createActivityExecutionTree(
        period: ActivityPeriod,
        store: StoreModel
    ): ActivityTreeModel? {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        val activityTreeUUID = period.activity_tree.uuid

        val treeManager =
            ActivityTreeManager(realm)

        // CPG trees are built from the store's CPG availabilities, and when that yields nothing
        // the method returns null. Other trees are built from the tree uuid, which must be
        // non-null here.
        val executedActivityTree = if (period.activity_tree.isCPGActivity) {
            val cpgManager = CPGManager(realm)
            cpgManager.createExecutionFromCPGAvailabilities(period, store) ?: return null
        } else {
            treeManager.createActivityExecution(
                uuid = activityTreeUUID!!,
                store = store,
                period = period
            )
        }

        // Links the new execution to its scheduled period before the caller receives it.
        treeManager.saveExecutionToScheduleEvent(executedActivityTree, period)

        NeoCaldatoApplication.logInfo("[ExecutionTreeHelper] Creating execution '${executedActivityTree.execution_uuid}' from '$activityTreeUUID' in period '${period.start}'")

        return executedActivityTree
    }

    /**
     * Returns null when storage is short, when a task execution still lacks its task execution
     * uuid, or when building the JSON fails. Callers treat null as "nothing to upload".
     */
    private fun createJSONZipFile(
        execution: ActivityTreeModel,
        fileManager: FileManager
    ): File? {
        //Checking if there are available space
        if (!FileManager.checkIfThereAreAvailableSpace(context = NeoCaldatoApplication.context, true)) {
            return null
        }

        if (execution.isTreeATask) {
            if (execution.stillDontHaveTaskExecutionUuid()) {
                return null
            }
        }

        var zipFile: File? = null

        try {
            // The JSON includes the device id taken from the application object, and the zip is
            // made from that JSON file.
            val jsonFile =
                fileManager.generateJSONFileForActivityTree(
                    execution,
                    (context.applicationContext as NeoCaldatoApplication).androidDeviceId
                )
            zipFile = FileManager.zipActivityTree(jsonFile)

            NeoCaldatoApplication.logInfo("[ExecutionTreeHelper] Zip file created on ${zipFile.path}")

        } catch (answersError: IncompleteActivityTreeAnswers) {
            Log.e(
                "IncompleteTreeAnswers",
                "ExecutionUUID:${execution.execution_uuid}, ${answersError.localizedMessage}"
            )
            if (Firebase.remoteConfig["update_execution_status"].asBoolean()) {
                ActivityStatusHelper.updateExecutionStatus(
                    execution.execution_uuid,
                    ActivityTreeModel.STATUS_WORKING,
                    ActivityTreeModel.UPLOAD_NONE
                )
            }
            FirebaseCrashlytics.getInstance()
                .log("resourceId: ${execution.execution_uuid}")
            FirebaseCrashlytics.getInstance()
                .recordException(answersError)
        } catch (jsonError: JSONException) {
            FirebaseCrashlytics.getInstance().log("resourceId: ${execution.execution_uuid}")
            FirebaseCrashlytics.getInstance().recordException(jsonError)
            NeoCaldatoApplication.logInfo("[ExecutionTreeHelper] Error: At creating JSON File (JSONException) -> ${jsonError.message}")
        }

        return zipFile
    }

    /**
     * Sales activities get no ExecutionResult. The result's uuid is the remote uuid when one
     * exists, otherwise the local execution uuid. copyToRealmOrUpdate then replaces any earlier
     * result with the same uuid.
     */
    fun createExecutionResultFromExecution(execution: ActivityTreeModel) {
        if (execution.isSalesActivity) return
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        val executionResult = ExecutionResult()

        executionResult.uuid =
            if (execution.hasRemoteUuid()) execution.execution_remote_uuid else execution.execution_uuid
        executionResult.activity_name = execution.name
        executionResult.exec_finished_at = execution.exec_finished_at
        executionResult.store_name = execution.store.name
        executionResult.store_index = "0"
        executionResult.execution = execution
        executionResult.map_url = ""
        executionResult.latitude = execution.store.latitude
        executionResult.longitude = execution.store.longitude
        executionResult.tree_type = execution.tree_type

        val activityTreeManager =
            ActivityTreeManager(realm)
        val screens = execution.screens
        val attachments = activityTreeManager.attachmentsConfig(screens)
        // Writing this field on a managed execution needs an open transaction.
        // setExecutionFinished provides one by calling this method inside its transaction.
        execution.attachments_and_statuses = attachments.additionalInfo


        realm.copyToRealmOrUpdate(executionResult)

        realm.close()
    }

    /**
     * The order matters: the execution is marked finished and its result stored before the JSON is
     * generated and upload events are queued. The lambda receives the number of entries found in
     * the execution's picture directory.
     */
    fun executeFinishOperations(
        execution: ActivityTreeModel,
        fileManager: FileManager,
        addResultLambda: (Int) -> Unit = {}
    ) {
        setExecutionFinished(execution)
        generateEventsToUpload(execution, fileManager, addResultLambda)
    }

    /**
     * Increments how many executions this store has in the period, or adds a count entry starting
     * at 1 when the store has none. A count of 2 becomes 3. A null period leaves everything
     * unchanged.
     */
    fun updateActivityPeriod(
        period: ActivityPeriod?,
        executionToDelete: ActivityTreeModel
    ) {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        //Updating store count 
        realm.executeTransaction {
            period?.let { activityPeriod ->
                val storeCount =
                    activityPeriod.getStoreCountForStore(executionToDelete.store.uuid)
                if (storeCount != null) {
                    storeCount.count = storeCount.count + 1
                } else {
                    val newPeriodStore =
                        realm.createObject(ActivityPeriodStoreCount::class.java)
                    newPeriodStore.store_uuid = executionToDelete.store.uuid
                    newPeriodStore.count = 1
                    activityPeriod.storeCount.add(newPeriodStore)
                }
            }
        }
        realm.close()
    }

    /**
     * Nothing is queued when no zip was produced or no user is in session. The JSON goes to the
     * executions bucket with high priority, and each image goes to the images bucket with medium
     * priority under the execution's remote images path.
     */
    fun generateEventsToUpload(
        execution: ActivityTreeModel,
        fileManager: FileManager,
        generateResultLambda: (Int) -> Unit
    ) {
        val remoteExecutionJSONPath = Paths.Cloud.executionPath(execution, false)
        val remoteExecutionImagesPath = Paths.Cloud.executionImagesPath(execution, false)
        val onDeviceExecutionJsonFile = createJSONZipFile(execution, fileManager)
        val onPhoneExecutionImagesDirectory =
            File(Paths.Filesystem.execution(execution.uuid, execution.execution_uuid))

        if (onDeviceExecutionJsonFile != null) {
            if (CurrentSession.getInstance().userUuid == null) return

            eventBuilder.buildUploadEvent {
                localFullPath = onDeviceExecutionJsonFile.path
                cloudBase = NeoCaldatoApplication.s3ExecutionsBucket!!
                cloudPath = remoteExecutionJSONPath + "/" + onDeviceExecutionJsonFile.name
                userUuid = CurrentSession.getInstance().userUuid!!
                resourceId = execution.execution_uuid
                priority = CloudEvent.PRIORITY_HIGH
            }.save()

            // The listing is taken before unused pictures are deleted, and its size is what the
            // callback reports.
            val executionFileList: Array<File> = onPhoneExecutionImagesDirectory.listFiles()
            generateResultLambda(executionFileList.size)
            //Cheking for images for UploadManager
            if (executionFileList.isNotEmpty()) {
                deleteUnusedPictures(execution)
                for (executionImageFile in executionFileList) {
                    // Kotlin's File.endsWith compares whole path components, so this skips only an
                    // entry whose last name is "thumbnails".
                    if (!executionImageFile.endsWith("thumbnails")) {
                        eventBuilder.buildUploadEvent {
                            localFullPath = executionImageFile.path
                            cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                            cloudPath = remoteExecutionImagesPath + "/" + executionImageFile.name
                            userUuid = CurrentSession.getInstance().userUuid!!
                            resourceId = execution.execution_uuid
                            priority = CloudEvent.PRIORITY_MEDIUM
                            tag = UPLOAD_EXECUTION_TAG
                        }.save()

                    }
                }
            }
        }
    }

    /**
     * Returns periods of the given tree type, filtered by time window, by the session store, and
     * by whether this store already executed them. ALL is sorted by start and then by
     * storeCountSize descending; the other modes are sorted by tree name.
     */
    fun getAllScheduledEventsForCurrentUser(
        activityClass: String,
        isAvailable: RoutinesType = RoutinesType.ALL
    ): RealmResults<ActivityPeriod> {

        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        val in24hoursFromNow: Calendar = Calendar.getInstance()
        // The window end is twelve hours from now. ALL keeps periods starting before that point
        // and still open now, AVAILABLE keeps periods that have already started, and NO_AVAILABLE
        // keeps periods that start later.
        in24hoursFromNow.add(Calendar.HOUR, 12)

        val currentDate: Date = Calendar.getInstance().time
        val in12HoursFromNow: Date = in24hoursFromNow.time

        var query = when (isAvailable) {
            RoutinesType.ALL -> {
                realm.where(ActivityPeriod::class.java)
                    .equalTo("activity_tree.tree_type", activityClass).lessThanOrEqualTo(
                        "start",
                        in12HoursFromNow
                    ).greaterThan("end", currentDate)
            }
            RoutinesType.AVAILABLE -> {
                realm.where(ActivityPeriod::class.java).equalTo(
                    "activity_tree.tree_type",
                    activityClass
                ).lessThanOrEqualTo("start", currentDate)
            }
            RoutinesType.NO_AVAILABLE -> {
                realm.where(ActivityPeriod::class.java).equalTo(
                    "activity_tree.tree_type",
                    activityClass
                ).greaterThan("start", currentDate)
            }
        }

        val phoneStore: StoreModel? = CurrentSession.getInstance().store
        if (phoneStore != null) {
            val phoneCreatedForCurrentStore =
                phoneStore.was_created_by_phone != null && phoneStore.was_created_by_phone!!

            // Keeps periods whose tree's store_uuids text contains this store's uuid or is empty.
            // For stores created on the phone, trees flagged for custom stores are also kept.
            // contains is a substring match on the stored text.
            query = query.beginGroup()
                .contains("activity_tree.store_uuids", phoneStore.uuid)
                .or().equalTo("activity_tree.store_uuids", "[]")
                .or().equalTo("activity_tree.store_uuids", "")

            if (phoneCreatedForCurrentStore) {
                query = query.or().equalTo("activity_tree.execute_on_custom_stores", true)
            }
            query = query.endGroup()

            // Periods already counted for this store are only kept for routines or always-available trees
            val validSchedules = mutableListOf<String>()
            for (schedule: ActivityPeriod in query.findAll()) {
                // Kotlin's infix or on Booleans does not short-circuit, so the store count lookup
                // runs for every schedule. A period already counted for this store is dropped
                // unless its tree is always available or the class is routine.
                if ((schedule.activity_tree.isAlways_available)
                    or (activityClass == ActivityTreeModel.ACTIVITY_CLASS_ROUTINE)
                    or (schedule.getStoreCountForStore(phoneStore.uuid) == null)
                ) {
                    validSchedules.add(schedule.id)
                }
            }

            if (validSchedules.size > 0) {
                // The per-row check cannot be expressed in the Realm query, so it is re-applied as
                // an id filter on the same query.
                query = query.`in`("id", validSchedules.toTypedArray())
            } else if (validSchedules.size == 0) {
                return query.`in`("id", arrayOf("")).sort(
                    "start",
                    Sort.ASCENDING
                )
                    .findAll()
            }
        }

        return when (isAvailable) {
            RoutinesType.ALL -> query.sort(
                "start", Sort.ASCENDING,
                "storeCountSize", Sort.DESCENDING
            ).findAll()
            RoutinesType.AVAILABLE, RoutinesType.NO_AVAILABLE -> query.sort(
                "activity_tree.name",
                Sort.ASCENDING
            )
                .findAll()
        }
    }

    /**
     * Regenerates scheduled periods when forced or when today's day of year differs from the
     * stored one. For example, stored 45 and today 46 triggers regeneration. The new day is saved
     * only after the transaction completes.
     */
    fun generateNewPeriodsForCurrentDay(force: Boolean, treeFilter: String) {
        val sharedPreferences = context.getSharedPreferences(
            HomeController.LAST_DAY_USED_TO_GENERATE_PERIODS,
            Context.MODE_PRIVATE
        )
        val lastDayUsedToGeneratePeriods = sharedPreferences.getInt(
            HomeController.LAST_DAY_USED_TO_GENERATE_PERIODS,
            1
        )
        val todaysDate = Calendar.getInstance()
        if (force || todaysDate.get(Calendar.DAY_OF_YEAR) != lastDayUsedToGeneratePeriods) {
            //If schedules need to be reloaded, new ones are generated
            //from the current activity trees
            val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
            realm.executeTransaction {
                val treeManager =
                    ActivityTreeManager(realm)
                val activityTreesDAO =
                    treeManager.getActivityTreeDAO(treeFilter, context)


                // Every tree returned for the filter gets its scheduled events created inside the
                // single transaction opened above.
                val activityTreeModels: MutableList<ActivityTreeModel> = treeManager.getActivityTrees(activityTreesDAO)!!
                for (activityTreeModel in activityTreeModels) {
                    NeoCaldatoApplication.logInfo("%s", activityTreeModel.name)
                    treeManager.createScheduledEvents(activityTreeModel)
                }
            }
            val editor = sharedPreferences.edit()

            editor.putInt(
                HomeController.LAST_DAY_USED_TO_GENERATE_PERIODS,
                Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            )
            editor.apply()
            realm.close()
        }
    }

    /**
     * The task fields change only when a task is passed. The finished status and the
     * ExecutionResult are written in the same transaction, so they are committed together.
     */
    fun setExecutionFinished(execution: ActivityTreeModel, taskModel: TaskModel? = null) {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        //If it's a task, marking it as done and read-only with the current execution date
        realm.executeTransaction {
            taskModel?.state = "done"
            taskModel?.execution_date = Calendar.getInstance().time
            taskModel?.read_only = true
            execution.status = ActivityTreeModel.STATUS_FINISHED
            // Runs inside this transaction on the same thread and configuration, so its Realm
            // writes join this transaction.
            createExecutionResultFromExecution(execution)
        }

        realm.close()
    }

    /**
     * Pairs an execution's JSON upload event with its optional image upload events.
     */
    data class EventsWrapper(val jsonEvent: CloudEvent, val imageEvents: List<CloudEvent>? = null)
}
