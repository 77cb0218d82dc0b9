package com.evnetra.neofrogmi.controllers

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.android.volley.Request
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.execution.ExecutionTreeHelper
import com.evnetra.neofrogmi.helpers.treehelpers.TreeNetworkHelper
import com.evnetra.neofrogmi.helpers.treehelpers.TreeType
import com.evnetra.neofrogmi.helpers.treehelpers.TreeTypeValues
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.models.ExecutionResult
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.v2.data.repositories.S3CloudRepository
import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.premvvmarchitecture.CloudEventBuilder
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3
import com.evnetra.neofrogmi.v2.ui.helpers.ExecutionDialogHelper
import com.evnetra.neofrogmi.views.StoreView
import com.evnetra.neofrogmi.views.components.fragments.StoreFragment

import io.realm.RealmResults
import io.realm.Sort

import org.json.JSONArray
import org.json.JSONObject

/**
 * Controller of the module homes (store beat, CPG, routines): scheduled periods, drafts, finished
 * executions and starting a new execution from a period.
 */
open class HomeController(context: Context) : NeoCaldatoController(context) {

    companion object {
        /**
         * Shared-preferences file and key holding the day of the year periods were last generated.
         */
        const val LAST_DAY_USED_TO_GENERATE_PERIODS = "LAST_DAY_USED_TO_GENERATE_PERIODS"

        /**
         * Minimum time between two home_data requests, in milliseconds (10 minutes).
         */
        const val THRESHOLD_USER_HOME_DATA_REQUEST = 10 * 60 * 1000L

        /**
         * Number of finished executions asked for per page.
         */
        const val EXECUTION_RESULTS_PAGE_SIZE = 20

        /**
         * Sort option of the period list: 0 by activity name, any other value by start time.
         */
        const val ORDER_BY_NAME = 0
    }

    /**
     * Runs after the execution tree was prepared (for CPG, after its availabilities arrived).
     */
    interface PostExecuteExecutionSetUp {
        fun onPostFinish()
        fun onPostFinishError()
    }

    /**
     * Paging state of the finished executions: the last page fetched starts at [from] and held
     * [size] results out of [total]. More pages exist while from + size < total.
     */
    class ExecutionResultMetadata(var from: Int = 0, var size: Int = 0, var total: Int = 0)

    val mSessionManager: SessionManager
        get() = sessionManager

    private var cpgMode: Boolean = false

    private val executionTreeHelper: ExecutionTreeHelper by lazy {
        ExecutionTreeHelper(context, CloudEventBuilder(S3CloudRepository(S3CloudEventDAO(context))))
    }

    /**
     * The CPG homes list CPG activities whatever filter they pass.
     */
    fun enableCPGMode(enabled: Boolean) {
        cpgMode = enabled
    }

    private fun treeFilterFor(treeFilter: String): String =
        if (cpgMode) ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG else treeFilter

    /**
     * Periods of the current user for the tree type, as ExecutionTreeHelper selects them; sorted
     * by activity name for ORDER_BY_NAME, else by start time.
     */
    @JvmOverloads
    fun getAllScheduledEventsForCurrentUser(treeFilter: String, orderBy: Int = 1): RealmResults<ActivityPeriod> {
        val events = executionTreeHelper.getAllScheduledEventsForCurrentUser(treeFilterFor(treeFilter))
        return if (orderBy == ORDER_BY_NAME) {
            events.sort("activity_tree.name", Sort.ASCENDING)
        } else {
            events.sort(arrayOf("start", "storeCountSize"), arrayOf(Sort.ASCENDING, Sort.DESCENDING))
        }
    }

    fun generateNewPeriodsForCurrentDay(force: Boolean, treeFilter: String) {
        executionTreeHelper.generateNewPeriodsForCurrentDay(force, treeFilter)
    }

    /**
     * Downloads the trees of the type for the current store; the listener gets the stored trees.
     */
    fun getActivityListFromServer(listener: NetworkManager.HTTPRequestListener<ActivityTreeModel>, treeFilter: String) {
        val store = currentApiKeyStore
        TreeNetworkHelper(context, store).getTreeListFromServer(context,
            { trees -> listener.onSuccess(trees) },
            { error -> listener.onError(error) },
            treeFilterFor(treeFilter), store?.uuid)
    }

