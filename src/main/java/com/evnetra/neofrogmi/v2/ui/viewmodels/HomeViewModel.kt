/*
 * Home-screen view model that keeps the local Realm data in step with the server and routes the
 * user to the next screen. It requests home data no more than once per HomeController threshold
 * unless forced, and attaches remote execution uuids to local routine periods. It also clears sent
 * question tracks and finished drafts older than a day, and moves files from a hidden
 * external-storage folder into the internal root path. It relies on inherited state (context,
 * currentStore, session, executionTreeHelper, flowManager) and on CurrentSession, so most methods
 * do nothing when context is null. checkWorkflow is the entry sequence: reset the session,
 * validate the workflow, then request home data.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.util.Log
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.HomeController
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowBundleBuilder
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ModelManager
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.treehelpers.TreeNetworkHelper
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.variant.BuildVariant
import com.evnetra.neofrogmi.helpers.variant.BuildVariantSelected
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.models.ActivityPeriodStoreCount
import com.evnetra.neofrogmi.models.others.CaldatoNumberModel
import com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.repositories.TreeRepository
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.data.repositories.parsers.HomeDataParser
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3
import com.evnetra.neofrogmi.v2.ui.helpers.ExecutionDialogHelper
import com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.v2.utilities.helpers.UpdaterApp
import com.evnetra.neofrogmi.views.ExecutionPreviewView
import com.evnetra.neofrogmi.views.RoutinesType
import com.evnetra.neofrogmi.views.SettingsActivity
import com.evnetra.neofrogmi.views.StoreView
import com.evnetra.neofrogmi.views.UpdateCaldatoView
import io.realm.Realm
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Tree work goes through treeRepository and executionTreeHelper, user state through session and
 * CurrentSession, and network calls through NetworkManager, TreeNetworkHelper and UpdaterApp.
 */
