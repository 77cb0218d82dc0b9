/*
 * Downloads activity trees (routines and other tree types) for a store from the server, saves them
 * into the user Realm and reports the accumulated list through callbacks. getTreeListFromServer
 * picks the tree type and starts one of two recursive page loops; each Volley response is parsed,
 * saved through ActivityTreeManager with its scheduled events, and appended to one shared list
 * that is passed from page to page. Only after the last page are stored trees of that type missing
 * from the download removed and the success callback called. Separately, the helper requests shell
 * UUIDs for today's locally stored routines and queues picture uploads as cloud events.
 */
package com.evnetra.neofrogmi.helpers.treehelpers

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.v2.data.daos.RoutineTreeDAO
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.Realm
import java.io.File
import java.net.URLDecoder
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Volley requests go through mNetworkManager and tree persistence through mActivityTreeManager;
 * the optional store supplies the default store UUID for tree downloads.
 */
class TreeNetworkHelper(context: Context, private val currentStore: StoreModel? = null) {

    private val mSessionManager: SessionManager = SessionManager.getInstance(context)
    private val mNetworkManager: NetworkManager = NetworkManager(context)
    /**
     * Opened lazily on first use, so the Realm belongs to the thread that first touches this
     * property, since Realm instances are confined to the thread that opened them.
     */
    private val mActivityTreeManager: ActivityTreeManager by lazy {
        ActivityTreeManager(Realm.getInstance(RealmConfigs.realmUserConfig))
    }

    /**
     * Saves each activity of the given JSON array, tagged with the tree type, in the user
     * database and creates its scheduled events, using @method createActivityTreeFromJson
     */
    private fun createActivitiesTreeFromJson(
            context: Context,
            activitiesJson: JSONArray,
            treeType: String
    ): List<ActivityTreeModel> {
        // Stays empty, and nothing is saved, when no user Realm config exists or the Realm is
        // closed.
        val activityTrees = mutableListOf<ActivityTreeModel>()
        val realmConfiguration = RealmConfigs.realmUserConfig
        if (realmConfiguration != null) {
            val realm = Realm.getInstance(realmConfiguration)
            if (realm != null && !realm.isClosed) {
                // All activities of one page are saved inside a single transaction, together with
                // their scheduled events.
                realm.executeTransaction {
                    for (i in 0 until activitiesJson.length()) {
                        val activityJSON = activitiesJson.getJSONObject(i)
                        // The JSON object is changed in place so the saved model carries the tree
                        // type tag, for example "routine" for routines.
                        activityJSON.put("tree_type", treeType)
                        val newActivityTree = createActivityTreeFromJson(context, activityJSON)
                        newActivityTree?.let {
                            activityTrees.add(it)
                            // Scheduled events are created only for activities the manager
                            // actually saved; a null result is skipped and not counted.
                            mActivityTreeManager.createScheduledEvents(it)
                        }
                    }
                }
            }
            realm.close()
        }

        return activityTrees
    }

    /**
     * Returns whatever ActivityTreeManager.saveActivityTree yields, null when nothing was stored.
     */
    private fun createActivityTreeFromJson(context: Context, activityTreeJSON: JSONObject): ActivityTreeModel? = mActivityTreeManager.saveActivityTree(context, activityTreeJSON)

