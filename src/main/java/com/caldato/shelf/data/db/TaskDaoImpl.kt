/*
 * Turns task JSON from the API into stored Realm records and prepares tasks for execution. The two
 * save entry points parse the JSON with a resource converter into TMProduct/TMTask objects, then
 * hand them to storeTasks, which writes each task as a TaskModel linked to an ActivityTreeModel
 * and returns the saved models. taskForExecution reads a stored TaskModel and, when its activity
 * data is ready, calls createTaskExecution to build and attach an execution tree. Tasks must be
 * saved first, so that their activity link and store_uuid exist when an execution is requested.
 * notifyDownloadActivities and notifyDownloadActivity only pass activity uuids to the broadcast
 * helper, which starts the downloads.
 */
package com.caldato.shelf.data.db

import android.util.Log
import android.widget.Toast
import com.caldato.common.util.toDate
import com.caldato.shelf.R
import com.caldato.shelf.data.models.TMCategory2
import com.caldato.shelf.data.models.TMPlace
import com.caldato.shelf.data.models.TMProduct
import com.caldato.shelf.data.models.TMProduct2
import com.caldato.shelf.data.models.TMStore
import com.caldato.shelf.data.models.TMTask
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.StoreModel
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
import org.json.JSONArray
import org.json.JSONObject

/**
 * The broadcast helper is used only to request activity body downloads; all other work goes
 * through Realm with the super user config.
 */
class TaskDaoImpl(private val broadcastHelper: BroadcastHelper) : TaskDao {
    /**
     * Each store call replaces this list with a new one and returns it, so a list handed to an
     * earlier caller is not changed by a later call.
     */
    private var savedTasks = arrayListOf<TaskModel>()
    /**
     * Used only by taskForExecution to ask whether a task is done and its execution data was
     * downloaded.
     */
    private var executionDataDao = ExecutionDataDaoImpl()

    // A remote config flag chooses which storage path is used
    private fun storeTasks(tasks: List<TMTask>?, storeUUID: String, productUUID: String, manualTask: Boolean) : List<TaskModel>{
        // Both paths take the same arguments and return the saved models. The first checks for a
        // closed instance, tolerates a null activity and catches exceptions; the second throws to
        // the caller instead.
        return if (RemoteConfigHelper.checkActivateRemoteFix("check_bug_fix","realmErrorSetUuid")){
            storeTasksWithFix(tasks,storeUUID,productUUID,manualTask)
        }else{
            storeTasksWithoutFix(tasks,storeUUID,productUUID,manualTask)
        }
    }

