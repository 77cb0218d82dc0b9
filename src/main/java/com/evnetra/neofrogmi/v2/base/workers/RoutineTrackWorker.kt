/*
 * Sends unsent question-answer tracks stored in Realm to the routine answers endpoint, one
 * execution at a time. sendTracks selects one execution's tracks while holding the lock of the
 * shared Sender, and registers that execution's UUID there so other callers skip it. requestTracks
 * checks each track's activity and question pair against the local activity trees, builds a JSON
 * body of answers, posts it through NetworkManager, and then waits until a listener sets a status
 * or the network goes away. On success the tracks are marked sent, and on a 404 they are deleted
 * from Realm; both listeners remove the UUID from Sender.
 */
package com.evnetra.neofrogmi.v2.base.workers

import android.content.Context
import android.net.Uri
import android.util.Log

import com.android.volley.Request
import com.android.volley.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication.Companion.isNetworkAvailable
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication.Companion.logInfo
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

import io.realm.Realm
import io.realm.RealmResults

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

import java.util.concurrent.atomic.AtomicReference

import org.json.JSONArray
import org.json.JSONObject

class RoutineTrackWorker(val context: Context, val scope: CoroutineScope) {
    val networkManager = NetworkManager(context)

    data class TrackExecutionQuestion(
        val executionUuid: String,
        val questionUuid: String
    )

    data class ActivityQuestion(
        val activityUuid: String,
        val questionUuid: String
    )

    /**
     * NONE is the starting value while the request is pending; the listeners replace it with
     * SUCCESS, NOT_EXISTS or FAILED.
     */
    enum class SentRoutineTracksStatus {
        NONE,
        SUCCESS,
        NOT_EXISTS,
        FAILED
    }

    /**
     * Returns null when there is no network, no user Realm config, or no unsent track left. With
     * an empty executionUuid it returns all unsent tracks of the execution whose UUID sorts first;
     * otherwise it returns the unsent tracks of the given execution.
     */
    private fun getPendingTracks(executionUuid: String): RealmResults<QuestionAnswerTrack>? {
        if (isNetworkAvailable(context)) {
            if (RealmConfigs.realmUserConfig != null) {
                val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
                realm.refresh()

                // unsent tracks, skipping executions that are already being sent
                val pendingRequest = realm.where(QuestionAnswerTrack::class.java)
                    .equalTo("sent", false)

                // Each in-flight UUID adds another notEqualTo condition, and the conditions
                // combine with AND, so registered executions are excluded. A specific
                // executionUuid that is already in flight therefore yields empty results.
                sender.forEach { pendingRequest.notEqualTo("execution_uuid", it) }
                val pendingTracks = if (executionUuid.isEmpty()) {
                    // Example: with unsent tracks for "a1" and "b2" and "a1" in flight, "b2" sorts
                    // first among the rest, so only b2's tracks are returned.
                    val execution = pendingRequest.sort("execution_uuid").findFirst()
                    val executionUUIDs = execution?.execution_uuid
                    if (executionUUIDs != null) {
                        pendingRequest.equalTo("execution_uuid", executionUUIDs).findAll()
                    } else null
                } else {
                    pendingRequest.equalTo("execution_uuid", executionUuid).findAll()
                }
                if (pendingTracks != null) {
                    logInfo("[RoutineTrackWorker] ${pendingTracks.size} Tracks found, requesting")
                }
                return pendingTracks
            }
        }
        return null
    }