    /**
     * Retrieves the activities of the given tree type for a store in requests of up to 100
     * items, following the pages the response reports.
     * @param treeList
     * @param successListener
     * @param errorListener
     */
    private fun generateCallWithoutPagination(
            context: Context,
            treeList: ArrayList<ActivityTreeModel>, // It is used to track activities that are added
            successListener: (ArrayList<ActivityTreeModel>) -> Unit,
            errorListener: (VolleyError) -> Unit,
            treeType: TreeType,
            storeUuid: String?,
            currentPage: Int = 1
    ) {
        Log.d("RUTINA", "generateCallWithoutPagination")
        // Each tree type maps to its own listing endpoint through TreeTypeValues.
        val url = TreeTypeValues(treeType).retrieveActivitiesUrl

        val successListener = Response.Listener<JSONObject> { response ->
            try {
                // Items are read from "tasks" when the response has that key, otherwise from
                // "activities"; if neither exists a JSONException reaches the error callback.
                val activitiesJSON = response.getJSONArray(if (!response.has("tasks")) "activities" else "tasks")
                treeList.addAll(createActivitiesTreeFromJson(
                        context,
                        activitiesJSON,
                        treeType.idTreeTag))
                // Further pages are requested before hiding, which needs the complete list.
                val pagination = response.optJSONObject("metadata")?.optJSONObject("pagination")
                // Example: with num_pages 3, pages 1 and 2 each request the next page, and page 3
                // finishes because 3 < 3 is false. Without pagination metadata the first page is
                // taken as the last.
                if (pagination != null && currentPage < pagination.getInt("num_pages")) {
                    // The same treeList is passed on, so every page adds to one list, and the
                    // completion steps below run only on the last page.
                    generateCallWithoutPagination(context, treeList, successListener, errorListener, treeType, storeUuid, currentPage + 1)
                    return@Listener
                }
                NeoCaldatoApplication.logInfo(String.format("-> Activity List updated successfully, %s Activities added", treeList.size))
                updateHiddenActivities(context, treeList, treeType.idTreeTag)
                successListener(treeList)
            } catch (e: JSONException) {
                e.printStackTrace()
                // A malformed page ends the whole download; activities already saved from earlier
                // pages stay in the database.
                errorListener(VolleyError(e.message))
            }
        }
        val errorListener = Response.ErrorListener { error -> errorListener(error) }

        // Build the request URL
        val returningUri = Uri.parse(url).buildUpon().apply {
            appendQueryParameter("store_uuid", storeUuid)
            appendQueryParameter("page", currentPage.toString())
            // Example query: ?store_uuid=S&page=2&per_page=100.
            appendQueryParameter("per_page", "100")
        }.build()

        NeoCaldatoApplication.logInfo("[TreeNetworkHelper] Iterating on $returningUri")
        mNetworkManager.HTTPJSONRequest(Request.Method.GET,
                returningUri.toString(),
                null,
                successListener,
                errorListener)
    }

    /**
     * Requests the shell UUIDs of the routines from the given URL.
     */
    private inner class RetrieveShellUuidsAsyncTask(val success: (JSONArray) -> Unit, val failure: () -> Unit, val uri: String) : AsyncTask<Void, Void, Void>() {
        /**
         * Only enqueues the Volley request; the success and failure callbacks run when Volley
         * delivers the response, not when this task ends.
         */
        override fun doInBackground(vararg voids: Void): Void? {
            val successListener = Response.Listener<JSONArray> { response -> success(response) }

            val errorListener = Response.ErrorListener { failure() }

            // Uri.Builder percent-encodes the brackets of keys such as routine_uuids[0], and
            // decoding here restores them before the request is sent.
            val uri = URLDecoder.decode(uri)
            NeoCaldatoApplication.logInfo("[RoutineManagerController] Getting shell_uuids in $uri")
            mNetworkManager.HTTPJSONArrayRequest(Request.Method.GET,
                    uri,
                    null,
                    successListener,
                    errorListener)
            return null
        }
    }