    /**
     * All tasks are upserted in one transaction. If any step throws, executeTransaction cancels
     * it, so no task from this batch is written, and the exception is handled below.
     */
    private fun storeTasksWithFix(tasks: List<TMTask>?, storeUUID: String, productUUID: String, manualTask: Boolean): List<TaskModel> {

        // Reset first, so the result holds only the tasks of this call.
        savedTasks = arrayListOf<TaskModel>()
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        try {
            // When the instance is closed nothing is written, and an empty list is returned after
            // the log and toast.
            if (realm.isClosed){
                FirebaseCrashlytics.getInstance().log("Realm instance was closed in storeTasksWithFix")

                // The toast appears only when an application context exists; otherwise the error
                // goes to the log.
                NeoCaldatoApplication.context?.let {
                    Toast.makeText(it, it.getString(R.string.error_realm_closed), Toast.LENGTH_SHORT).show()
                }?:Log.e("RealmIsClosed","Context is null")
            }else{
                realm.executeTransaction {
                    tasks?.forEach { task ->

                        var task_db =
                            it.where(TaskModel::class.java).equalTo("uuid", task.id)
                                .findFirst()

                        // Tasks that share an activity uuid reuse one ActivityTreeModel row, so a
                        // batch with two tasks of the same activity creates it only once.
                        var activity_tree_model = it.where(ActivityTreeModel::class.java)
                            .equalTo("id", task.activity?.uuid).findFirst() ?: it.createObject(ActivityTreeModel::class.java, task.activity?.uuid)

                        // These fields are rewritten on every sync, so an existing activity row
                        // takes on the current session's company and user.
                        activity_tree_model?.apply {

                            uuid = task.activity?.uuid
                            activity_type = task.activity?.activity_type
                            company_uuid = CurrentSession.getInstance().companyUuid
                            user_uuid = CurrentSession.getInstance().userUuid
                        }

                        // store_uuid and the activity link are set only when the task row is first
                        // created. A task that already exists keeps its original store and
                        // activity, even if the server now sends different values.
                        if (task_db == null)
                            task_db = it.createObject(TaskModel::class.java, task.id).also {
                                task_db ->

                                task_db.store_uuid = storeUUID
                                task_db.activity = activity_tree_model
                            }

                        task_db?.apply {

                            // Local state is overwritten by the server state on every sync.
                            server_state = task.state
                            state = server_state
                            this.type = activity_tree_model?.activity_type ?: ""
                            this.name = task.name
                            this.instructions = task.instructions ?: ""

                            // Each item becomes an object with icon, main_text and second_text, so
                            // two items give a two-element JSON array string. When metadata or
                            // external_data is null, the stored value is left unchanged.
                            task.metadata?.external_data?.let { externalData ->
                                val externalDataArray = JSONArray()
                                externalData.map { item ->

                                    val jsonObject = JSONObject()
                                    jsonObject.put("icon", item.icon)
                                    jsonObject.put("main_text", item.main_text)
                                    jsonObject.put("second_text", item.second_text)


                                    externalDataArray.put(jsonObject)
                                }
                                external_data = externalDataArray.toString()
                            }

                            // Manual tasks, and tasks without schedules, keep whatever start_at
                            // and end_at they already had.
                            if (!manualTask) {
                                task.schedules?.let {
                                    this.start_at = it.start_time.toDate()
                                    this.end_at = it.end_time.toDate()
                                }
                            }

                            this.opportunity = task.opportunity
                            this.read_only = task.read_only

                            // execution_date is copied only for done tasks; for other states the
                            // stored value is not cleared.
                            if (task.state == "done") {
                                this.execution_date = task.execution_date
                            }

                            shelfManagerVersion = "v2"
                            product_uuid = productUUID
                            this.manual_task = manualTask
                        }
                        // task_db cannot be null here, because it was either found or created
                        // above.
                        savedTasks.add(task_db!!)
                    }
                }
            }
        }
        catch (e: Exception){
            // Same toast text as the closed case. The transaction was cancelled, so nothing from
            // this batch was stored.
            FirebaseCrashlytics.getInstance().recordException(e)

            NeoCaldatoApplication.context?.let {
                Toast.makeText(it, it.getString(R.string.error_realm_closed), Toast.LENGTH_SHORT).show()
            }?:Log.e("RealmIsOpen","Context is null")
        }
        finally {
            // Runs on every path, including the closed-instance branch.
            realm.close()
        }

        return savedTasks
    }

