/*
 * Runs a routine execution: it reads the questions of the execution's first screen, opens the
 * routine question views, and syncs question statuses from the server. requestForActivityStatuses
 * fetches statuses for the routine and shell pair, then rewrites question tracks in a fresh Realm
 * instance. For each question file path passed back, it queues a cloud download event. After
 * onSuccess it starts the queued cloud operations. showRoutineExpiredDialog sends the user back to
 * the routine home once the day has ended.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.app.Activity
import android.os.Bundle
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.strings.texts.GeneralStrings
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.treehelpers.TreeNetworkHelper
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.repositories.RoutinesRepository
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.ui.routines.RoutineQuestionActivity
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.views.HomeRoutineManagerActivity
import com.evnetra.neofrogmi.views.RoutineQuestionManagementView
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class RoutineExecutionViewModel(private val routinesRepository: RoutinesRepository, broadcastHelper: BroadcastHelper, fileManager: FileManager, activity: Activity, session: UserSessionRepository) : ExecutionViewModel(broadcastHelper, fileManager, activity, session) {

    /**
     * The view model cannot be built without a context, because `context!!` throws on null.
     */
    private val treeManager = TreeNetworkHelper(context!!)

    /**
     * Each read runs the query again. It throws if the execution, its screens or the questions are
     * null, or if there are no screens, because of `first()` and `!!`.
     */
    val routineQuestions: RealmResults<QuestionModel>
        get() = screenNavigation.execution?.screens?.first()?.questions?.where()!!.sort("schedule.start", Sort.ASCENDING).findAll()

    fun goToRoutineManagementView() {
        flowManager.goToActivity(RoutineQuestionManagementView::class.java, null, false, 10020)
    }

    /**
     * Uses the same request code 10020 as goToRoutineManagementView, so results from both screens
     * arrive under one code and cannot be told apart by it.
     */
    fun goToRoutineManagementView2(activityUUID: String, executionUUID: String, questionUUID: String) {
        val result = Bundle()
        result.putString("p_activity", activityUUID)
        result.putString("p_execution", executionUUID)
        result.putString("p_question", questionUUID)

        flowManager.goToActivity(RoutineQuestionActivity::class.java, result, false, 10020)
    }

    /**
     * If there is no current execution, nothing is requested and neither callback runs.
     */
    fun requestForActivityStatuses(onSuccess: () -> Unit, onError: () -> Unit) {
        screenNavigation.execution?.let {
            val routineUuid = it.uuid
            val shellUuid = it.execution_uuid


            // Both UUIDs must be non-null or this throws before any request is sent.
            routinesRepository.getQuestionsStatusesForTree(routineUuid!!, shellUuid!!, {

                val instance = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)

                // Old tracks for this routine and shell are cleared first, so the fetched statuses
                // are written onto a clean set.
                routinesRepository.Writer(instance).removeOldQuestionTracks(routineUuid, shellUuid)
                        .updateQuestionsAndTracks(it) { questionUuid, oldPath ->
                            val fileName = GeneralStrings.cleanFilepath(oldPath)
                            //Push download strategy helper
                            cloudEventBuilder.buildDownloadEvent {
                                // The local path nests by question and the cloud path does not:
                                // local is execution folder + "/q1/a.jpg", cloud is execution
                                // image path + "/a.jpg".
                                localFullPath = Paths.Filesystem.Routine(routineUuid)
                                        .execution(shellUuid) + "/$questionUuid/$fileName"
                                cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                                cloudPath = Paths.Cloud.Routines.executionImagePath(routineUuid, shellUuid) + "/$fileName"
                                // With no signed-in user, the event is saved with an empty user
                                // UUID.
                                userUuid = CurrentSession.getInstance().userUuid ?: ""
                            }.save()
                        }

                // onSuccess runs before the cloud operations start, so callers see success even
                // while downloads are still queued.
                onSuccess()

                // The queued download events are only pushed if the context still exists.
                if (context != null)
                    BroadcastHelper(context!!).executeCloudOperations()
            }, onError)

        }
    }

    /**
     * The dialog cannot be cancelled, so the OK button is the only way out. Nothing is shown
     * without a context.
     */
    fun showRoutineExpiredDialog() {
        //Show dialog indicating the day has finished, and redirect to the routine home.
        if (context != null) {
            DialogManager.showSimpleDialog(context,
                    context!!.getString(R.string.day_finished),
                    context!!.getString(R.string.day_finished_explanation))
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        val params = Bundle()
                        params.putBoolean("BUNDLE_DOWNLOAD_ACTIVITIES", true)
                        // The home activity's own simple name is passed as the back target.
                        params.putString("bundleKeyBackActivity", HomeRoutineManagerActivity::class.java.simpleName)

                        flowManager.goToActivity(HomeRoutineManagerActivity::class.java, params, true)
                    }
                    .show()
        }
    }

}
