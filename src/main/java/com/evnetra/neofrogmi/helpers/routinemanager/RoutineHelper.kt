/*
 * Provides a process-wide RoutineHelper singleton that carries the current question and activity
 * tree between callers. It also offers Realm queries over a question's QuestionAnswerTrack records
 * and simple checks on a question's schedule. timeIsInRanges parses the schedule's start and end
 * times onto today's date and classifies the current time against them with
 * getTimeStatusEnumValue. It combines that status with the schedule's leeway into one bit mask.
 * updateQuestionTracks copies an execution's remote uuid onto all of its stored tracks inside a
 * user-realm transaction.
 */
package com.evnetra.neofrogmi.helpers.routinemanager

import android.content.Context
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.Calendar

class RoutineHelper private constructor() {

    //var -> By Questions Flags
    var currentQuestion: QuestionModel? = null
    var activityTree: ActivityTreeModel? = null

    /**
     * The nested object is initialized only when instance is first read, and the default lazy
     * delegate is synchronized, so one RoutineHelper is created.
     */
    private object Holder { val INSTANCE = RoutineHelper() }

    companion object {
        val instance: RoutineHelper by lazy { Holder.INSTANCE }

        /**
         * The JvmName gives Java callers the name instanceNow(), which avoids a clash with the
         * getInstance() getter generated for the instance property.
         */
        @JvmName("instanceNow") fun getInstance() = instance
    }

    /**
     * Any string other than the four known ones, including an empty one, falls through to ANYTIME.
     */
    private fun getLeewayEnumValue(leeway: String): TimeInRangeLeeway {
        when (leeway) {
            "sooner" -> return TimeInRangeLeeway.SOONER
            "anytime" -> return TimeInRangeLeeway.ANYTIME
            "none" -> return TimeInRangeLeeway.NONE
            "later" -> return TimeInRangeLeeway.LATER
        }

        return TimeInRangeLeeway.ANYTIME
    }

    /**
     * A time exactly equal to start or end matches none of the branches and ends as IN_TIME. A
     * window that crosses midnight, such as 22:00 to 02:00 checked at 23:00, is after end on the
     * same day and so yields LATE.
     */
    private fun getTimeStatusEnumValue(currentCalendar: Calendar, startCalendar: Calendar, endCalendar: Calendar): TimeInRangeStatus {
        if (currentCalendar.before(startCalendar)) {
            return TimeInRangeStatus.BEFORE
        } else if (currentCalendar.after(startCalendar) && currentCalendar.before(endCalendar)) {
            return TimeInRangeStatus.IN_TIME
        } else if (currentCalendar.after(endCalendar)) {
            return TimeInRangeStatus.LATE
        }

        return TimeInRangeStatus.IN_TIME
    }

    //region Realm Methods
    fun getLastTracks(question: QuestionModel, context: Context): RealmResults<QuestionAnswerTrack> {
        // The !! throws if no user Realm configuration has been set.
        var realmUserConfig = RealmConfigs.realmUserConfig!!
        var realm = Realm.getInstance(realmUserConfig)

        // Excludes the "start" entry, which getStartedInformation fetches separately, and orders
        // the remaining tracks by change_type as text.
        return realm.where<QuestionAnswerTrack>(QuestionAnswerTrack::class.java)
                .equalTo("execution_uuid", question.execution_uuid)
                .equalTo("question_uuid", question.uuid)
                .notEqualTo("change_type", "start")
                .sort("change_type", Sort.ASCENDING)
                .findAll()
    }

    fun getStartedInformation(question: QuestionModel, context: Context): QuestionAnswerTrack? {
        var realmUserConfig = RealmConfigs.realmUserConfig!!
        var realm = Realm.getInstance(realmUserConfig)

        return realm.where<QuestionAnswerTrack>(QuestionAnswerTrack::class.java)
                .equalTo("execution_uuid", question.execution_uuid)
                .equalTo("question_uuid", question.uuid)
                .equalTo("change_type", "start")
                .findFirst()
    }

