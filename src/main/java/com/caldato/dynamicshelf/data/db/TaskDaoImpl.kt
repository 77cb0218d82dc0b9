/*
 * Imports tasks from server JSON into the local Realm database and prepares stored tasks for
 * execution. saveTasksFromAPIV3 uses a remote config check to pick one of two import routines.
 * Both routines parse the JSON into TMTask objects, upsert a TaskModel and its ActivityTreeModel
 * for each entry, and return the saved models. notifyDownloadActivities asks the broadcast helper
 * to fetch activities that have no screens yet. taskForExecution looks up a stored task and, when
 * its data is ready and no execution is linked, creates one through createTaskExecution. Each
 * method opens a Realm instance from superRealmUserConfig and closes it at its end.
 */
package com.caldato.dynamicshelf.data.db

import android.util.Log
import android.widget.Toast

import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.data.models.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.ICalendarManager
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.taskmanagement.ExternalDataMetadataItem
import com.evnetra.neofrogmi.models.taskmanagement.TMCategory2
import com.evnetra.neofrogmi.models.taskmanagement.TMGroups
import com.evnetra.neofrogmi.models.taskmanagement.TMPlace
import com.evnetra.neofrogmi.models.taskmanagement.TMProduct2
import com.evnetra.neofrogmi.models.taskmanagement.TMStore
import com.evnetra.neofrogmi.models.taskmanagement.TMTask
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.CaldatoResourceConverter
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

import io.realm.Realm
import io.realm.Sort

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

@Suppress("BlockingMethodInNonBlockingContext")
class TaskDaoImpl(private val broadcastHelper: BroadcastHelper): TaskDao {
    /**
     * Used only by taskForExecution to check the state of a task's execution data.
     */
    private val executionDataDao: ExecutionDataDaoImpl = ExecutionDataDaoImpl()

    /**
     * Creates an execution ActivityTreeModel under the stored store and links it as task.execution
     * in one transaction. The store must exist locally, or the non-null assertion throws. Screen
     * info gets the category and place ids only for task_sku tasks whose two ids are both
     * non-empty. For example, a task_sku task with a null placeUUID leaves its screens unchanged.
     */
    fun createTaskExecution(storeUUID:String, task: TaskModel, categoryUUID: String?, placeUUID: String?): ActivityTreeModel? {

        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        val activityTM = ActivityTreeManager(realm)
        val store = realm.where(StoreModel::class.java).equalTo("uuid",storeUUID).findFirst()!!
        val activityTM1 = activityTM.createActivityExecution(store, task.activity,task.uuid)

        realm.executeTransaction {
            task.execution = activityTM1
            activityTM1.name = task.name
            activityTM1.instructions = task.instructions
            //Actualiza también la info de las screens del ActivityTreeModel
            if (!categoryUUID.isNullOrEmpty() && !placeUUID.isNullOrEmpty() && task.type == "task_sku") {
                // A single helper holds both keys, so every screen receives the same additional
                // info string.
                val additionalInfoHelper = AdditionalInfoHelper()
                additionalInfoHelper.putKeyValue(ScreenModel.ADDITIONAL_INFO_CPG_CATEGORY_ID, categoryUUID)
                additionalInfoHelper.putKeyValue(ScreenModel.ADDITIONAL_INFO_CPG_GROUP_ID, placeUUID)
                val screens = activityTM1.screens
                screens.forEach{screen ->
                    screen.additional_info = additionalInfoHelper.getAdditionalInfo()
                }
            }
            // A separate helper is used, so the activity properties hold only the read_only key,
            // with the flag rendered through toString().
            val additionalInfoHelper = AdditionalInfoHelper()
            additionalInfoHelper.putKeyValue("read_only", task.read_only.toString())
            task.activity?.activity_properties = additionalInfoHelper.getAdditionalInfo()
            // The new execution takes the task's external data JSON as its properties. The source
            // activity keeps only the read_only flag.
            activityTM1.activity_properties = task.external_data
        }
        realm.close()
        return activityTM1
    }