    /**
     * Nothing here catches exceptions; any failure inside the transaction cancels it and reaches
     * the caller of storeTasks.
     */
    private fun storeTasksWithoutFix(tasks: List<TMTask>?, storeUUID: String, productUUID: String, manualTask: Boolean): List<TaskModel> {
        savedTasks = arrayListOf<TaskModel>()
        Realm.getInstance(RealmConfigs.superRealmUserConfig).executeTransaction {
                tasks?.forEach { task ->

                    var task_db =
                            it.where(TaskModel::class.java).equalTo("uuid", task.id)
                                    .findFirst()

                    // A task without an activity throws here, which cancels the whole transaction.
                    var activity_tree_model = it.where(ActivityTreeModel::class.java)
                            .equalTo("id", task.activity!!.uuid).findFirst() ?: it.createObject(ActivityTreeModel::class.java, task.activity!!.uuid)

                    activity_tree_model?.uuid = task.activity!!.uuid
                    activity_tree_model?.activity_type = task.activity!!.activity_type
                    activity_tree_model?.company_uuid = CurrentSession.getInstance().companyUuid
                    activity_tree_model?.user_uuid = CurrentSession.getInstance().userUuid

                    if (task_db == null) {
                        // A new task is built as a plain object and written only by insertOrUpdate
                        // at the end. An existing row is a managed object and is changed in place.
                        task_db = TaskModel(task.id)

                        task_db.store_uuid = storeUUID
                        task_db.activity = activity_tree_model
                    }

                    task_db?.server_state = task.state
                    task_db?.state = task_db!!.server_state

                    // Unlike the other path, there is no empty-string fallback when activity_type
                    // is null.
                    task_db?.type = activity_tree_model!!.activity_type
                    task_db?.name = task.name
                    task_db?.instructions = task.instructions ?: ""

                    // Same serialization as the other path, with the same three keys per item.
                    task.metadata?.let { taskMeta ->
                        taskMeta.external_data?.let { externalData ->
                            val externalDataArray = JSONArray()
                            externalData.map { item ->

                                val jsonObject = JSONObject()
                                jsonObject.put("icon",item.icon)
                                jsonObject.put("main_text",item.main_text)
                                jsonObject.put("second_text",item.second_text)


                                externalDataArray.put(jsonObject)
                            }
                            var externalDataString = externalDataArray.toString()
                            task_db?.external_data = externalDataString
                        }
                    }

                    if (!manualTask) {
                        task.schedules?.let {
                            task_db?.start_at = it.start_time.toDate()
                            task_db?.end_at = it.end_time.toDate()
                        }
                    }

                    task_db?.opportunity = task.opportunity
                    task_db?.read_only = task.read_only
                    if (task.state == "done") {
                        task_db?.execution_date = task.execution_date
                    }

                    task_db?.shelfManagerVersion = "v2"

                    task_db?.product_uuid = productUUID
                    task_db?.manual_task = manualTask




                    // insertOrUpdate copies the object into Realm, so for a new task the list
                    // receives the unmanaged instance built above, not the stored row.
                    task_db?.let { modelDB ->
                        it.insertOrUpdate(modelDB)
                        savedTasks.add(modelDB)
                    }
                }
        }
        return savedTasks
    }


    /**
     * The store row must exist, or the !! below throws. The execution tree is created by
     * ActivityTreeManager before the transaction, then linked to the task and given its name and
     * instructions inside it.
     */
    fun createTaskExecution(storeUUID: String, task: TaskModel, categoryUUID: String?, placeUUID: String?): ActivityTreeModel? {

        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        val manager = ActivityTreeManager(realm)

        var activityExec : ActivityTreeModel? = null

        realm.where(StoreModel::class.java).equalTo("uuid", storeUUID).findFirst()!!.let { storeModel ->

            activityExec = manager.createActivityExecution(storeModel, task.activity, task.uuid)

            realm.executeTransaction {
                task.execution = activityExec
                activityExec?.name = task.name
                activityExec?.instructions = task.instructions

                // Category and place ids go into the screens only for task_sku tasks where both
                // ids are non-empty. Every screen gets the same additional_info string, replacing
                // what it had.
                if (!categoryUUID.isNullOrEmpty() && !placeUUID.isNullOrEmpty()) {
                    if(task.type == "task_sku") {
                        val additionalInfoHelper = AdditionalInfoHelper()
                        additionalInfoHelper.putKeyValue(ScreenModel.ADDITIONAL_INFO_CPG_CATEGORY_ID, categoryUUID)
                        additionalInfoHelper.putKeyValue(ScreenModel.ADDITIONAL_INFO_CPG_GROUP_ID, placeUUID)
                        activityExec?.screens?.forEach { screenModel ->
                            screenModel.additional_info = additionalInfoHelper.getAdditionalInfo()
                        }
                    }
                }

                // read_only is stored as text on the task's activity, so true becomes the key
                // read_only with the value "true". The execution's properties then receive the
                // external_data JSON string saved during sync.
                var additionalHelper = AdditionalInfoHelper()
                additionalHelper.putKeyValue("read_only", task.read_only.toString())
                task.activity?.activity_properties = additionalHelper.getAdditionalInfo()

                activityExec?.activity_properties = task.external_data
            }

        }

        realm.close()

        return activityExec
    }


    /**
     * The instance is not closed here, so the returned object stays bound to it; a uuid with no
     * match gives null.
     */
    override fun getTask(executionUuid: String?): TaskModel? {
        return Realm.getInstance(RealmConfigs.superRealmUserConfig)
            .where(TaskModel::class.java).equalTo("uuid", executionUuid).findFirst()
    }