    private fun requestTracks(tracks: List<QuestionAnswerTrack>?) {
        // A null or empty list does nothing. The URL uses the execution and tree of the first
        // track for the whole batch.
        if (!tracks.isNullOrEmpty()) {
            val executionUuid = tracks[0].execution_uuid
            val treeUuid = tracks[0].tree_uuid
            val url = Uri.parse(Paths.API.routineAnswers(treeUuid, executionUuid))
                .buildUpon().toString()
            val data = JSONObject()
            val answers = JSONArray()
            val trackExecutionQuestion = tracks.map { track ->
                TrackExecutionQuestion(executionUuid = track.execution_uuid, questionUuid = track.question_uuid)
            }

            val questionActivities = tracks.map { track ->
                ActivityQuestion(activityUuid = track.tree_uuid, questionUuid = track.question_uuid)
            }
            // Verification only logs; a mismatch is reported to Crashlytics, but the tracks are
            // still sent.
            try {
                routineVerifier(questionActivities)
            } catch (e: ActivityQuestionMismatchException) {
                logInfo("[RoutineVerifier] ${e.localizedMessage}")
                FirebaseCrashlytics.getInstance().log("[RoutineVerifier] ${e.localizedMessage}")
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: Exception) {
                logInfo("[RoutineVerifier] ${e.localizedMessage}")
            }

            // addExecutionUuid skips UUIDs that are already present, so this has no effect when
            // sendTracks has already registered the execution.
            sender.addExecutionUuid(executionUuid)
            for (track in tracks) {
                val path = Paths.Cloud.executionPath(
                    Paths.Cloud.TreeType.ROUTINE,
                    CurrentSession.getInstance().companyUuid!!,
                    track.tree_uuid,
                    track.remote_execution_uuid,
                    false)
                answers.put(track.getJSONRepresentation(path))
            }

            data.put("answers", answers)
            // The listeners set this value, and the loop below reads it from this thread;
            // AtomicReference makes the updates visible across threads.
            val status = AtomicReference(SentRoutineTracksStatus.NONE)

            val SUCCESS_LISTENER = Response.Listener<JSONObject> {
                logInfo("[Sender] Response: $it")
                sender.removeExecutionUuid(executionUuid)
                logInfo("[RoutineTrackWorker] Success")
                status.set(SentRoutineTracksStatus.SUCCESS)
            }

            val ERROR_LISTENER = Response.ErrorListener { error ->
                sender.removeExecutionUuid(executionUuid)
                // A 404 maps to NOT_EXISTS. Any other error, including one with no
                // networkResponse, maps to FAILED.
                status.set(if (error.networkResponse?.statusCode == SHELL_UUID_DOES_NOT_EXIST) {
                    SentRoutineTracksStatus.NOT_EXISTS
                } else {
                    SentRoutineTracksStatus.FAILED
                })
            }
            logInfo("[Sender] Sent: $data")
            networkManager.HTTPJSONRequest(Request.Method.POST, url, data, SUCCESS_LISTENER, ERROR_LISTENER)
            // wait until the request finishes or the network goes away
            while (status.get() == SentRoutineTracksStatus.NONE && isNetworkAvailable(context)) {
            }
            // If the wait ended because the network dropped, the status is still NONE, so nothing
            // is changed here and the UUID stays in sender until a listener removes it.
            val realm = Realm.getInstance(RealmConfigs.realmUserConfig)
            when (status.get()) {
                SentRoutineTracksStatus.SUCCESS -> {
                    // Changing track.sent requires a write transaction. Each track is matched
                    // against pairs built from this same list, so every track in the batch is
                    // marked sent.
                    realm.executeTransaction {
                        tracks.forEach { track ->
                            val sentTracks = trackExecutionQuestion.filter {
                                track.execution_uuid == it.executionUuid && track.question_uuid == it.questionUuid
                            }
                            sentTracks.also {
                                if (it.isNotEmpty()) {
                                    logInfo("[RoutineTrackWorker] Sent ${track.question_uuid} marked as true")
                                    track.sent = true
                                }
                            }
                        }
                    }
                }
                // On a 404 every track in the batch is deleted from Realm and is not retried.
                SentRoutineTracksStatus.NOT_EXISTS -> {
                    realm.executeTransaction {
                        tracks.forEach { track ->
                            logInfo("[RoutineTrackWorker] Deleting ${track.comment}")
                            track.deleteFromRealm()
                        }
                    }
                }
                SentRoutineTracksStatus.NONE -> Log.d("SentRoutineTracksStatus", "NONE Status not handled")
                SentRoutineTracksStatus.FAILED -> Log.d("SentRoutineTracksStatus", "FAILED Status not handled")
            }
        }
    }

    /**
     * Throws on the first pair whose activity UUID matches no ActivityTreeModel, or whose question
     * UUID appears in none of that activity's screens.
     */
    @Throws(ActivityQuestionMismatchException::class)
    private fun routineVerifier(mlist: List<ActivityQuestion>) {
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig)
        for (activityQuestion in mlist) {
            val activity = realm.where(ActivityTreeModel::class.java)
                .equalTo("uuid", activityQuestion.activityUuid)
                .findFirst()

            if (activity == null) {
                throw ActivityQuestionMismatchException("Activity UUID not found!. activity_uuid:${activityQuestion.activityUuid}")
            }

            var hasQuestion = false

            activity.getScreens().forEach { screenModel ->
                run loopScreens@ {
                    screenModel.questions!!.forEach {
                        if (it.uuid == activityQuestion.questionUuid) {
                            hasQuestion = true
                            return@loopScreens
                        }
                    }
                }
            }

            if (!hasQuestion) {
                throw ActivityQuestionMismatchException("Activity-Question relation mismatch!. activity_uuid:${activityQuestion.activityUuid} question_uuid:${activityQuestion.questionUuid}")
            }
        }
    }

    /**
     * An empty executionUuid means the next pending execution. runBlocking keeps the caller
     * blocked until requestTracks, including its wait, has finished.
     */
    fun sendTracks(executionUuid: String = "") {
        runBlocking {
            // Query and registration happen under one lock on sender, so a concurrent caller's
            // query already excludes the UUID registered here and cannot pick the same execution.
            val tracks = synchronized(sender) {
                getPendingTracks(executionUuid)?.also { it.firstOrNull()?.let { t -> sender.addExecutionUuid(t.execution_uuid) } }
            }
            requestTracks(tracks)
        }
    }

    companion object {
        /**
         * HTTP status code that the error listener maps to NOT_EXISTS.
         */
        const val SHELL_UUID_DOES_NOT_EXIST = 404
        /**
         * Kept in the companion so all worker instances share one set of in-flight executions.
         */
        val sender = Sender()
    }

    /**
     * Tracks in-flight execution UUIDs; every method locks on this instance.
     */
    class Sender {
        @Volatile
        var routinesActivitiesSending = ArrayList<String>()

        @Synchronized
        fun addExecutionUuid(uuid: String): Boolean {
            // Returns true only when the UUID was absent and has been added, which keeps the list
            // free of duplicates.
            return !routinesActivitiesSending.contains(uuid) && routinesActivitiesSending.add(uuid)
        }

        @Synchronized
        fun removeExecutionUuid(uuid: String): Boolean {
            return routinesActivitiesSending.remove(uuid)
        }

        @Synchronized
        fun forEach(each: (String) -> Unit = {}) {
            // Runs the callbacks while holding the lock, so other callers cannot add or remove
            // UUIDs during the iteration.
            for (i in this.routinesActivitiesSending) {
                each(i)
            }
        }
    }
}