    fun questionAllowSkip(question: QuestionModel): Boolean {
        return question.schedule.isSkippable
    }

    fun questionIsLocked(question: QuestionModel): Boolean {
        return question.schedule.mode == "locked"
    }

    fun questionIsMeasured(question: QuestionModel): Boolean {
        return question.schedule.mode == "measured"
    }

    /**
     * The result is one status bit OR one leeway bit. For example, at 10:00 with schedule
     * 09:00–11:00 and leeway "later", IN_TIME 0b00100000 | LATER 0b00000010 gives 34. A null
     * schedule returns 0, which has no bits set.
     */
    fun timeIsInRanges(question: QuestionModel): Int {
        val currentCalendar: Calendar = Calendar.getInstance()

        if (question.schedule != null) {
            // Both calendars start from the current moment, so only hour and minute are replaced
            // and the date stays today.
            val startCalendar: Calendar = Calendar.getInstance()
            val endCalendar: Calendar = Calendar.getInstance()

            // Expects "H:mm"-style text. A part that is not a number throws NumberFormatException,
            // and a string without a colon throws an index error.
            var startTime: List<String> = question.schedule.start.split(":")
            var endTime: List<String> = question.schedule.end.split(":")

            val startHour = startTime[0].toInt()
            val startMinutes = startTime[1].toInt()
            startCalendar.set(Calendar.HOUR_OF_DAY, startHour)
            startCalendar.set(Calendar.MINUTE, startMinutes)
            startCalendar.add(Calendar.MINUTE, 0)

            endCalendar.set(Calendar.HOUR_OF_DAY, endTime[0].toInt())
            endCalendar.set(Calendar.MINUTE, endTime[1].toInt())
            endCalendar.add(Calendar.MINUTE, 0)

            val status = getTimeStatusEnumValue(currentCalendar, startCalendar, endCalendar)
            val leeway = getLeewayEnumValue(question.schedule.leeway)

            return status.bits or leeway.bits
        }

        return 0
    }

    fun updateQuestionTracks(context: Context, routineExecution: ActivityTreeModel) {
        // Nothing is written unless the execution already has a remote uuid.
        if (routineExecution.hasRemoteUuid()) {
            var sessionManager = SessionManager.getInstance(context)
            var questionsAnswersTracksModels = sessionManager.userRealm!!.where<QuestionAnswerTrack>(QuestionAnswerTrack::class.java)
                    .equalTo("execution_uuid", routineExecution.execution_uuid)
                    .sort("date_modified", Sort.ASCENDING)
                    .findAll()
            // The tracks are edited inside the transaction passed to executeInUserLoggedRealm,
            // since Realm objects can only be changed within a write transaction.
            sessionManager.executeInUserLoggedRealm(Realm.Transaction {
                for (questionsAnswersTracksModel in questionsAnswersTracksModels) {
                    questionsAnswersTracksModel.remote_execution_uuid = routineExecution.execution_remote_uuid
                }
            })
        }
    }

    class Strings {
        companion object {
            /**
             * Counts above 99 are shown as "99+" plus the activities label. Otherwise the plural
             * resource picks its form from questionsCount and also uses it as the format argument.
             */
            fun getQuestionsStringAmountByQuantity(context: Context, questionsCount: Int): String {
                if (questionsCount > 99) {
                    return "99+ ${context.getString(R.string.routines_activities)}"
                } else {
                    return context.resources.getQuantityString(R.plurals.routines_question_amount, questionsCount, questionsCount)
                }
            }
        }
    }

    /**
     * Status values use bits 4–6 and leeway values use bits 0–3, so OR-ing one of each in
     * timeIsInRanges keeps both readable from the mask.
     */
    enum class TimeInRangeStatus(val bits: Int) {
        BEFORE(0b01000000),
        IN_TIME(0b00100000),
        LATE(0b00010000)
    }

    enum class TimeInRangeLeeway(val bits: Int) {
        NONE(0b00001000),
        SOONER(0b00000100),
        LATER(0b00000010),
        ANYTIME(0b00000001)
    }
}