    /**
     * The import routine used when the remote fix check is on. It fills an activity's fields only
     * when it creates the activity, and it relinks task.activity on every task. Any exception is
     * caught and recorded in Crashlytics with the store uuid and the raw JSON, and a toast is
     * shown. A closed Realm, or a parse that yields no tasks, returns an empty list.
     */
    private fun saveTasksFromAPIV3WithFix(json: JSONObject, storeUUID: String): List<TaskModel> {
        val tasks: ArrayList<TaskModel> = arrayListOf()
        val frc = CaldatoResourceConverter(true, TMTask::class.java, TMStore::class.java, TMPlace::class.java, TMProduct2::class.java, TMCategory2::class.java, TMGroups::class.java, ActivityTreeModel::class.java)
        val taskList: List<TMTask>?
                NeoCaldatoApplication.logInfo("json: %s", json)
                // The JSON is turned back into bytes so the converter can read it as a stream. A
                // null taskList makes the transaction save nothing.
                val taskStream: InputStream = ByteArrayInputStream(json.toString().toByteArray())
                taskList = frc.readDocumentCollection(taskStream, TMTask::class.java).get()
                val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
                try {
                    // A closed instance skips saving entirely, logs to Crashlytics and shows the
                    // realm closed toast.
                    if (!realm.isClosed) {
                        //Updates the stored tasks with the API data, creating the missing tasks and activities
                        realm.executeTransaction { realm1 ->
                            taskList?.forEach { tmTask ->
                                var task = realm1.where(TaskModel::class.java).equalTo("uuid", tmTask.id).findFirst()
                                // Activities are matched on id. A missing activity is created with
                                // the remote uuid as its primary key value and is stamped with the
                                // session's company and user. A task with no activity fails at the
                                // non-null assertion and ends in the catch block.
                                var activity: ActivityTreeModel? = realm1.where(ActivityTreeModel::class.java).equalTo("id", tmTask.activity?.uuid).findFirst()
                                if(activity == null){
                                    activity = realm1.createObject(ActivityTreeModel::class.java, tmTask.activity!!.uuid)
                                    activity.uuid = tmTask.activity!!.uuid
                                    activity.activity_type = tmTask.activity!!.activity_type
                                    activity.company_uuid = CurrentSession.getInstance().companyUuid
                                    activity.user_uuid = CurrentSession.getInstance().userUuid
                                }
                                // A new TaskModel stays unmanaged until insertOrUpdate. An
                                // existing task keeps its store_uuid.
                                if (task == null) {
                                    task = TaskModel(tmTask.id)
                                    task.store_uuid = storeUUID
                                }
                                task.activity = activity

                                // Both the server state and the local state take the remote value,
                                // so local state changes are overwritten on each import.
                                task.server_state = tmTask.state
                                task.state = tmTask.state
                                // type comes from the activity, while tmTask.task_type goes into
                                // task_type.
                                task.type = activity.activity_type
                                task.name = tmTask.name
                                task.instructions = tmTask.instructions
                                task.task_type = tmTask.task_type
                                task.opportunity = tmTask.opportunity
                                task.read_only = tmTask.read_only
                                task.shelfManagerVersion = "v2"
                                // The execution date is copied only for done tasks. Other states
                                // keep whatever date was stored before.
                                if(tmTask.state == "done") {
                                    task.execution_date = tmTask.execution_date
                                }
                                // Rebuilds external_data as a JSON array of objects with icon,
                                // main_text and second_text, so two metadata items give a
                                // two-element array string. With no metadata, the previous value
                                // stays.
                                tmTask.metadata?.external_data?.let {
                                    val jsonArray = JSONArray()
                                    for (external_metadata: ExternalDataMetadataItem in it) {
                                        val jsonObject = JSONObject()
                                        jsonObject.put("icon", external_metadata.icon)
                                        jsonObject.put("main_text", external_metadata.main_text)
                                        jsonObject.put("second_text", external_metadata.second_text)
                                        jsonArray.put(jsonObject)
                                    }
                                    task.external_data = jsonArray.toString()
                                }

                                val iCalendarManager = ICalendarManager()
                                // The schedule must be present, or the assertion throws. Its
                                // iCalendar event supplies start_at and end_at, and a missing date
                                // leaves the stored value untouched.
                                iCalendarManager.setCalendarFromString(tmTask.schedules!!.ical)
                                iCalendarManager.vEvent.startDate.date?.let{ d -> task.start_at = Date(d.time) }
                                iCalendarManager.vEvent.endDate.date?.let { d -> task.end_at = Date(d.time) }

                                // Inserts the task or replaces the stored one that has the same
                                // primary key. The list receives the object that was passed in.
                                realm1.insertOrUpdate(task)
                                tasks.add(task)
                            }
                        }
                    } else {
                        "Realm instance was closed in saveTasksFromAPIV3WithFix".let {
                            FirebaseCrashlytics.getInstance().log(it)
                        }
                        NeoCaldatoApplication.getContext()?.let {
                            Toast.makeText(it, it.getString(R.string.error_realm_closed), Toast.LENGTH_SHORT).show()
                        } ?: Log.e("RealmIsClosed", "Context is null")
                    }
                } catch (ex: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().let {
                        it.log("Error saving tasks from API v3")
                        it.setCustomKey("storeUUID", storeUUID)
                        it.setCustomKey("json", json.toString())
                        it.recordException(ex)
                    }
                    // Every exception shows the same realm closed message.
                    NeoCaldatoApplication.getContext()?.let {
                        Toast.makeText(it, it.getString(R.string.error_realm_closed), Toast.LENGTH_SHORT).show()
                    } ?: Log.e("RealmIsOpen", "Context is null")
                } finally {
                    realm.close()
                }
        return tasks
    }