    /**
     * Sends no request, and calls neither callback, when the manager returns null or no routine
     * trees are stored locally. The store comes from CurrentSession, not from the constructor's
     * store.
     */
    fun getExecutionUUIDsFromServer(context: Context, success: (JSONArray) -> Unit = {}, failure: () -> Unit = {}) {

        var returningUri = Uri.parse(Paths.API.fetchAllRoutineUUIDs()).buildUpon()

        var i = 0
        mActivityTreeManager.getActivityTrees(RoutineTreeDAO(context))?.let { activityTrees ->
            if (!activityTrees.isEmpty()) {
                for (actTree in activityTrees) {
                    // Indexed keys, for example two routines give
                    // routine_uuids[0]=A&routine_uuids[1]=B.
                    returningUri.appendQueryParameter("routine_uuids[" + i +"]", actTree.uuid)
                    i += 1
                }
                val currentStore = CurrentSession.getInstance().getStore()
                if (currentStore != null) {
                    returningUri.appendQueryParameter("store_uuid", currentStore.uuid)
                }
                // The date sent is today at local midnight, formatted by StringFormatUtils.
                val today = Calendar.getInstance()
                today.set(Calendar.HOUR_OF_DAY, 0)
                today.set(Calendar.MINUTE, 0)
                today.set(Calendar.SECOND, 0)
                today.set(Calendar.MILLISECOND, 0)
                returningUri.appendQueryParameter("date", StringFormatUtils.getStandarISO6081Date(today.time))
                val uri = returningUri.toString()

                RetrieveShellUuidsAsyncTask(success, failure, uri).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        }


    }

    /**
     * Compares the stored trees of one type against the freshly downloaded list and removes those
     * the server no longer returned.
     */
    private fun updateHiddenActivities(context: Context, newActivitiesList: ArrayList<ActivityTreeModel>, treeType: String) {
        mActivityTreeManager.getActivityTreeDAO(treeType, context).let {
            mActivityTreeManager.getActivityTrees(it)?.let {
                mSessionManager.executeInUserLoggedRealm { realm: Realm ->
                    val toHideUUIds = arrayListOf<String>()
                    for (activity in it) {
                        // Membership relies on ActivityTreeModel equality as used by
                        // ArrayList.contains.
                        if (!newActivitiesList.contains(activity)) {
                            toHideUUIds.add(activity.uuid)
                        }
                    }
                    mActivityTreeManager.removeActivities(StringFormatUtils.getUuidsAsStringArray(toHideUUIds))
                }
            }
        }
    }

    /**
     * Downloads the activity trees of the type matching [treeFilter] for the given store.
     * Routines are retrieved 100 per page, other types page by page.
     */
    fun getTreeListFromServer(
        context: Context,
        successListener: (ArrayList<ActivityTreeModel>) -> Unit,
        errorListener: (VolleyError) -> Unit,
        treeFilter: String,
        storeUuid: String? = currentStore?.uuid
    ) {
        // findLast picks the last enum constant with a matching tag; if none matches, no request
        // is made and neither listener is ever called.
        val treeType = TreeType.values().findLast { it.idTreeTag ==  treeFilter}
        val treeList = arrayListOf<ActivityTreeModel>()
        if (treeType != null) {
            // Routines are requested 100 items a page; every other type is paged at the
            // server's default size.
            if (treeType.idTreeTag == ActivityTreeModel.ACTIVITY_CLASS_ROUTINE) {
                generateCallWithoutPagination(context, treeList, successListener, errorListener, treeType, storeUuid)
            } else {
                iterateOverActivityHeaderPagesCoroutine(
                        context,
                        treeList,
                        successListener,
                        errorListener,
                        1,
                        treeType,
                        storeUuid)
            }
        }
    }

    /**
     * Requests one page without a per_page parameter, appends its activities to treeList, and
     * recurses until the server reports the last page.
     */
    private fun iterateOverActivityHeaderPagesCoroutine(
        context: Context,
        treeList: ArrayList<ActivityTreeModel>, // It is used to track activities that are added
        successListener: (ArrayList<ActivityTreeModel>) -> Unit,
        errorListener: (VolleyError) -> Unit,
        currentPage: Int,
        treeType: TreeType,
        storeUuid: String?
    ) {
        val url = TreeTypeValues(treeType).retrieveActivitiesUrl

        val successListener = Response.Listener<JSONObject> { response ->
            try {
                // Unlike the routine loop, the metadata and pagination objects are required here;
                // a response without them is reported as a JSONException.
                val responseCurrentPage = response.getJSONObject("metadata")
                        .getJSONObject("pagination")
                        .getInt("current_page")
                val numPages = response.getJSONObject("metadata")
                        .getJSONObject("pagination")
                        .getInt("num_pages")
                val activitiesJSON = response.getJSONArray(if (!response.has("tasks")) "activities" else "tasks")
                treeList.addAll(createActivitiesTreeFromJson(
                        context,
                        activitiesJSON,
                        treeType.idTreeTag))
                NeoCaldatoApplication.logInfo("JSON $activitiesJSON")

                // The stopping test uses the page number the server echoes back, not currentPage;
                // with num_pages 2, page 1 requests page 2 and page 2 completes.
                if (responseCurrentPage == numPages) {
                    NeoCaldatoApplication.logInfo(String.format("-> Activity List updated successfully, %s Activities added", treeList.size))
                    updateHiddenActivities(context, treeList, treeType.idTreeTag)
                    successListener(treeList)
                } else {
                    NeoCaldatoApplication.logInfo("-> Error updating Activity List")
                    iterateOverActivityHeaderPagesCoroutine(
                            context,
                            treeList,
                            successListener,
                            errorListener,
                            currentPage + 1,
                            treeType,
                            storeUuid
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                errorListener(VolleyError(e.message))
            }
        }
        val errorListener = Response.ErrorListener { error -> errorListener(error) }

        // Make the URL that is used to retrieve the current page results
        var returningUri = Uri.parse(url).buildUpon()
        // Page numbers start at 1, the value getTreeListFromServer passes in.
        returningUri.appendQueryParameter("page", currentPage.toString())
        returningUri.appendQueryParameter("store_uuid", storeUuid)

        NeoCaldatoApplication.logInfo("[TreeNetworkHelper] Iterating on $returningUri")
        mNetworkManager.HTTPJSONRequest(Request.Method.GET,
                returningUri.toString(),
                null,
                successListener,
                errorListener)
    }

    /**
     * Queues picture uploads as CloudEvent records in the default Realm and passes each one to
     * CloudManager.
     */
    class CloudUploader(val context: Context) {

        /**
         * onSuccess is a nullable callback that defaults to an empty lambda; resource is stored as
         * each event's resourceId.
         */
        fun uploadImages(picturePaths: List<String>, toS3Path: String, onSuccess: (() -> Unit)? = {}, resource: String = "") {
            val manager = CloudManager(context)
            // The upload work is launched on the IO dispatcher and not awaited, so onSuccess runs
            // on the caller's thread right after the launch.
            CoroutineScope(Dispatchers.IO).launch {
                uploadImagesCoroutine(picturePaths, toS3Path, manager, resource)
            }
            onSuccess?.invoke()
        }

        // Stores an upload event for every existing picture and hands it to the cloud manager
        private fun uploadImagesCoroutine(picturePaths: List<String>, toS3Path: String, manager: CloudManager, resource: String) {
            NeoCaldatoApplication.logInfo("[Coroutine] uploadImagesCoroutine launched in TreeNetworkHelper class")
            // Uses the default Realm config, not the user config that tree data uses; the !!
            // throws if that config is null.
            val realm = Realm.getInstance(RealmConfigs.realmDefaultConfig!!)
            realm.executeTransaction {
                // Paths whose file does not exist are skipped without any event or log entry.
                picturePaths
                    .filter { File(it).exists() }
                    .forEach { path ->
                        val cloudEvent = CloudEvent()
                        cloudEvent.apply {
                            uuid = UUID.randomUUID().toString()
                            resourceId = resource
                            priority = CloudEvent.PRIORITY_HIGH
                            type = CloudEvent.UPLOAD
                            cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                            // Example: toS3Path "stores/S" and path "/data/pic.jpg" give cloudPath
                            // "stores/S/pic.jpg".
                            cloudPath = toS3Path + "/" + File(path).name
                            localFullPath = path
                        }
                        // Each event gets a fresh random UUID, so every call inserts new rows
                        // instead of updating earlier ones.
                        realm.copyToRealmOrUpdate(cloudEvent)
                        // The manager receives each event inside the open transaction, right after
                        // it is stored.
                        manager.execute(cloudEvent)
                        NeoCaldatoApplication.logInfo("[RoutineTrackWorker] Uploading ${File(path).name}")
                    }
            }
            realm.close()
        }


    }
}
