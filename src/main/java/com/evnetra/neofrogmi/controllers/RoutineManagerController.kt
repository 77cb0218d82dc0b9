/*
 * Keeps the local Realm data for routine executions in step with their answers and uploads. It
 * prunes finished execution trees and sent answer tracks more than a day old, and attaches remote
 * execution UUIDs to the current store's scheduled routine periods. When a question is answered,
 * saveRoutineQuestionState records a result, writes the status onto the question, inserts a
 * QuestionAnswerTrack, and then launches a background send of tracks. Inserting a track also hands
 * its pictures to the cloud uploader inside the same transaction. The methods that use mRealm
 * share the user Realm opened at construction, while track insertion and status saving open and
 * close instances of their own.
 */
package com.evnetra.neofrogmi.controllers

import android.content.Context

import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.ModelManager
import com.evnetra.neofrogmi.helpers.RealmManager
import com.evnetra.neofrogmi.helpers.routinemanager.RoutineHelper
import com.evnetra.neofrogmi.helpers.strings.paths.ImagePathHandler
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.treehelpers.TreeNetworkHelper
import com.evnetra.neofrogmi.models.ActivityPeriodStoreCount
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.base.workers.RoutineTrackWorker
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForRoutineUseCase
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

import io.realm.Realm
import io.realm.RealmResults

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import org.json.JSONArray

import java.util.Calendar

/**
 * Controller for handling Routines
 */
class RoutineManagerController(context: Context) : HomeController(context) {
    /**
     * Optional; while it is null, saveRoutineQuestionState skips recording the result without any
     * error.
     */
    var addResultUseCase: AddResultForRoutineUseCase? = null
    @Suppress("DEPRECATION")
    private val mRealm: Realm? = RealmConfigs.realmUserConfig?.let { Realm.getInstance(it) }
    /**
     * Bound to the session's store as it is at construction, so a later store change is not picked
     * up.
     */
    private val mTreeManager: TreeNetworkHelper = TreeNetworkHelper(context, CurrentSession.getInstance().store)

    // region Methods
    /**
     * Deletes all Execution Trees for Routines started more than one day ago, if all their question results have been sent
     */
    fun deletePassedDrafts() {
        // The cutoff is now minus one day, so a run at 10:00 on the 5th removes only executions
        // started before 10:00 on the 4th.
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        val routinesWithDefinedExecution = mRealm!!.where(ActivityTreeModel::class.java).isNotEmpty("execution_uuid").equalTo("tree_type", ActivityTreeModel.ACTIVITY_CLASS_ROUTINE).lessThan("exec_started_at", yesterday.time).findAll()
        if (routinesWithDefinedExecution.size > 0) {
            var cleared = 0
            for (treeModel in routinesWithDefinedExecution) {
                // The query is first counted whole; equalTo then adds to this same query object,
                // so the second count covers only the sent tracks.
                val tracksForExecutionTree = mRealm.where(QuestionAnswerTrack::class.java).equalTo("execution_uuid", treeModel.execution_uuid)
                // Equal counts mean every track was sent, e.g. 3 tracks with 2 sent is kept. An
                // execution with no tracks gives 0 == 0 and is cleared too.
                if (tracksForExecutionTree.count() == tracksForExecutionTree.equalTo("sent", true).count()) {
                    NeoCaldatoApplication.logInfo("[RoutineManagerController] Removing " + treeModel.execution_uuid + " Passed Draft")
                    activityTreeManager.clearExecutionTree(context, treeModel.execution_uuid)
                    cleared++
                }
            }
            if (cleared > 0) NeoCaldatoApplication.logInfo("[RoutineManagerController] Removed $cleared Passed Drafts")
        }
    }