    /**
     * The import routine used when the remote fix check is off. It overwrites uuid, type, company
     * and user on every activity, found or new. It links task.activity only for newly created
     * tasks, so an existing task keeps its earlier link. No exception is caught here.
     */
    private fun saveTasksFromAPIV3WithoutFix(json: JSONObject, storeUUID: String): List<TaskModel> {
        val tasks: ArrayList<TaskModel> = arrayListOf()
        val frc = CaldatoResourceConverter(true, TMTask::class.java, TMStore::class.java, TMPlace::class.java, TMProduct2::class.java, TMCategory2::class.java, TMGroups::class.java, ActivityTreeModel::class.java)
        val taskList: List<TMTask>?
        NeoCaldatoApplication.logInfo("json: %s", json)
        val taskStream: InputStream = ByteArrayInputStream(json.toString().toByteArray())
        taskList = frc.readDocumentCollection(taskStream, TMTask::class.java).get()
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        //Updates the stored tasks with the API data, creating the missing tasks and activities
        realm.executeTransaction { _realm ->
            taskList?.forEach { tmTask ->

                var task = _realm.where(TaskModel::class.java).equalTo("uuid", tmTask.id).findFirst()
                var activity: ActivityTreeModel? = _realm.where(ActivityTreeModel::class.java).equalTo("id", tmTask.activity!!.uuid).findFirst()
                if(activity == null){
                    activity = _realm.createObject(ActivityTreeModel::class.java, tmTask.activity!!.uuid)
                }
                activity?.uuid = tmTask.activity!!.uuid
                activity?.activity_type = tmTask.activity!!.activity_type
                activity?.company_uuid = CurrentSession.getInstance().companyUuid
                activity?.user_uuid = CurrentSession.getInstance().userUuid

                if (task == null) {
                    task = TaskModel(tmTask.id)
                    task.store_uuid = storeUUID
                    task.activity = activity
                }
                task.server_state =  tmTask.state
                // The local state is set from server_state, which gives the same value the other
                // routine assigns.
                task.state = task.server_state
                task.type = activity!!.activity_type
                task.name = tmTask.name
                task.instructions = tmTask.instructions
                task.task_type = tmTask.task_type

                tmTask.metadata?.external_data?.let {
                    val jsonArray = JSONArray()
                    for (external_metadata: ExternalDataMetadataItem in it) {
                        val jsonObject = JSONObject()
                        jsonObject.put("icon", external_metadata.icon)
                        jsonObject.put("main_text", external_metadata.main_text)
                        jsonObject.put("second_text", external_metadata.second_text)
                        jsonArray.put(jsonObject)
                    }
                    task.external_data = jsonArray.toString()
                }

                val iCalendarManager = ICalendarManager()
                iCalendarManager.setCalendarFromString(tmTask.schedules!!.ical)
                iCalendarManager.vEvent.startDate.date?.let{ d -> task.start_at = Date(d.time) }
                iCalendarManager.vEvent.endDate.date?.let { d -> task.end_at = Date(d.time) }
                task.opportunity = tmTask.opportunity
                task.read_only = tmTask.read_only
                if(tmTask.state == "done") {
                    task.execution_date = tmTask.execution_date
                }
                task.shelfManagerVersion = "v2"
                _realm.insertOrUpdate(task)
                tasks.add(task)
            }
        }
        realm.close()
        return tasks
    }

