/*
 * Reads and prepares task-management data for the current store, creates executions for tasks,
 * picks the screen a task opens on, and fetches tasks, category opportunities and product
 * opportunities from the server. Local reads query the controller's Realm directly. The FromServer
 * requesters build a RequestableData, hand it to an API handler, persist each response through
 * APIV3Persistor and then pass the stored objects to UI callbacks. Task downloads page through the
 * server into one shared list, then re-read those tasks from Realm and trigger activity-body
 * downloads. goToExecutionViewFromTask puts task.execution into CurrentSession, so an execution
 * made by createTaskExecution is the one the next screen receives.
 */
package com.evnetra.neofrogmi.controllers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.android.volley.Request
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowBundleBuilder
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.helpers.TimeHelper
import com.evnetra.neofrogmi.helpers.api.APIV3Persistor
import com.evnetra.neofrogmi.helpers.api.handlers.CategoryAndPlacesAPIV3Handler
import com.evnetra.neofrogmi.helpers.api.handlers.GeneralTasksAPIV3Handler
import com.evnetra.neofrogmi.helpers.api.handlers.ProductsAPIV3Handler
import com.evnetra.neofrogmi.helpers.api.requesters.APIV3Requester
import com.evnetra.neofrogmi.helpers.rawdata.RawDataHelper
import com.evnetra.neofrogmi.helpers.strings.texts.TaskManagementStrings
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEmptyActivity
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.views.ExecutionPreviewView
import com.evnetra.neofrogmi.views.task_management.TaskManagementExternalDataViewer
import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.Calendar
import org.json.JSONObject

class TaskManagementController(context: Context) : NeoCaldatoController(context) {
    /**
     * Returns the store's storebeat, info and general tasks that are either undone and open now or
     * done today. For undone tasks, start_at must be no later than the next midnight and end_at
     * not yet passed. At 15:30, a task starting at 22:00 today is included and one starting at
     * 09:00 tomorrow is not. Sorting by state descending puts "undone" before "done", then higher
     * opportunity first. With no session store, the query matches only tasks with an empty
     * store_uuid.
     */
    fun getTasks() :RealmResults<TaskModel> {
        return realm
            .where(TaskModel::class.java)
            .`in`("type", arrayOf("task_storebeat", "task_info", "task_general"))
            .equalTo("store_uuid", CurrentSession.getInstance().store?.uuid ?: "")
            .beginGroup()
                .beginGroup()
                    .equalTo("state", "undone")
                    .lessThanOrEqualTo("start_at", Calendar.getInstance().also { it.add(Calendar.DAY_OF_YEAR, 1); it.set(Calendar.HOUR_OF_DAY, 0); it.set(Calendar.MINUTE, 0); it.set(Calendar.SECOND, 0) }.time)
                    .greaterThanOrEqualTo("end_at", Calendar.getInstance().time)
                .endGroup()
                .or()
                .beginGroup()
                   .equalTo("state", "done")
                        .greaterThanOrEqualTo("execution_date", Calendar.getInstance().also { it.set(Calendar.HOUR_OF_DAY, 0); it.set(Calendar.MINUTE, 0); it.set(Calendar.SECOND, 0) }.time)
                        .lessThanOrEqualTo("execution_date", Calendar.getInstance().also { it.set(Calendar.HOUR_OF_DAY, 23); it.set(Calendar.MINUTE, 59); it.set(Calendar.SECOND, 59)} .time)
                .endGroup()
            .endGroup()
            .sort("state", Sort.DESCENDING, "opportunity", Sort.DESCENDING)
            .findAll()
    }