    /**
     * Deletes all QuestionAnswerTrack that have been sent and its uploaded_at field is at least one day old
     */
    fun deletePassedQuestionTracks() {
        val yesterday = Calendar.getInstance()
        // Stepping DAY_OF_MONTH back one gives the same one-day cutoff as DAY_OF_YEAR above.
        yesterday.add(Calendar.DAY_OF_MONTH, -1)
        // isNull below is added to this query object; the age cutoff uses a query of its own.
        val trackSent = mRealm!!.where(QuestionAnswerTrack::class.java).equalTo("sent", true)
        val trackSentWithoutUploadedAt = trackSent.isNull("uploaded_at").findAll()
        // Stamping the cutoff itself lets lessThanOrEqualTo below match these tracks, so sent
        // tracks with no upload time are removed in this same run.
        for (questionAnswerTrack in trackSentWithoutUploadedAt) questionAnswerTrack.uploaded_at = yesterday.time
        val trackSentWithinTimeToBeDeleted = mRealm.where(QuestionAnswerTrack::class.java).equalTo("sent", true).lessThanOrEqualTo("uploaded_at", yesterday.time).findAll()
        if (trackSentWithinTimeToBeDeleted.size > 0) {
            // Deletion is handed to ModelManager; the log line reads the size after that call
            // returns.
            ModelManager(context, realm).deleteModels(trackSentWithinTimeToBeDeleted)
            NeoCaldatoApplication.logInfo("[RoutineManagerController] Removing " + trackSentWithinTimeToBeDeleted.size + " Question Tracks")
        }
    }

    /**
     * Adds the remote execution UUIDs in `response` to the current store's scheduled routine periods, within a transaction
     * @param response    Entries holding a routine_uuid and its shell_uuid
     */
    @Deprecated(
        "Replace with RoutineQuestionViewModel",
        ReplaceWith("RoutineQuestionViewModel.addExecutionUUIDsToPeriods(response)")
    )
    fun addExecutionUUIDsToPeriods(response: JSONArray) {
        mRealm?.executeTransaction {
            val findAllScheduledEvents = getAllScheduledEventsForCurrentUser(ActivityTreeModel.ACTIVITY_CLASS_ROUTINE)
            for (i in 0..<response.length()) {
                val routineEntry = response.getJSONObject(i)
                // Only the first scheduled event matching each routine_uuid gets the shell UUID.
                val routineScheduledEvents = findAllScheduledEvents.where().equalTo("activity_tree.uuid", routineEntry.getString("routine_uuid"))
                val scheduledEvent = routineScheduledEvents?.findFirst()
                var store_count: ActivityPeriodStoreCount? = null
                if (scheduledEvent != null && scheduledEvent.storeCount != null) {
                    // Any existing entry for this store with a non-empty remote UUID blocks a new
                    // one. If the response repeats a routine_uuid, the second pass finds the entry
                    // added by the first and skips it.
                    val updatable_store_count = scheduledEvent.storeCount.where().equalTo("store_uuid", getCurrentApiKeyStore().uuid).isNotNull("remote_execution_uuid").isNotEmpty("remote_execution_uuid").count()
                    if (updatable_store_count <= 0) {
                        // createObject needs an open write transaction, which executeTransaction
                        // provides here.
                        store_count = getRealm().createObject(ActivityPeriodStoreCount::class.java)
                        store_count.store_uuid = getCurrentApiKeyStore().uuid
                        store_count.remote_execution_uuid = routineEntry.getString("shell_uuid")
                        scheduledEvent.storeCount.add(store_count)
                        NeoCaldatoApplication.logInfo(" -> Added shell_uuid = " + store_count.remote_execution_uuid)
                    }
                }
            }
        }
    }

    @Deprecated(
        "Replace with RoutineQuestionViewModel",
        ReplaceWith("RoutineQuestionViewModel.getAllTracksFor(question)")
    )
    /**
     * Returns every track recorded for this question within its own execution.
     */
    fun getAllTracksFor(question: QuestionModel): RealmResults<QuestionAnswerTrack> {
        return mRealm!!
            .where(QuestionAnswerTrack::class.java)
            .equalTo("execution_uuid", question.execution_uuid)
            .equalTo("question_uuid", question.uuid)
            .findAll()
    }

    @Deprecated(
        "Replace with RoutineQuestionViewModel",
        ReplaceWith("RoutineQuestionViewModel.getLastTracks(question)")
    )
    fun getLastTracks(question: QuestionModel): RealmResults<QuestionAnswerTrack> {
        // Lookup of the latest tracks is left to RoutineHelper.
        return RoutineHelper.getInstance().getLastTracks(question, context)
    }