class HomeViewModel(context : Context,
                    private val treeRepository: TreeRepository,
                    session : UserSessionRepository) : BaseViewModel(context,session) {

    //region Variables
    private val treeNetworkManager = TreeNetworkHelper(context, currentStore)
    private val updaterApp = UpdaterApp()
    private val THRESHOLD_USER_SESSION_REQUEST = 24 * 60 * 60 * 1000L // One day in milliseconds
    /**
     * Runs on the main dispatcher and has a plain Job rather than a supervisor, so an uncaught
     * failure in one child would cancel the whole scope; migrateFiles catches its own exceptions
     * to avoid this.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + Job())


    //endregion

    //region Private Functions

    fun addExecutionUUIDsToPeriods(response: JSONArray, isAvailable: RoutinesType = RoutinesType.ALL){
        // With no user Realm configuration the whole method does nothing, and the response is
        // ignored.
        RealmConfigs.realmUserConfig?.let { config ->
            val realm = Realm.getInstance(config)

            // All periods are read and every new store count is created inside this one write
            // transaction, because createObject needs an open transaction.
            realm.executeTransaction {
                val routines = executionTreeHelper.getAllScheduledEventsForCurrentUser(
                        ActivityTreeModel.ACTIVITY_CLASS_ROUTINE, isAvailable)

                for (i in 0 until response.length()) {
                    val shell = response.getJSONObject(i)

                    // Only the date part before "T" is parsed, and the match below compares
                    // day-of-year numbers. A shell starting on the 40th day of the year therefore
                    // matches a period whose start is also day 40, at any time on that day; the
                    // year plays no part in the match.
                    val dayOfYear = getDayOfYear(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(shell.getString("occurrence_start").split("T").first())!!)

                    // Of the periods for the shell's routine_uuid, only the first one whose start
                    // falls on the same day-of-year is used.
                    routines.where().equalTo("activity_tree.uuid", shell.getString("routine_uuid"))
                            .findAll()
                            .find { getDayOfYear(it.start) == dayOfYear }?.let { period ->
                                period.getStoreCount()?.where()?.equalTo("store_uuid", currentStore!!.uuid)?.let { storeCount ->
                                    if(storeCount.isNotNull("remote_execution_uuid")
                                                    .isNotEmpty("remote_execution_uuid").count() <= 0) {
                                        val newExecution = realm.createObject(ActivityPeriodStoreCount::class.java)
                                        newExecution.store_uuid = currentStore!!.uuid
                                        newExecution.remote_execution_uuid = shell.getString("shell_uuid")
                                        period.getStoreCount().add(newExecution)
                                        NeoCaldatoApplication.logInfo(" -> Added shell_uuid = ${newExecution.remote_execution_uuid}")
                                    }
                                }
                            }

                }
            }
        }
    }

    /**
     * Moves one file. The destination is toPath plus the source path with fromPath removed, so
     * with fromPath "/ext/.d", toPath "/int" and a source "/ext/.d/img/a.jpg", the target is
     * "/int/img/a.jpg".
     */
    private fun copyFile(sourceFile: File?, toPath: String, fromPath: String) {
        var src : FileChannel? = null
        var dst : FileChannel? = null
        val srcPath = sourceFile?.path.toString()
        val destPath = toPath + srcPath.removePrefix(fromPath)
        val srcFile = File(srcPath)
        val destFile = File(destPath)

        // An existing destination wins: the source is deleted and nothing is copied.
        if (destFile.exists()) {
            Log.e("destFile", "The file already exist")
            srcFile.delete()
        } else {

            try {
                // Parent folders are created first, since FileOutputStream cannot create missing
                // directories.
                File(destFile.parent).mkdirs()
            } catch (e: Exception) {
                Log.e("mkDirError", "" + destFile.parent)
            }

            try {

                src = FileInputStream(srcFile).channel
                dst = FileOutputStream(destFile).channel
                // The whole source is copied in a single transferFrom call starting at offset 0.
                dst!!.transferFrom(src, 0, src!!.size())
                // The source is deleted only after the transfer returns without an exception, so a
                // failed copy leaves the original in place.
                srcFile.delete()
            } catch (e: Exception) {

                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("copyFile", e.toString())
            } finally {
                src?.close()
                dst?.close()
            }
        }
    }


    /**
     * Removes routine executions that started more than a day ago and have every question track
     * sent.
     */
    private fun deletePassedDrafts() {
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        val calendar = Calendar.getInstance()

        val activityTreeManager = ActivityTreeManager(realm)

        // The cutoff is the current moment minus one day, not the start of yesterday.
        calendar.add(Calendar.DAY_OF_YEAR, -1)

        val questionsTracksToDelete = realm
                .where(ActivityTreeModel::class.java)
                .isNotEmpty("execution_uuid")
                .equalTo("tree_type", ActivityTreeModel.ACTIVITY_CLASS_ROUTINE)
                .lessThan("exec_started_at", calendar.time)
                .findAll()

        if (questionsTracksToDelete.size > 0) {
            var deletedCounter = 0
            for (tree in questionsTracksToDelete) {
                val questionsTracksQuery = realm
                        .where(QuestionAnswerTrack::class.java).equalTo("execution_uuid", tree.execution_uuid)

                //Cada pregunta debe ya haberse enviado
                val proceedToDeleteActivity = questionsTracksQuery
                        .count() == questionsTracksQuery.equalTo("sent", true).count()

                // Without a context, nothing is deleted even when proceedToDeleteActivity is true.
                context?.let {
                    if (proceedToDeleteActivity) {
                        NeoCaldatoApplication.logInfo("[RoutineManagerController] Removing ${tree.execution_uuid} Passed Draft")

                        activityTreeManager.clearExecutionTree(it, tree.execution_uuid)
                        deletedCounter++
                    }
                }
            }
            if (deletedCounter > 0) {
                NeoCaldatoApplication.logInfo("[RoutineManagerController] Removed $deletedCounter Passed Drafts")
            }
        }

    }

    /**
     * Deletes sent question tracks whose upload time is at least a day old.
     */
    private fun deletePassedQuestionTracks() {
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        val calendar = Calendar.getInstance()
        // The cutoff is now minus one day, used both as the stamp below and as the deletion limit.
        calendar.add(Calendar.DAY_OF_MONTH, -1)

        // Realm queries are lazy, so this query only runs at findAll below, after the stamping
        // loop has changed the data.
        val tracksQuery = realm
                .where(QuestionAnswerTrack::class.java)
                .equalTo("sent", true)

        // A separate query, so the null filter is not added to tracksQuery
        for (track in realm
                .where(QuestionAnswerTrack::class.java)
                .equalTo("sent", true)
                .isNull("uploaded_at")
                .findAll()) {
            // Sent tracks with no upload time get the cutoff itself as their time, so the <=
            // filter below takes them in and they are deleted in the same pass.
            track.uploaded_at = calendar.time
        }

        val passedTracks = tracksQuery
                .lessThanOrEqualTo("uploaded_at", calendar.time)
                .findAll()

        // Deletion goes through ModelManager and needs a context; with none, the stamped times
        // stay and the tracks are kept.
        if (passedTracks.size > 0) {
            context?.let {context ->
                ModelManager(context, realm)
                        .deleteModels(passedTracks)

                NeoCaldatoApplication.logInfo("[RoutineManagerController] Removing ${passedTracks.size} Question Tracks")
            }
        }

        realm.close()
    }


    /**
     * Returns 1 to 366 for the date, taken in the device's default time zone.
     */
    private fun getDayOfYear(dayOfYearDate: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = dayOfYearDate
        return calendar.get(Calendar.DAY_OF_YEAR)
    }


    private fun goToUpdateView() {
        context?.let { context ->
            FlowManager(context).goToActivity(UpdateCaldatoView::class.java, null, true, -1, true)
        }
    }


    /**
     * Walks the tree depth first and moves every regular file with copyFile, keeping each path
     * relative to from under to. The directories themselves are left in place.
     */
    internal suspend fun iterative(dirFrom: File, to: String, from: String) {
        if (!dirFrom.isDirectory()) {
            copyFile(dirFrom, to, from)
            return
        }

        // list() gives null when the folder cannot be read or an I/O error occurs, so that folder
        // is skipped instead of failing on listFiles.
        if (dirFrom.list() == null) {
            return
        }

        for (file in dirFrom.listFiles()) {
            iterative(file, to, from)
        }
    }


    /**
     * Gives the HTTP status of a Volley error. It falls back to 401 when there is no network
     * response or reading it throws, so callers that must not log the user out check
     * networkResponse themselves.
     */
    private fun statusCode(error: VolleyError?): Int {
        var out = HttpURLConnection.HTTP_UNAUTHORIZED

        try{
            out = if(error?.networkResponse != null){
                error.networkResponse.statusCode
            }else{
                HttpURLConnection.HTTP_UNAUTHORIZED
            }
        }
        catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(Exception("Error trying to get the statusCode", e))
        }
        return out
    }



    //endregion

    //region Public Functions

    fun checkUpdateApplication() {
        // Only the FULL build variant checks for updates.
        if (BuildVariantSelected.get() === BuildVariant.FULL) {
            val thisVersionName = updaterApp.checkIfNewVersionIsAvailable()
            if (thisVersionName.availableUpdate) {
                // The new server version and its isHigh flag are stored in the session before the
                // app leaves for the update screen.
                executeOnRealm {
                    session.updateNewServerVersion(thisVersionName.version, thisVersionName.isHigh)
                }
                goToUpdateView()
            }
        }
    }

    /**
     * Resets CurrentSession and reloads its values before reading the workflow starting point. A
     * missing, empty or unreadable starting point sends the user to logout and login, and
     * onChecked is then never called.
     */
    fun checkWorkflow(onChecked : () -> Unit) {
        context?.let { context ->
            CurrentSession.getInstance().resetCurrentInstance()
            checkCurrentSessionValues()

            val startingPoint = try{session.getUser()?.getSettings()?.getWorkflow_starting_point()}catch (e: Exception){null}
            if(startingPoint.isNullOrEmpty())
                goToLogoutAndLogin()
            else {
                // onChecked runs right after the home-data request is issued, not when it
                // finishes, and the request may be skipped by its time threshold.
                treeRepository.clearInactiveExecutions()
                requestForHomeData()
                onChecked()
            }
        }
    }

    /**
     * Tracks go first, so drafts whose old sent tracks were just removed can pass the all-sent
     * check in deletePassedDrafts, while an unsent track still keeps its draft.
     */
    fun deleteOldData() {
        // Delete passed questions and drafts
        deletePassedQuestionTracks()
        deletePassedDrafts()
    }


    fun generateNewPeriodsForCurrentDay(force: Boolean, treeFilter: String){
        executionTreeHelper.generateNewPeriodsForCurrentDay(force, treeFilter)
    }

    /**
     * With no context neither callback is called. The store uuid is sent as an empty string when
     * no store is set.
     */
    fun getActivityListFromServer(onSuccess: (List<ActivityTreeModel>) -> Unit,
                                  onError: (VolleyError) -> Unit,
                                  treeFilter: String){
        context?.let {
            treeNetworkManager.getTreeListFromServer(it, { activityTreeModels ->
                onSuccess(activityTreeModels)
            }, { volleyError ->
                onError(volleyError)
            }, treeFilter, currentStore?.uuid ?: "")
        }
    }


    fun getUserCompanyGreeting() = StringFormatUtils.getStringUserDataOnHome(context, CurrentSession.getInstance().getStore())

    /**
     * A missing user or number list gives an empty list, and a missing scope gives an empty
     * string, so the result never holds nulls.
     */
    fun getUserCaldatoNumbers(): NumbersAndScope{
        var caldatoNumbersList : List<CaldatoNumberModel>? = CurrentSession.getInstance().getUser()?.getUserModel()?.getCaldato_numbers()

        if(caldatoNumbersList == null) {
            caldatoNumbersList = emptyList()
        }

        val caldatoNumbersScope = CurrentSession.getInstance().getUser()?.getUserModel()?.getNumbers_scope() ?: ""

        return NumbersAndScope(caldatoNumbersList, caldatoNumbersScope)

    }

    fun getUserGreeting() =  StringFormatUtils.getStringUserNameGreetingOnHome(context, CurrentSession.getInstance().getUser()?.getUserModel())

    /**
     * The flag tells SettingsActivity that it was opened from home.
     */
    fun goToSettings(){
        val bundle = Bundle()
        bundle.putBoolean("BUNDLE_CAME_FROM_HOME", true)
        flowManager.goToActivity(SettingsActivity::class.java, bundle, true)
    }

    fun migrateFiles() {
        // The pattern puts a dot before the folder name, so an external root "/ext" and a folder
        // "app" give "/ext/.app".
        val CATEGORY_FILE = "%s/.%s"
        val DATA_DIR_PATH = String.format(
                CATEGORY_FILE,
                Environment.getExternalStorageDirectory(),
                NeoCaldatoApplication.APP_DATA_DIR
        )

        val intPath: File = File(Paths.Filesystem.rootPath)

        // Returns at once. The move runs on the IO dispatcher, and any exception ends the whole
        // move and is only reported to Crashlytics.
        uiScope.launch {
            withContext(Dispatchers.IO){
                try {
                    iterative(File(DATA_DIR_PATH), intPath.absolutePath, DATA_DIR_PATH)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Calls the server only when forced or when the last successful request is older than
     * HomeController.THRESHOLD_USER_HOME_DATA_REQUEST. When the request is skipped, or there is no
     * context, neither onSuccess nor onError is called.
     */
    fun requestForHomeData(forceToRequest: Boolean = false,
                           onSuccess: () -> Unit = {},
                           onError: (Exception) -> Unit = {}) {
        context?.let { context ->
            val sharedPreferencesHelper = SharedPreferencesHelper(context)
            val lastRequestDateInMillis = sharedPreferencesHelper
                    .getLongSharedPreferences(NeoCaldatoApplication.NEOFROGMI_LAST_USER_HOME_DATA_REQUEST_TIMESTAMP)
            val isOldRequest =
                    System.currentTimeMillis() - lastRequestDateInMillis > HomeController.THRESHOLD_USER_HOME_DATA_REQUEST

            if (forceToRequest || isOldRequest) {

                // A user with no decorator offset sends an empty offset in the URL.
                val timezoneOffset = CurrentSession.getInstance().getUser()?.decoratorModel?.timeZoneOffset ?: ""
                val url = Paths.API.homeData(timezoneOffset)

                NeoCaldatoApplication.logInfo("[HomeViewModel] Request for home_data/ updates (%s)", url)

                NetworkManager(context)
                        .HTTPJSONRequest(Request.Method.GET, url, null, {
                            // The timestamp is written only on success, so a failed request is
                            // tried again on the next call instead of waiting out the threshold.
                            sharedPreferencesHelper.writeInSharedPreferences(NeoCaldatoApplication.NEOFROGMI_LAST_USER_HOME_DATA_REQUEST_TIMESTAMP, System.currentTimeMillis())
                            HomeDataParser().saveHomeData(it, CurrentSession.getInstance().getUser()?.getUserModel())
                            onSuccess.invoke()
                        }, {
                            val remoteConfig = Firebase.remoteConfig
                            val sessionCheckFlag = remoteConfig["home_view_session_check"]
                            // Only a 401 reply from the server logs the user out, and only when the
                            // remote flag "home_view_session_check"
                            // is on. onError is still called after the logout.
                            if(it?.networkResponse != null && statusCode(it) == HttpURLConnection.HTTP_UNAUTHORIZED && sessionCheckFlag.asBoolean()){
                                goToLogoutAndLogin()
                            }

                            onError.invoke(it)
                        })
            }
        }
    }

    /**
     * Maps reachability to one status: no network gives NOT_CONNECTED, any successful reply gives
     * CONNECTED, and any Volley error, including a 4xx, gives SERVER_ERROR.
     */
    fun requestStatusServer(callBack: (caldatoServerStatus: CaldatoServerStatus) -> Unit) {
        if (NeoCaldatoApplication.isNetworkAvailable(context)) {
            val url = Paths.API.serverStatus()
            NeoCaldatoApplication.logInfo("[STATUS] $url")

            // context must be non-null here, or the !! throws.
            NetworkManager(context!!).HTTPJSONRequest(Request.Method.GET, url, null, {
                callBack.invoke(CaldatoServerStatus.CONNECTED)
            }, {
                callBack.invoke(CaldatoServerStatus.SERVER_ERROR)
            })
        } else {
            callBack.invoke(CaldatoServerStatus.NOT_CONNECTED)
        }
    }

    /**
     * Lets the user continue the last execution, start a new one in the current store, or choose
     * another store, and then opens the matching screen.
     */
    fun showCreateExecutionDialog(inPeriod: ActivityPeriod){
        context?.let { ctx ->
            val sessionManager = SessionManager.getInstance(ctx)
            val activityTree = inPeriod.activity_tree

            val dialogHelper = ExecutionDialogHelper(ctx, inPeriod, currentStore)
            dialogHelper.createOrUseExecution(activityTree.isTreeAnActivity()) { selection, execution ->

                val warningDialogSingleOption = DialogManager.showSimpleDialog(context, R.string.cpg_required_data_missing, R.string.cpg_required_data_missing_explanation)
                        .setPositiveButton(R.string.ok, null)
                        .create()

                fun tryToGenerateExecution() {
                    // A null uuid from createActivityExecutionTree means the execution could not
                    // be built, and the warning is shown instead of navigating.
                    executionTreeHelper.createActivityExecutionTree(inPeriod, currentStore!!)?.let { newExecutionUUID ->
                        val targetActivity = if (activityTree.isTreeARoutine()) {
                            ExecutionView3::class.java
                        } else {
                            ExecutionPreviewView::class.java
                        }

                        // The period and new uuid go into the session before navigation so the
                        // execution screen can find them.
                        setInCurrentSession(inPeriod,newExecutionUUID)

                        flowManager.goToActivity(targetActivity,
                                FlowBundleBuilder()
                                        .setExtraMessage(this.context!!.getString(R.string.continue_execution))
                                        .setBackActivityByType(inPeriod.activity_tree.getTree_type())
                                        .build(), true)
                    } ?: run {
                        warningDialogSingleOption.show()
                    }
                }

                // CPG activities must download availabilities before an execution is created;
                // other activities go straight to creation.
                val onSuccess = {
                    if(activityTree.isCPGActivity()) {
                        dialogHelper.showDownloadAvailabilitiesDialog(activityTree, {
                            tryToGenerateExecution()
                        }) {
                            warningDialogSingleOption.show()
                        }
                    }else{
                        tryToGenerateExecution()
                    }
                }

                when(selection) {
                    ExecutionDialogHelper.ExecutionDialogSelection.CONTINUE_WITH_LAST -> {
                        // This choice carries an existing execution, so it must be non-null. It is
                        // stored in sessionManager and the execution screen opens with execution
                        // allowed.
                        sessionManager.references["execution"] = execution!!
                        sessionManager.setCurrentActivityPeriod(inPeriod)
                        sessionManager.setCurrentExecution(execution)

                        flowManager.goToActivity(ExecutionView3::class.java,
                                FlowBundleBuilder()
                                        .setBackActivityByType(inPeriod.activity_tree.getTree_type())
                                        .setAllowExecute(true)
                                        .build(), true)
                    }

                    ExecutionDialogHelper.ExecutionDialogSelection.NEW_IN_SAME_STORE -> {
                        sessionManager.setCurrentActivityPeriod(inPeriod)
                        // Here a failed availability download shows the availabilities-missing
                        // dialog, while a failure inside onSuccess shows the required-data-missing
                        // warning.
                        if(activityTree.isCPGActivity()) {
                            dialogHelper.showDownloadAvailabilitiesDialog(activityTree, onSuccess) {
                                DialogManager.showSimpleDialog(context, R.string.cpg_availabilities_missing, R.string.cpg_availabilities_missing_explanation)
                                        .setPositiveButton(R.string.ok, null)
                                        .create().show()
                            }
                        }else {
                            onSuccess()
                        }
                    }
                    ExecutionDialogHelper.ExecutionDialogSelection.NEW_IN_OTHER_STORE -> {
                        // The chosen store and period are put in CurrentSession for StoreView.
                        // Store creation is allowed only when the user model says so, and false
                        // without a user.
                        CurrentSession.getInstance().setStore(currentStore!!)
                        CurrentSession.getInstance().setPeriod(inPeriod)
                        val bundle = FlowBundleBuilder()
                                .setBackActivityByType(inPeriod.activity_tree.getTree_type())
                                .setGoDirectlyToExecution(userStartsFromStore)
                                .build()

                        bundle.putBoolean("BUNDLE_ALLOW_CREATE_STORES", CurrentSession.getInstance().getUser()?.getUserModel()?.isAllow_store_creation() ?: false)
                        flowManager.goToActivity(StoreView::class.java, bundle, true)
                    }
                }
            }
        }
    }

    //endregion

    enum class CaldatoServerStatus(val color: Int,
                                  val string: Int,
                                  val stringExplanation: Int = 0) {
        /**
         * Each status carries color, title and explanation resource ids for display; all three set
         * an explanation, so the default of 0 is not used by these values.
         */
        CONNECTED(R.color.colorGreen, R.string.server_status_connected, R.string.server_status_connected_expl),
        NOT_CONNECTED(R.color.colorYellow2, R.string.server_status_not_connected, R.string.server_status_not_connected_expl),
        SERVER_ERROR(R.color.colorRed, R.string.server_status_problems, R.string.server_status_problems_expl)
    }

    /**
     * Returned by getUserCaldatoNumbers with an empty list or an empty scope in place of missing
     * data.
     */
    data class NumbersAndScope(val numbers: List<CaldatoNumberModel>,
                               val scope: String)


}