    /**
     * Uuids with no stored task are skipped. Sorting puts higher state and opportunity first,
     * which sets the order of the download requests.
     */
    override fun notifyDownloadActivities(taskList: List<TaskModel>) {

        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

            realm.where(TaskModel::class.java).`in`("uuid", taskList.map { it.uuid }.toTypedArray())
                    .sort("state", Sort.DESCENDING, "opportunity", Sort.DESCENDING)
                    .findAll()
                    .map {
                        // Only activities that have no screens yet are requested; every other task
                        // maps to an empty string. For example, two tasks sharing activity A with
                        // no screens plus one task whose activity has screens give ["A", ""] after
                        // distinct.
                        val model = if(it.activity != null) {
                            it.activity?.let { activity ->
                                if (activity.screens.isEmpty()) {
                                    activity.uuid
                                } else {
                                    ""
                                }
                            } ?: ""
                        }  else ""
                        return@map model
                    }.distinct().toTypedArray().also {
                        broadcastHelper.downloadActivityBodies(*it)
                    }

        realm.close()
    }

    /**
     * No database check is made; the given uuid is passed straight to the download request.
     */
    override fun notifyDownloadActivity(taskModelUUID: String) {
        Log.e("downloadActivity","tu:"+taskModelUUID)
        broadcastHelper.downloadActivityBodies(taskModelUUID)
    }

    /**
     * Only the first product in the response is used. Its tasks are saved under that product's id
     * as non-manual tasks. Returns null when the list is empty.
     */
    override fun saveProductAndTasksFromAPIV3(json: JSONObject, storeUUID: String) : Pair<TMProduct,List<TaskModel>>? {
        val converter = CaldatoResourceConverter(true,
                TMProduct::class.java,
                TMTask::class.java,
                TMStore::class.java,
                ActivityTreeModel::class.java
        )

        NeoCaldatoApplication.logInfo("json: %s", json)

        // The JSON is serialized back to bytes because the converter reads from a stream; get()
        // takes the parsed collection.
        val productList: List<TMProduct>? = converter.readDocumentCollection(ByteArrayInputStream(json.toString().toByteArray()), TMProduct::class.java).get()

        var response : Pair<TMProduct,List<TaskModel>>? = null

        if (productList!!.isNotEmpty()){
            var taskList = storeTasks(productList!![0].tasks as MutableList<TMTask>?,storeUUID,productList.first().id,false)
            response = Pair(productList!![0],taskList)
        }

        return response
    }

    override fun saveTasksFromAPIV3(json: JSONObject, storeUUID: String, productUUID: String, manualTask:Boolean) : List<TaskModel> {
        // This converter also registers place, product and category types, so related resources in
        // the task document can be parsed.
        val converter = CaldatoResourceConverter(true,
                TMTask::class.java,
                TMStore::class.java,
                TMPlace::class.java,
                TMProduct2::class.java,
                TMCategory2::class.java,
                ActivityTreeModel::class.java
        )

        NeoCaldatoApplication.logInfo("json: %s", json)

        val taskList: List<TMTask>? = converter.readDocumentCollection(ByteArrayInputStream(json.toString().toByteArray()), TMTask::class.java).get()


        return storeTasks(taskList, storeUUID, productUUID, manualTask)

    }

    /**
     * An execution is created only when the stored task has a downloaded activity, the execution
     * data DAO reports it done with data downloaded, and no execution is attached yet. The
     * returned flag tells the caller whether one was created.
     */
    override suspend fun taskForExecution(taskUUID: String, categoryUUID:String?, placeUUID:String?): TaskModelExecution {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        val taskModel = realm.where(TaskModel::class.java).equalTo("uuid", taskUUID).findFirst()

        var createExecution = false
        taskModel?.let {
            val isDownloaded = (taskModel.activity?.wasDownloaded() ?: false) && executionDataDao.taskIsDoneAndDataWasDownloaded(it)
            createExecution = isDownloaded && executionDataDao.taskIsDoneAndDataWasDownloaded(it) && taskModel.execution == null
            if (createExecution) {
                createTaskExecution(taskModel.store_uuid, taskModel, categoryUUID, placeUUID)
            }
        }?: Log.e("taskForExecution", "task is null")
        realm.close()
        return TaskModelExecution(taskModel, createExecution)
    }

}