    /**
     * Deletes every TaskModel in this Realm, whatever its store, state or date.
     */
    fun removeOldTasks() {
        this.realm.executeTransaction {
            it.where(TaskModel::class.java)
                .findAll()
                .deleteAllFromRealm()
        }
    }
    /**
     * Creates the execution tree for the task's activity under the current API-key store, then
     * links it to the task in a write on the user Realm. Realm.getInstance throws if the user
     * config is null.
     */
    fun createTaskExecution(task: TaskModel, categoryOpportunity: CategoryOpportunity? = null) : ActivityTreeModel? {
        var execution = activityTreeManager.createActivityExecution(currentApiKeyStore, task.activity, task.uuid)

        var realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)
        realm.executeTransaction {
            task.execution = execution
            execution.name = task.name
            execution.instructions = task.instructions
            // Only SKU tasks with a chosen category opportunity get category and place ids on
            // every screen. Both the category and the place must be set, or the !! throws.
            if ( categoryOpportunity != null && task.type == "task_sku" ) {
                var additionalInfoHelper = AdditionalInfoHelper()
                additionalInfoHelper.putKeyValue(ScreenModel.ADDITIONAL_INFO_CPG_CATEGORY_ID, categoryOpportunity.category!!.uuid!!)
                additionalInfoHelper.putKeyValue(ScreenModel.ADDITIONAL_INFO_CPG_GROUP_ID, categoryOpportunity.place!!.uuid)
                for (screen in execution.screens) { screen.additional_info = additionalInfoHelper.getAdditionalInfo() }
            }
            // The activity's properties are replaced by a JSON holding just read_only. The
            // execution's activity_properties take the task's external data instead.
            var additionalInfoHelper = AdditionalInfoHelper()
            additionalInfoHelper.putKeyValue("read_only", task.read_only.toString())

            task.activity?.setActivity_properties(additionalInfoHelper.getAdditionalInfo())
            execution.activity_properties = task.external_data
        }
        return execution
    }

    /**
     * Routes a task to preview, execution, external-data viewer or an error screen. The route
     * depends on whether the bundle allows execution, the task type, the activity's screens, the
     * task's time window, its state and its execution status.
     */
    fun goToExecutionViewFromTask(context: Context, task: TaskModel, executionRecentlyCreated: Boolean, bundle: Bundle = Bundle()) {
        // Shows the "cannot execute" screen with the given subtitle. replaceIntent is passed to
        // FlowManager, which decides whether the current screen is replaced.
        fun goToEmptyView(context: Context, message: String, replaceIntent: Boolean) {
            var intent = NeoCaldatoEmptyActivity
                .IntentBuilder(context)
                .setIconResource(R.drawable.ic_assignment_turned_in)
                .setMainTitle(context.getString(R.string.cannot_execute_the_task))
                .setSubTitle(message)
                .setButtonText(context.getString(R.string.ok))
                .build()
            var flowManager = FlowManager(context)
            flowManager.goToActivity(intent!!, replaceIntent)
        }

        var timeHelper = TimeHelper.getInstance()
        // Set before any branch runs, so every target screen reads this task's execution, even
        // when it is null.
        CurrentSession.getInstance().execution = task.execution
        /**
         *  If user can't execute it'll be redirected to ExecutionView3 (normal flow) for see the activity
         *  but this class will show a special error message
         */

        if (!FlowBundleBuilder(bundle).allowExecute()) {
            // Info tasks only get a preview. Reading activity_properties uses !!, so an info task
            // without an activity or properties throws here.
            if (task.isInfo()){
                var flowBundle = FlowBundleBuilder(bundle).also {
                    if (task.activity?.activity_properties!!.length > 0){
                        it.setNextActivity(TaskManagementExternalDataViewer::class.java.simpleName)
                    }
                }.build()
                FlowManager(context).goToActivity(ExecutionPreviewView::class.java,flowBundle,false)
            } else {
                // if task is done or execution already exist or execution already retrieved info
                if  (task.state == "done" ||
                    (task.execution?.status ?: "") == ActivityTreeModel.STATUS_WORKING ||
                    (task.execution?.status ?: "") == ActivityTreeModel.STATUS_FINISHED ||
                    (task.execution?.isRetrieved_info == true) ) {
                        // A task that is done, already started or already has retrieved info opens
                        // in ExecutionView3, with a warning that the accountable area blocks
                        // execution.
                        bundle.putString(
                            "customWarningMessage",
                            context.getString(R.string.your_accountable_area_not_allow_execute_task)
                        )
                        FlowManager(context).goToActivity(ExecutionView3::class.java, bundle, false)
                } else {
                    // The extra message is set on the caller's bundle itself, not on a copy.
                    var flowBundle = FlowBundleBuilder(bundle).setExtraMessage(context.getString(R.string.continue_execution)).also {
                        if (task.external_data.length > 0) {
                            it.setNextActivity(TaskManagementExternalDataViewer::class.java.simpleName)
                        }
                    }.build()
                    FlowManager(context).goToActivity(ExecutionPreviewView::class.java,flowBundle,false)
                }
            }
        } else {
            // If the task isn't info then we need to check that the activity has screens
            if (!(arrayOf("task_info", "task_sku_info")).contains(task.activity!!.activity_type)) {
                // A null screens list passes this check; only a present but empty list blocks the
                // task.
                if (task.activity?.screens != null && task.activity!!.screens.size == 0) {
                    // Replaces the current screen and returns, so the time-window check below
                    // never runs for such a task.
                    goToEmptyView(context,context.getString(R.string.wait_until_activity_will_downloaded),true)
                    return
                }
            }
            // Outside the start/end window, the error screen shows text describing the task's
            // state.
            if (timeHelper.beforeThan(task.start_at) || timeHelper.afterThan(task.end_at)) {

                goToEmptyView(context, TaskManagementStrings(context).stateRepresentation(task),false)
            } else {
                // Done tasks open the preview with the bundle exactly as the caller passed it.
                if (task.state == "done" ) {
                    FlowManager(context).goToActivity(ExecutionPreviewView::class.java,bundle,false)
                } else {
                    // Works on a copy of the bundle, so the caller's Bundle keeps its original
                    // extras.
                    var flowBundle = FlowBundleBuilder(Bundle(bundle)).setExtraMessage(context.getString(R.string.continue_execution)).also {
                        if (task.external_data.length > 0) {
                            it.setNextActivity(TaskManagementExternalDataViewer::class.java.simpleName)
                        }
                    }.build()

                    // A freshly created execution always starts at the preview. An existing one
                    // goes straight to its working screen only while its status is STATUS_WORKING.
                    if (executionRecentlyCreated) {
                        FlowManager(context).goToActivity(ExecutionPreviewView::class.java,flowBundle,false)
                    } else {
                        if ((task.execution?.status ?: "") == ActivityTreeModel.STATUS_WORKING) {
                            if (task.isInfo()) {
                                FlowManager(context).goToActivity(TaskManagementExternalDataViewer::class.java, flowBundle,false)
                            } else {
                                FlowManager(context).goToActivity(ExecutionView3::class.java, flowBundle,false)
                            }
                        } else {
                            FlowManager(context).goToActivity(ExecutionPreviewView::class.java,flowBundle,false)
                        }
                    }
                }
            }
        }
    }

    fun deleteExecutionFromTask(task: TaskModel) {
        val execution = task.execution
        if (execution != null) {
            // Clears the execution tree by its execution_uuid; a task without an execution is left
            // untouched.
            this.activityTreeManager.clearExecutionTree(context, execution.execution_uuid)
        }
    }

    /**
     * Returns SKU tasks from every store, not only the current one.
     */
    fun getProductTasks() : RealmResults<TaskModel> {
        return realm
                .where(TaskModel::class.java)
                .equalTo("type", "task_sku")
                .findAll()
    }

    fun getCategoryOpportunities(storeUuid: String): RealmResults<CategoryOpportunity> {
        // Live results for one store, ordered by the linked category's name A to Z.
        var categoryOpportunities = realm
                .where(CategoryOpportunity::class.java)
                .equalTo("store_uuid", storeUuid)
                .sort("category.name", Sort.ASCENDING)
                .findAll()
        return categoryOpportunities
    }

    fun getProductOpportunities(categoryOpportunity: CategoryOpportunity) : List<ProductOpportunity> {
        // Refresh pulls in writes committed elsewhere, such as the persistor saving products,
        // before the linked list is read. The returned list is a sorted copy, highest opportunity
        // first.
        realm.refresh()
        return categoryOpportunity.productOpportunities.sortedByDescending { it.opportunity }
    }

    fun getSummaryDataFromStore() : APIV3Persistor.TaskManagementStoresAdditionalInfoHelper {
        // Falls back to an empty string when the session has no store or the store has no
        // additional info.
        return APIV3Persistor.TaskManagementStoresAdditionalInfoHelper(CurrentSession.getInstance().store?.additionalInfo ?: "")
    }

    fun hasSummaryDataFromStore() : Boolean {
        // True only for non-empty additional info. The check reads currentApiKeyStore, whereas
        // getSummaryDataFromStore reads the session's store.
        if (currentApiKeyStore?.additionalInfo != null && currentApiKeyStore!!.additionalInfo!!.length > 0) {
            return true
        }
        return false
    }

    /**
     * Inner so the requesters can use the controller's context, realm and currentApiKeyStore. Each
     * requester casts context to Activity, so building one with any other Context throws
     * ClassCastException.
     */
    inner class FromServer {
        /**
         * With skuPath null, the request fetches the store's general tasks. With a path, it
         * fetches tasks for that place, category and product. onTasks gets the final Realm
         * results, and atEndingRequests runs after them.
         */
        inner class Tasks(private val onTasks: (OrderedRealmCollection<TaskModel>?) -> Unit, uiErrorCallback: () -> Unit, private val atEndingRequests : () -> Unit = {}, val skuPath: SKUPath? = null) : APIV3Requester<TaskModel>(
                GeneralTasksAPIV3Handler((context as Activity).application),
                onTasks,
                uiErrorCallback) {

            // Sends a GET for the task's raw data and hands the JSON or the Volley error to the
            // given callbacks.
            private fun getRawData(explanation_uuid : String, onComplete: (JSONObject) -> Unit, onError: (VolleyError) -> Unit) {
                var httpRequestUtils = HTTPRequestUtils(application)
                var endpoint = Paths.API.getRawData(explanation_uuid)
                httpRequestUtils.jsonRequest(
                        Request.Method.GET,
                        url = endpoint,
                        onSuccess = onComplete,
                        onError = onError)
            }

            // Called once per page with the same dataObjects list, which collects tasks across all
            // pages until the last one arrives.
            override fun makeRequest(dataObjects : ArrayList<TaskModel>) {
                val requestableData= RequestableData()
                requestableData.putValue("store", currentApiKeyStore?.uuid ?: "")
                if (this.skuPath == null) {
                    requestableData.putValue("requestType", "general")
                } else {
                    requestableData.putValue("requestType", "sku")
                    requestableData.putValue("place", skuPath.categoryOpportunity.place!!.uuid)
                    requestableData.putValue("category", skuPath.categoryOpportunity.category!!.uuid!!)
                    requestableData.putValue("product", skuPath.productsOpportunity.product!!.uuid)
                }
                // The success handler is set again on each call. Each page's closure therefore
                // appends to the same accumulating list.
                apiHandler.onSuccessCallback = {
                    apiHandler.updateNextAndPreviousLinks()
                    var newDataObjects = APIV3Persistor(application).saveTasks2(it, skuPath?.categoryOpportunity, skuPath?.productsOpportunity)
                    newDataObjects.forEach { task ->
                        if (!dataObjects.contains(task)) {
                            // contains keeps a task that comes back on several pages from being
                            // added twice.
                            dataObjects.add(task)
                        }
                        // A done task with no local execution has its raw data fetched and turned
                        // into execution data. This runs in the background and is not awaited
                        // before the UI callback; failures are only logged.
                        if (task.state == "done" && !task.hasExecution()) {
                            getRawData(task.uuid, {
                                RawDataHelper(context).convertToExecutionData(it)
                                NeoCaldatoApplication.logInfo("[TaskManagementController] RAW_DATA downloaded for execution ${task.uuid}")
                            }, {
                                NeoCaldatoApplication.logInfo("[TaskManagementController] Error calling RAW_DATA endpoint")
                            })
                        }
                    }
                    if (hasMorePages()) {
                        // Next and previous links are updated before hasMorePages is checked, so
                        // this call requests the following page.
                        makeRequest(dataObjects)
                    } else {
                        // Re-reads the collected tasks by uuid, so the UI gets live Realm results
                        // in the same order as getTasks.
                        realm.where(TaskModel::class.java)
                            .`in`("uuid", dataObjects.map{ task -> task.uuid}.toTypedArray())
                            .sort("state", Sort.DESCENDING, "opportunity", Sort.DESCENDING)
                            .findAll().also {
                                uiSuccessCallback(it)
                                // prepare for downloading activity bodies
                                BroadcastHelper(context)
                                    .downloadActivityBodies(*it!!.map{ task ->
                                        if (task.activity != null && task.activity!!.screens.isEmpty()) {
                                            task.activity!!.uuid
                                        } else {
                                            ""
                                        }
                                    }.distinct().toTypedArray())
                                // Runs after the UI callback and the download broadcast, once per
                                // full paging run.
                                atEndingRequests()
                        }
                    }
                }
                // Any page failure goes to the error callback; tasks gathered on earlier pages are
                // not delivered.
                apiHandler.onError = {
                    uiErrorCallback()
                }
                apiHandler.getData(requestableData)
            }

            override fun onNoMoreData() {
                // Signals the end of data with null rather than with a collection.
                onTasks(null)
            }
        }

        /**
         * Sends one request keyed by the current store, saves the returned categories and places,
         * and passes the saved opportunities to the UI. dataObjects is not used.
         */
        inner class CategoriesAndPlaces(uiSuccessCallback: (Collection<CategoryOpportunity>) -> Unit, uiErrorCallback: () -> Unit = {}) : APIV3Requester<CategoryOpportunity>(
                CategoryAndPlacesAPIV3Handler((context as Activity).application),
                uiSuccessCallback,
                uiErrorCallback) {
            override fun makeRequest(dataObjects : ArrayList<TaskModel>) {
                val requestableData= RequestableData()
                requestableData.putValue("store", currentApiKeyStore.uuid)
                apiHandler.onSuccessCallback = {
                    val newElements = APIV3Persistor(application).saveCategoryAndPlaces(it)
                    uiSuccessCallback(newElements)
                }

                apiHandler.getData(requestableData)
            }
            override fun onNoMoreData() {
                TODO("not implemented")
            }
        }


        /**
         * Fetches product opportunities for one category and place in the current store. The
         * category, its uuid, the place and its uuid must all be set, or the !! checks throw.
         * Saved products are linked to the given category opportunity.
         */
        inner class Products(val categoryOpportunity : CategoryOpportunity, uiSuccessCallback: (Collection<ProductOpportunity>) -> Unit, uiErrorCallback: () -> Unit = {}) : APIV3Requester<ProductOpportunity>(
                ProductsAPIV3Handler((context as Activity).application),
                uiSuccessCallback,
                uiErrorCallback) {
            override fun makeRequest(dataObjects : ArrayList<TaskModel>) {
                val requestableData= RequestableData()
                requestableData.putValue("store", currentApiKeyStore.uuid)
                requestableData.putValue("category", categoryOpportunity.category!!.uuid!!)
                requestableData.putValue("place", categoryOpportunity.place!!.uuid!!)
                apiHandler.onSuccessCallback = {
                    val newElements = APIV3Persistor(application).saveProducts(it, categoryOpportunity)
                    uiSuccessCallback(newElements)
                }

                apiHandler.getData(requestableData)
            }

            override fun onNoMoreData() {

            }
        }
    }

    /**
     * Pairs a category opportunity with a product opportunity. When passed to Tasks, it switches
     * the request to "sku" mode and supplies the place, category and product uuids.
     */
    data class SKUPath(val categoryOpportunity : CategoryOpportunity, val productsOpportunity: ProductOpportunity) {

    }

}
