/*
 * Backs a routine question screen. It loads one question from the local Realm by question and
 * execution ids. On save, it records a result, writes the answer, pictures and comment onto the
 * question, and inserts an answer track. It then uploads that track's pictures and sends tracks in
 * the background. The id fields must be set before init and before reading mQuestionImagePath,
 * since every lookup and path uses them.
 */
package com.evnetra.neofrogmi.v2.ui.routines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.strings.paths.ImagePathHandler
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.treehelpers.TreeNetworkHelper
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForRoutineUseCase
import com.evnetra.neofrogmi.v2.ui.routines.usecases.SendTrackUseCase
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RoutineQuestionViewModel(
        private val addResultUseCase: AddResultForRoutineUseCase,
        private val sendTrackUseCase: SendTrackUseCase,
        private val imageUploader: TreeNetworkHelper.CloudUploader
        ) : ViewModel() {

    /**
     * These ids are read by findQuestion and mQuestionImagePath, and activityUuid also becomes
     * each new track's tree_uuid.
     */
    var executionUuid: String = ""
    var activityUuid: String = ""
    var questionUuid: String=""

    private val _mQuestion = MutableLiveData<QuestionModel>()
    val mQuestion: LiveData<QuestionModel>
        get() = _mQuestion

    /**
     * Takes the first question matching both ids, or null when none does, and publishes it through
     * setValue, so it has to run on the main thread.
     */
    private fun findQuestion() {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        val question = realm.where(QuestionModel::class.java)
                .equalTo("uuid",questionUuid)
                .equalTo("execution_uuid",executionUuid)
                .findFirst()

        _mQuestion.value = question
    }

    /**
     * Uploads nothing unless the track has pictures. The pictures field holds comma-separated file
     * names, and each is joined onto the local question folder, so "a.jpg,b.jpg" gives two paths
     * under questionPath. They go to the cloud execution path, tagged with the execution and
     * question ids. Throws if the session has no company id.
     */
    fun addCloudEventsForTrack(track: QuestionAnswerTrack) {
        val cloudPath = Paths.Cloud.executionPath(
                Paths.Cloud.TreeType.ROUTINE,
                CurrentSession.instance.companyUuid!!,
                track.tree_uuid,
                track.remote_execution_uuid,
                false
        )

        val questionImagePath = Paths.Filesystem.Routine(track.tree_uuid)
        val questionPath = questionImagePath.question(track.execution_uuid, track.question_uuid)

        if (track.hasPictures()) {
            NeoCaldatoApplication.logInfo("[RoutineManagerController] Uploading images for (${track.execution_uuid}_${track.question_uuid}) in $questionPath")

            val picturesToUpload = track.pictures
            val collection = picturesToUpload.split(",").toTypedArray()
            val picturesInPath = ImagePathHandler.appendPathForEach(collection, questionPath)
            imageUploader.uploadImages(picturesInPath, cloudPath, null, "${track.execution_uuid}_${track.question_uuid}")
        }

    }


    /**
     * pictures and comment default to the question's current values, so calling this after
     * saveRoutineQuestionStatus records what was just saved. A null or empty remoteUuid is stored
     * as an empty string.
     */
    fun addNewQuestionAnswerTrackForQuestion(question: QuestionModel,
                                             remoteUuid: String? = "",
                                             pictures: String = question.picture,
                                             comment: String = question.comment) {

        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        realm.executeTransaction {
            val track = QuestionAnswerTrack().apply {
                execution_uuid = question.execution_uuid
                question_uuid = question.uuid
                tree_uuid = activityUuid
                date_modified = Calendar.getInstance().time
                // The track's change type is the question's answer at this moment.
                change_type = question.answer
                this.pictures = pictures
                this.comment = comment
                remote_execution_uuid = if (remoteUuid.isNullOrEmpty()) "" else remoteUuid
            }
            it.insert(track)
            // Runs inside the transaction, after the insert, so the upload starts only for a track
            // that was written.
            addCloudEventsForTrack(track)
        }

        realm.close()
    }

    /**
     * Returns the question's tracks other than "start" ones, ordered by change_type as text rather
     * than by date. The results are live and tied to the Realm opened here, which this method
     * leaves open.
     */
    fun getLastTracks(question: QuestionModel): RealmResults<QuestionAnswerTrack> {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        var trackHistory = realm.where(QuestionAnswerTrack::class.java)
                .equalTo("execution_uuid", question.execution_uuid)
                .equalTo("question_uuid", question.uuid)
                .notEqualTo("change_type", "start")
                .sort("change_type", Sort.ASCENDING)
                .findAll()

        return trackHistory
    }

    fun init() {
        findQuestion()
    }

    /**
     * Order matters: the status is saved onto the question first, so the new track copies the
     * updated answer, pictures and comment. The execution uuid is passed as the remote uuid.
     * Sending runs on GlobalScope, so it is not cancelled with this ViewModel.
     */
    fun saveRoutineQuestionState(question: QuestionModel,
                                 state: String,
                                 imagesTaken: ArrayList<String>,
                                 comments: String) {
        // The result gets the count of images taken, e.g. 3 for three paths.
        addResultUseCase(question, imagesTaken.size)
        saveRoutineQuestionStatus(question, state, imagesTaken, comments)
        addNewQuestionAnswerTrackForQuestion(question, question.execution_uuid)
        GlobalScope.launch {
            sendTrackUseCase()
        }
    }

    fun saveRoutineQuestionStatus(currentQuestion: QuestionModel?,
                                  status: String,
                                  pictures: ArrayList<String>,
                                  comments: String) {

        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        // Writes to the question happen inside a transaction; with a null question the transaction
        // changes nothing.
        realm.executeTransaction {
            currentQuestion?.picture = ImagePathHandler.arrayToString(ImagePathHandler.cleanPaths(pictures))
            currentQuestion?.comment = comments
            currentQuestion?.answer = status
        }

        realm.close()
    }

    /**
     * Recomputed on every read from the current id fields.
     */
    val mQuestionImagePath: String
        get() = Paths.Filesystem.Routine(activityUuid).question(executionUuid,questionUuid)
}