    /**
     * Uuids with no stored task drop out of the in query. Sorting by state and then opportunity,
     * both descending, sets the order in which activity ids reach the broadcast helper.
     */
    override fun notifyDownloadActivities(taskList: ArrayList<Task>){
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        val taskModels = realm.where(TaskModel::class.java)
            .`in`("uuid", taskList.map { task ->
                task.taskUUID
            }.toTypedArray())
            .sort(arrayOf("state", "opportunity"),arrayOf(Sort.DESCENDING, Sort.DESCENDING)).findAll()

        broadcastHelper.downloadActivityBodies(
            *taskModels.map { task ->
                if(task.activity != null && task.activity!!.screens.isEmpty()) task.activity!!.uuid else ""
            }.distinct().toTypedArray()
        )
        realm.close()
    }

    /**
     * Both branches return the saved models for storeUUID. Only the log line and the routine
     * differ.
     */
    override fun saveTasksFromAPIV3(json: JSONObject, storeUUID: String): List<TaskModel> {


        return if (RemoteConfigHelper.checkActivateRemoteFix("check_bug_fix", "realmErrorSetUuid")) {
            Log.i("realm_error_setUuid", "realm_error_setUuid, ShelfV2, with Fix")
            saveTasksFromAPIV3WithFix(json, storeUUID)
        } else {
            Log.i("realm_error_setUuid", "realm_error_setUuid, ShelfV2, without Fix")
            saveTasksFromAPIV3WithoutFix(json, storeUUID)
        }
    }

    /**
     * Returns the stored task, or null for an unknown uuid, together with whether an execution was
     * created during this call. An execution is created only when all of these hold: the activity
     * exists and wasDownloaded is true, taskIsDoneAndDataWasDownloaded is true, and no execution
     * is linked yet. For example, a matching task without an execution gives recentlyCreated true.
     */
    override suspend fun taskForExecution(taskUUID: String, categoryUUID: String?, placeUUID: String?): TaskModelExecution {
       var justCreatedExecution = false
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        val task:TaskModel? = realm.where(TaskModel::class.java).equalTo(
            "uuid", taskUUID).findFirst()

        task?.let {
            if (task.activity != null && task.activity!!.wasDownloaded() && executionDataDao.taskIsDoneAndDataWasDownloaded(task)) {
                if (executionDataDao.taskIsDoneAndDataWasDownloaded(task) && task.execution == null) {
                    createTaskExecution(task.store_uuid, task, categoryUUID, placeUUID)
                    justCreatedExecution = true
                }
            }
        } ?: Log.e("taskForExecution", "task is null")

        realm.close()
        return TaskModelExecution(task, justCreatedExecution)
    }

}