    /**
     * Drafts: executions of the tree type not yet uploaded and not rejected, in the current store
     * (or whose store was removed), newest first.
     */
    fun getAllExecutionsForCurrentLoggedUser(treeFilter: String): RealmResults<ActivityTreeModel> {
        var query = realm.where(ActivityTreeModel::class.java)
            .isNotEmpty("execution_uuid")
            .equalTo("tree_type", treeFilter)
            .notEqualTo("upload_status", ActivityTreeModel.UPLOAD_DONE)
            .notEqualTo("server_response_status", ActivityTreeModel.SERVER_STATUS_REJECTED)
        val store = currentApiKeyStore
        if (store != null) {
            query = query.beginGroup().equalTo("store.uuid", store.uuid).or().isNull("store").endGroup()
        }
        return query.sort("exec_started_at", Sort.DESCENDING).findAll()
    }

    fun deleteExecution(execution: ActivityTreeModel) {
        NeoCaldatoApplication.logInfo("[HomeController] Deleting execution %s", execution.execution_uuid)
        activityTreeManager.clearExecutionTree(context, execution.execution_uuid)
    }

    /**
     * Stored results of finished executions of the tree type in the current store (results carry
     * the store's name), last finished first.
     */
    fun getFinishedExecutionsNew(treeFilter: String): RealmResults<ExecutionResult> {
        var query = realm.where(ExecutionResult::class.java)
            .equalTo("tree_type", treeFilter)
        currentApiKeyStore?.let { query = query.equalTo("store_name", it.name) }
        return query.sort("exec_finished_at", Sort.DESCENDING).findAll()
    }

    /**
     * Asks the server for the page of finished executions that follows the one described by
     * from/size, stores them as ExecutionResult and reports the new page. The reply holds the
     * results under "executions" and the total under metadata.pagination.total.
     */
    fun getExecutionRequestsFromServer(
        listener: NetworkManager.HTTPRequestListener2<ExecutionResultMetadata>,
        treeFilter: String,
        from: Int,
        size: Int
    ) {
        val treeType = TreeType.values().findLast { it.idTreeTag == treeFilter } ?: TreeType.ACTIVITY
        val offset = from + size
        val builder = Uri.parse(TreeTypeValues(treeType).analizedExecutionUrl).buildUpon()
            .appendQueryParameter("from", offset.toString())
            .appendQueryParameter("size", EXECUTION_RESULTS_PAGE_SIZE.toString())
        currentApiKeyStore?.let { builder.appendQueryParameter("store_uuid", it.uuid) }

        HTTPJSONRequest(Request.Method.GET, builder.build().toString(), null, { response: JSONObject ->
            val executions = response.optJSONArray("executions") ?: JSONArray()
            modelManager.saveExecutionResultsFromJSON(executions, treeFilter)
            val total = response.optJSONObject("metadata")?.optJSONObject("pagination")
                ?.optInt("total", offset + executions.length()) ?: (offset + executions.length())
            listener.onSuccess(ExecutionResultMetadata(offset, executions.length(), total))
        }, { error -> listener.onError(error) })
    }

    /**
     * Starts work on a period: continue a pending execution, or create a new one in the current
     * store or in a store still to be picked.
     */
    fun selectCreateExecutionDialog(period: ActivityPeriod, bundle: Bundle) {
        val store = currentApiKeyStore
        val activityTree = period.activity_tree
        ExecutionDialogHelper(context, period, store).createOrUseExecution(activityTree.isTreeAnActivity) { selection, execution ->
            when (selection) {
                ExecutionDialogHelper.ExecutionDialogSelection.CONTINUE_WITH_LAST -> {
                    CurrentSession.getInstance().period = period
                    setToSessionReferences("execution", execution)
                    saveCurrentScheduleEvent(period)
                    saveCurrentExecution(execution)
                    goToActivity(ExecutionView3::class.java, bundle, true)
                }

                ExecutionDialogHelper.ExecutionDialogSelection.NEW_IN_SAME_STORE -> {
                    saveCurrentScheduleEvent(period)
                    CurrentSession.getInstance().period = period
                    val setUp: PostExecuteExecutionSetUp = if (activityTree.isTreeAnActivity)
                        SameStoreDialogPeriodSetUp(period, this, bundle)
                    else
                        SameStoreDialogPlainSetUp(this, bundle)
                    setUpExecutionTree(activityTree, setUp)
                }

                ExecutionDialogHelper.ExecutionDialogSelection.NEW_IN_OTHER_STORE -> {
                    saveCurrentScheduleEvent(period)
                    CurrentSession.getInstance().period = period
                    val storeBundle = StoreView.BundleBuilder(bundle)
                    storeBundle.setStoreSource(StoreFragment.SOURCE_STORES)
                    bundle.getString("bundleKeyBackActivity")?.let { storeBundle.setBackClass(it) }
                    goToActivity(StoreView::class.java, storeBundle.build(), true)
                }
            }
        }
    }
}