    /**
     * Create a new QuestionAnswerTrack and saves it within transaction
     * @param question     The current QuestionModel being answered/saved
     * @param remoteUuid   The remote execution_uuid recognized previously
     */
    fun addNewQuestionAnswerTrackForQuestion(question: QuestionModel, remoteUuid: String? = "", pictures : String = question.picture, comment: String = question.comment) {
        // A separate instance closed right after the transaction; the !! throws when no user Realm
        // config exists.
        val instance = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)
        instance.executeTransaction { realm: Realm? ->
            val questionAnswerTrack = QuestionAnswerTrack()
            questionAnswerTrack.execution_uuid = question.execution_uuid
            questionAnswerTrack.question_uuid = question.uuid
            // Taken from the tree RoutineHelper currently holds, and null when it holds none.
            questionAnswerTrack.tree_uuid = RoutineHelper.getInstance().activityTree?.uuid
            questionAnswerTrack.date_modified = Calendar.getInstance().time
            questionAnswerTrack.change_type = question.answer
            questionAnswerTrack.pictures = pictures
            questionAnswerTrack.comment = comment
            // Null and empty both become "", so the field is never null.
            questionAnswerTrack.remote_execution_uuid = if (!remoteUuid.isNullOrEmpty()) remoteUuid else ""
            realm!!.insert(questionAnswerTrack)
            // Runs before commit, so an exception thrown while queuing uploads rolls back the
            // insert.
            addCloudEventsForTrack(questionAnswerTrack)
        }
        instance.close()
    }

    @Deprecated(
        "Replace with RoutineQuestionViewModel",
        ReplaceWith("RoutineQuestionViewModel.saveRoutineQuestionState()")
    )
    fun saveRoutineQuestionState(question: QuestionModel, state: String, imagesTaken: ArrayList<String>, comments: String) {
        // Only the number of images taken is passed to the use case.
        addResultUseCase?.invoke(question, imagesTaken.size)

        saveRoutineQuestionStatus(question, state, imagesTaken, comments)
        // Must follow saveRoutineQuestionStatus, since the default pictures and comment are read
        // from the question it just updated. The local execution_uuid is stored as the remote
        // UUID.
        addNewQuestionAnswerTrackForQuestion(question, question.execution_uuid)

        // Fire-and-forget: the method returns before the tracks are sent, and the send is not tied
        // to any caller's lifecycle.
        GlobalScope.launch {
            coroutineScope {
                RoutineTrackWorker(context, this).sendTracks()
            }
        }
    }

    /**
     * Saves `currentQuestion` within a transaction with its status, pictures and comments
     * @param currentQuestion   Current QuestionModel being answered
     * @param status            Status to be marked on currentQuestion
     * @param pictures          Picture paths to be stored on currentQuestion
     * @param comments          Comments to be stored on currentQuestion
     */
    fun saveRoutineQuestionStatus(currentQuestion: QuestionModel?, status: String, pictures: ArrayList<String>, comments: String) {
        // With a null question, the transaction still runs but changes nothing.
        val instance = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)
        instance.executeTransaction {
            // The paths are cleaned first and then joined into the single string the question
            // stores.
            currentQuestion?.picture = ImagePathHandler.arrayToString(ImagePathHandler.cleanPaths(pictures))
            currentQuestion?.comment = comments
            currentQuestion?.answer = status
        }
        instance.close()
    }

    /**
     * Prepares the upload for Images related to a QuestionAnswerTrack
     *
     * @param track The QuestionAnswerTrack whose images are uploaded
     * @see TreeNetworkHelper.CloudUploader.uploadImages
     */
    fun addCloudEventsForTrack(track: QuestionAnswerTrack) {
        
        // The companyUuid!! throws when the session has no company; the remote path is built from
        // the track's tree and remote execution UUIDs.
        val remoteStoragePath = Paths.Cloud.executionPath(
                Paths.Cloud.TreeType.ROUTINE,
                CurrentSession.getInstance().companyUuid!!,
                track.tree_uuid,
                track.remote_execution_uuid,
                false)
        
        // The local folder holding this question's images comes from the tree, execution and
        // question UUIDs.
        val filePath = Paths.Filesystem.Routine(track.tree_uuid).question(track.execution_uuid, track.question_uuid)
        
        if (track.hasPictures()) {
            NeoCaldatoApplication.logInfo("[RoutineManagerController] Uploading images for (" + track.execution_uuid + "_" + track.question_uuid + ") in " + filePath)
            // Pictures are stored comma-separated, so "a.jpg,b.jpg" yields two paths, each placed
            // under filePath.
            val images = ImagePathHandler.appendPathForEach(track.pictures.split(",").toTypedArray<String>(), filePath)
            // The upload is tagged with execution_uuid and question_uuid joined by an underscore,
            // the same pair shown in the log line.
            TreeNetworkHelper.CloudUploader(context).uploadImages(images, remoteStoragePath, null, track.execution_uuid + "_" + track.question_uuid)
        }
    }
    // endregion
}
