/*
 * Keeps activity trees in Realm in two forms: templates, whose execution_uuid is empty, and
 * executions, which are copies keyed by "<uuid>+<executionUuid>". An execution's pages, questions,
 * alternatives, validations and schedules are cloned from its template. Templates arrive as JSON
 * through saveActivityTree or the test loader, and their iCalendar schedule becomes ActivityPeriod
 * rows with optional reminder alarms, while stale periods are removed. Cloning relies on two
 * instance fields: an alternative group filter set beforehand, and a create-ticket flag that is
 * raised while questions are cloned and then copied onto the header. The companion object judges
 * question and screen completion and builds the folders for execution files.
 */
package com.evnetra.neofrogmi.helpers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.cpg.CPGShareQuestionHelper
import com.evnetra.neofrogmi.helpers.receivers.AlarmReceiver
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.models.PropertyModel
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.QuestionValidationModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.others.QuestionAnswer
import com.evnetra.neofrogmi.models.routinemanager.QuestionScheduleModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.daos.CPGActivityTreeDAO
import com.evnetra.neofrogmi.v2.data.daos.RoutineTreeDAO
import com.evnetra.neofrogmi.v2.data.daos.StoreBeatActivityTreeDAO
import com.evnetra.neofrogmi.v2.data.daos.interfaces.ActivityTreeDAO
import com.evnetra.neofrogmi.v2.data.repositories.ActivityTreeRepository
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.local.models.routines.RoutineStats
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper
import com.evnetra.neofrogmi.v2.utilities.ui.pendingUpdateCurrentImmutableFlags

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.fortuna.ical4j.data.ParserException
import net.fortuna.ical4j.model.property.RRule

import org.json.JSONException
import org.json.JSONObject

/**
 * Wraps a Realm supplied by the caller. Methods that create objects through createObject or
 * createOrUpdateObjectFromJson expect a write transaction to be open on the target Realm.
 * createActivityExecution, completeExecutionLeaves, saveExecutionToScheduleEvent and
 * createDummyActivityTreeForTest open and commit their own.
 */
class ActivityTreeManager(private val mRealm: Realm) : RealmManager(mRealm) {
    /**
     * Read by createScheduleEvent for the "storebeat_reminder" flag, which decides whether
     * reminder alarms are scheduled.
     */
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    /**
     * Group uuid that cloneAlternative keeps; null turns filtering off. It is set through
     * setAlternativeFilter, and no method in this class sets it back to null, so it applies to
     * every later clone made by this instance.
     */
    private var mAlternativeUUIDFilter: String? = null
    /**
     * Raised by cloneQuestion when a cloned question's properties allow ticket creation, then
     * copied onto the execution header by both createActivityExecution overloads. It is only ever
     * set to true here, so once raised it stays true for later executions built by the same
     * instance.
     */
    private var executionAllowCreateTickets: Boolean = false

    /**
     * The clearing runs on Dispatchers.IO in a new scope that nothing keeps, so this returns at
     * once and the caller gets no signal of completion or failure.
     */
    fun clearExecutionTree(context: Context, executionUuid: String) {
        CoroutineScope(Dispatchers.IO).launch {
            clearExecutionTreeCoroutine(executionUuid, context)
        }
    }

    /**
     * Uses the same fire-and-forget pattern as clearExecutionTree: the work is launched on
     * Dispatchers.IO and this call returns before it runs.
     */
    fun markAsInactiveAllExecutionsMadeInStore(
        context: Context,
        store: StoreModel
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            markAsInactiveCoroutine(context, store)
        }
    }

    /**
     * Matches any ActivityTreeModel with this uuid, template or execution alike, since
     * execution_uuid isn't filtered.
     */
    fun modelExists(uuid: String): Boolean {
        return mRealm.where(ActivityTreeModel::class.java).equalTo("uuid", uuid).count() > 0
    }

    /**
     * Decides whether a recurrence period should become an ActivityPeriod. Only the first RRULE
     * property counts. A period starting at or after UNTIL is rejected, and a rule without BYDAY
     * days accepts it. Otherwise the start, shifted by time-zone offsets, must fall on one of the
     * listed days. With no RRULE at all, the period is kept only while the current time lies
     * strictly between its start and end.
     */
    private fun checkCurrentDayWithPeriod(
        period: net.fortuna.ical4j.model.Period,
        iCalManager: ICalendarManager
    ): Boolean {
        val cal = Calendar.getInstance()
        cal.time = period.start
        val props = iCalManager.vEvent.properties
        for (property in props) {
            if (property.name == "RRULE") {
                val r = property as RRule
                // Iterator over the rule's BYDAY entries; the weekday loop below consumes it one
                // entry per pass.
                val weekday = r.recur.dayList.iterator()

                val until = r.recur.until
                if (until != null) {
                    val finalValidationDate = Calendar.getInstance()
                    finalValidationDate.add(Calendar.SECOND, 1)
                    finalValidationDate.time = until
                    if (cal.before(finalValidationDate).not()) {
                        NeoCaldatoApplication.logInfo("[ICalManager] DTStart After UNTIL, return false")
                        return false
                    }
                }

                // An RRULE with no BYDAY days accepts every period, for example a plain daily
                // rule.
                if (weekday.hasNext().not()) {
                    NeoCaldatoApplication.logInfo("[ICalManager] No days? return true")
                    return true
                }
                while (weekday.hasNext()) {
                    // Resetting to period.start on each pass stops the hour shifts below from
                    // piling up across weekdays.
                    cal.time = period.start
                    val utcOffset = iCalManager.getICalOffset(Calendar.getInstance().time)
                    // A remote switch chooses between two offset conversions. The first subtracts
                    // the schedule's offset and adds the device offset at the current instant,
                    // daylight saving included; the other uses the raw device offset. Offsets are
                    // whole hours because integer division drops minutes, so +5:30 counts as 5.
                    // Example for the first branch: a schedule offset of -5 and a device offset of
                    // -3 give +5 then -3, a net shift of +2 hours.
                    if (RemoteConfigHelper.checkActivateRemoteFix(
                            "check_bug_fix",
                            "checkCurrentDayWithPeriod"
                        )
                    ) {
                        cal.add(Calendar.HOUR, -utcOffset)
                        val now = Calendar.getInstance()
                        val timeZone = now.timeZone
                        val systemOffset =
                            timeZone.getOffset(now.timeInMillis) / (60 * 60 * 1000)
                        cal.add(Calendar.HOUR, systemOffset)
                    } else {
                        val systemOffset = Calendar.getInstance().timeZone.rawOffset / (60 * 60 * 1000)
                        cal.add(Calendar.HOUR, utcOffset - systemOffset)
                    }
                    // The shifted start's English weekday name is cut to two upper-case letters,
                    // so "Tuesday" becomes "TU", to compare with the RRULE day codes. Each pass
                    // consumes one BYDAY entry, so every listed day is tried once.
                    if (weekday.next()
                            .toString() == cal.getDisplayName(
                            Calendar.DAY_OF_WEEK,
                            Calendar.LONG,
                            Locale.ENGLISH
                        )!!.substring(0, 2).uppercase()
                    ) {
                        NeoCaldatoApplication.logInfo("[ICalManager] Has days, return true")
                        return true
                    }
                }
                // Once an RRULE with days is found and none of its days match, the period is
                // rejected without looking at further properties.
                return false
            }
        }
        // With no RRULE, the fallback is whether now lies inside the period, with both ends
        // exclusive.
        val today = Calendar.getInstance()
        return period.start.before(today.time) && period.end.after(today.time)
    }

    /**
     * Collects stored file names for an execution. For Picture, Signature and Draw questions, a
     * non-empty answer is taken and the picture field is skipped. In every other case the picture
     * field is added when it is non-empty. Entries are the raw strings, so one entry can hold
     * several names joined by ";", the way attachmentsConfig splits them. Throws if a screen's
     * questions list is null.
     */
    fun getQuestionsWithPicturesAsAnswers(activityTree: ActivityTreeModel): List<String> {
        val activityImages = mutableListOf<String>()

        for (screen in activityTree.screens) {
            for (question in screen.questions!!) {
                if (question.type == "Picture"
                    || question.type == "Signature"
                    || question.type == "Draw"
                ) {
                    if (question.answer.isNotEmpty()) {
                        activityImages.add(question.answer)
                        continue
                    }
                }
                if (question.picture != null && question.picture.isNotEmpty()) {
                    activityImages.add(question.picture)
                }
            }
        }

        return activityImages
    }

    /**
     * Builds or reopens an execution for a template inside its own transaction, so it must not be
     * called while a write transaction is already open on mRealm. Only the template's screens are
     * cloned, not source_screens. Although activityTree is nullable, createExecutionHeader
     * dereferences it with !!, so a null tree throws there.
     */
    fun createActivityExecution(
        store: StoreModel,
        activityTree: ActivityTreeModel?,
        executionUuid: String
    ): ActivityTreeModel {
        mRealm.beginTransaction()
        val executionTree = createExecutionHeader(activityTree, executionUuid)
        executionTree.store = store
        executionTree.setStore_required(activityTree?.isStore_required ?: false)
        executionTree.activity_properties = activityTree?.activity_properties

        if (activityTree != null) {
            for (screen in activityTree.screens) {
                // Each page is cloned with the header's execution_uuid, which cloneQuestion then
                // stamps on the questions, validations and alternatives.
                executionTree.screens.add(clonePage(mRealm, screen, executionTree.execution_uuid))
            }
        }

        // Copied only after all pages are cloned, because cloneQuestion raises the flag during
        // cloning.
        executionTree.executionAllowCreateTickets = executionAllowCreateTickets
        mRealm.commitTransaction()
        return executionTree
    }

    /**
     * Variant driven by a schedule period. The template is the row with this uuid and an empty
     * execution_uuid. The header may be an existing execution named by the period's store count,
     * as decided in createExecutionHeader. source_screens are cloned with an empty execution_uuid
     * and then screens with the execution's own uuid, all in one transaction opened here. A
     * missing template throws at the !!.
     */
    fun createActivityExecution(
        uuid: String,
        store: StoreModel,
        period: ActivityPeriod
    ): ActivityTreeModel {
        val activityTree = mRealm.where(ActivityTreeModel::class.java)
            .equalTo("uuid", uuid)
            .equalTo("execution_uuid", "")
            .findFirst()

        mRealm.beginTransaction()
        val executionTree = createExecutionHeader(activityTree, store, period)
        for (screen in activityTree!!.source_screens) {
            executionTree.screens.add(clonePage(mRealm, screen, ""))
        }

        for (screen in activityTree.screens) {
            executionTree.screens.add(clonePage(mRealm, screen, executionTree.execution_uuid))
        }

        executionTree.executionAllowCreateTickets = executionAllowCreateTickets
        mRealm.commitTransaction()
        return executionTree
    }

    /**
     * Fills an execution that has no pages yet, using the same two cloning passes as
     * createActivityExecution. executeTransaction commits on success and cancels on an exception,
     * so a failure leaves the execution empty. Executions that already hold pages are left as they
     * are.
     */
    fun completeExecutionLeaves(execution: ActivityTreeModel) {
        if (execution.screens.size == 0) {
            val activityTree = mRealm.where(ActivityTreeModel::class.java)
                .equalTo("uuid", execution.uuid)
                .equalTo("execution_uuid", "")
                .findFirst()
            mRealm.executeTransaction {
                for (screen in activityTree!!.source_screens) {
                    execution.screens.add(clonePage(mRealm, screen, ""))
                }
                for (screen in activityTree.screens) {
                    execution.screens.add(clonePage(mRealm, screen, execution.execution_uuid))
                }
            }
        }
    }

    /**
     * Loads the bundled R.raw.task JSON as a template for tests. It returns null if the tree's
     * uuid already exists or if any exception occurs. Otherwise it imports the tree, clears every
     * execution_uuid down to alternatives and validations so the tree reads as a template, builds
     * its scheduled periods and commits.
     */
    fun createDummyActivityTreeForTest(userUuid: String, context: Context): ActivityTreeModel? {
        var executionModel: ActivityTreeModel?
        try {
            val inputStream = context.resources.openRawResource(R.raw.task)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            val json = String(buffer)
            val taskFromString = JSONObject(json)

            JSONManager.fixActivityTreeJsonFields(taskFromString.getJSONObject("activity_tree"))

            val activity_tree_uuid = taskFromString.getJSONObject("activity_tree").getString("uuid")

            // An existing tree is left untouched and null is returned, so repeated calls import
            // the file only once.
            val exists = modelExists(activity_tree_uuid)
            if (!exists) {
                mRealm.beginTransaction()
                executionModel = mRealm.createOrUpdateObjectFromJson(
                    ActivityTreeModel::class.java,
                    taskFromString.getJSONObject("activity_tree")
                )
                executionModel!!.user_uuid = userUuid

                // The imported tree keeps the execution values from its JSON until this loop
                // blanks them; templates are recognised elsewhere by an empty execution_uuid.
                for (screen in executionModel.screens) {
                    screen.execution_uuid = ""
                    for (question in screen.questions!!) {
                        question.execution_uuid = ""
                        for (alt in question.alternatives) {
                            alt.execution_uuid = ""
                        }
                        for (qv in question.question_validations) {
                            qv.execution_uuid = ""
                        }
                    }
                }

                // The periods are built before commit, while this method's transaction is still
                // open.
                createScheduledEvents(executionModel)
                mRealm.commitTransaction()
            } else {
                executionModel = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception lands here; the open transaction is cancelled and null is returned.
            mRealm.cancelTransaction()
            executionModel = null
        }

        return executionModel
    }

    /**
     * Schedules a one-shot reminder for AlarmReceiver that carries the tree name and the period
     * start in millis. AlarmManager.RTC uses wall-clock time without waking the device, so a
     * reminder that falls due while the device sleeps is delivered when it next wakes.
     */
    private fun createAlarm(activityPeriod: ActivityPeriod, showAtMillis: Long) {
        val context = NeoCaldatoApplication.context
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra("activity_name", activityPeriod.activity_tree.name)
        intent.putExtra("start", activityPeriod.start.time)

        // PendingIntent identity ignores extras, so the request code is derived from the period
        // id. Each period keeps its own reminder, and rescheduling the same period replaces it.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            activityPeriod.id.hashCode(), intent, pendingUpdateCurrentImmutableFlags()
        )
        (NeoCaldatoApplication.context!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .set(
                AlarmManager.RTC,
                showAtMillis,
                pendingIntent
            )
    }

    /**
     * Caps a date's year at 2200 and keeps the month, day and time. The calendar is non-lenient,
     * so a field combination that doesn't exist after the change throws when it is read back, and
     * the catch then returns the input unchanged. Example: Date(Long.MAX_VALUE), the end of an
     * endless period, has a year far above the cap and comes back set to 2200. Feb 29 of a later
     * leap year fails, because 2200 is not a leap year, and is returned as given.
     */
    private fun checkDate(date: java.util.Date, msg: String): java.util.Date {
        val cal = Calendar.getInstance()
        cal.isLenient = false
        cal.time = date
        var validDate = date
        try {
            Log.e("ValidDate", "$msg: ${cal.time}")
            Log.e("ValidDateY1", "$msg: ${cal.get(Calendar.YEAR)}")
            if (cal.get(Calendar.YEAR) > 2200) {
                cal.set(Calendar.YEAR, 2200)
            }
            Log.e("ValidDateY2", "$msg: ${cal.get(Calendar.YEAR)}")
            validDate = cal.time
        } catch (e: Exception) {
            Log.e("InvalidDate", "$msg: $date")
        }
        return validDate
    }

    /**
     * Creates or reuses the ActivityPeriod whose id is "<tree uuid>_<capped start millis>"; for
     * example, tree "abc" starting at 5000 ms gives "abc_5000", so each start time maps to one
     * row. The id is returned in every case, so createScheduledEvents can list it among the
     * periods to keep. Writes go to the user Realm fetched here, which must be inside a write
     * transaction.
     */
    private fun createScheduleEvent(
        pStart: java.util.Date,
        pEnd: java.util.Date,
        activityTreeModel: ActivityTreeModel,
        pm: ICalendarManager
    ): String {
        val startVerifiedDate = checkDate(pStart, "start")
        val endVerifiedDate = checkDate(pEnd, "end")

        // The id uses the capped start, so it differs from the raw start only when the year was
        // above the cap.
        val id = java.lang.String.format("%s_%s", activityTreeModel.uuid, startVerifiedDate.time)
        val createAlarms = remoteConfig["storebeat_reminder"].asBoolean()

        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        val realmQuery = realm
            .where(ActivityPeriod::class.java)
            .equalTo("id", id)
        // For a new period, the dates, owner and per-date time-zone IDs are copied, and a reminder
        // is attached when allowed.
        if (realmQuery.count() == 0L) {
            val activityPeriod: ActivityPeriod = realm.createObject(
                ActivityPeriod::class.java,
                id
            )
            activityPeriod.start = startVerifiedDate
            activityPeriod.end = endVerifiedDate
            activityPeriod.activity_tree = activityTreeModel
            activityPeriod.user_uuid = activityTreeModel.user_uuid
            activityPeriod.startTimeZoneID = pm.getTimeZoneIDForDate(startVerifiedDate)
            activityPeriod.endTimeZoneID = pm.getTimeZoneIDForDate(endVerifiedDate)

            val alarms = pm.vEvent.alarms
            // Only the first VALARM is used, and only when the remote flag allows reminders. Its
            // trigger duration is applied to the start, so a -PT15M trigger on a 10:00 start gives
            // an alarm at 09:45. That time is stored on the period and scheduled through
            // createAlarm.
            if (alarms.size > 0 && createAlarms) {
                val vAlarm = alarms[0]
                val customCalendar = net.fortuna.ical4j.model.TemporalAmountAdapter(vAlarm.trigger.duration).getTime(startVerifiedDate)

                activityPeriod.alarm_show_at = customCalendar
                createAlarm(activityPeriod, customCalendar.time)
            }
        } else {
            // For an existing routine period, only the end moves: it becomes 00:00:00 of the next
            // local day counted from now, with milliseconds left as they are. Existing non-routine
            // periods are not changed.
            if (activityTreeModel.isTreeARoutine) {
                val first = realmQuery.findFirst()
                if (first != null) {
                    val newDate = Calendar.getInstance()
                    newDate.add(Calendar.DAY_OF_YEAR, +1)
                    newDate[Calendar.HOUR_OF_DAY] = 0
                    newDate[Calendar.MINUTE] = 0
                    newDate[Calendar.SECOND] = 0
                    newDate[Calendar.MINUTE] = 0
                    first.end = newDate.time
                }
            }
        }
        return id
    }

    /**
     * Turns a template's iCalendar schedule into ActivityPeriod rows. An empty schedule returns
     * early and leaves existing periods untouched. An endless non-routine tree gets one period
     * from DTSTART to Date(Long.MAX_VALUE), which checkDate caps. Other trees get one row for each
     * period from getPeriodsUntil(1) that passes checkCurrentDayWithPeriod or the company's
     * biweekly_scheduler switch. Afterwards, all other periods of the tree are deleted.
     */
    fun createScheduledEvents(activityTreeModel: ActivityTreeModel) {
        if (StringFormatUtils.isNullOrEmpty(activityTreeModel.getSchedule())) {
            return
        }
        val createdPeriods = ArrayList<String>()
        try {
            val iCalManager = ICalendarManager()
            if (activityTreeModel.isTreeARoutine) {
                iCalManager.setCalendarFromString(activityTreeModel.getSchedule(), false)
            } else {
                iCalManager.setCalendarFromString(activityTreeModel.getSchedule())
            }

            NeoCaldatoApplication.logInfo(
                "[ICalManager] createdEvent: %s",
                activityTreeModel.name
            )
            if (activityTreeModel.isTreeARoutine.not() && activityTreeModel.isEndless_period) {
                val start = iCalManager.vEvent.startDate.date
                val endDate = java.util.Date(Long.MAX_VALUE)
                val id = createScheduleEvent(start, endDate, activityTreeModel, iCalManager)
                createdPeriods.add(id)

                NeoCaldatoApplication.logInfo("[ICalManager] Endless period, true")
                val formattedMessage = String.format(
                    "[ActivityTreeManager] Created EndlessPeriod %s for '%s' (%s)",
                    id,
                    activityTreeModel.name,
                    activityTreeModel.activity_type
                )
                NeoCaldatoApplication.logInfo(formattedMessage)
            } else {
                val periods = iCalManager.getPeriodsUntil(1)
                for (microsoftPeriod in periods) {
                    // When the company switch is on, every period is kept whatever the weekday
                    // check says.
                    val biWeeklyScheduler = RemoteConfigHelper.valueForCompany("biweekly_scheduler")
                    if (checkCurrentDayWithPeriod(
                            microsoftPeriod,
                            iCalManager
                        ) || biWeeklyScheduler
                    ) {
                        val start = microsoftPeriod.start
                        val end = microsoftPeriod.end

                        val id = createScheduleEvent(start, end, activityTreeModel, iCalManager)
                        createdPeriods.add(id)

                        val formattedMessage = String.format(
                            "[ActivityTreeManager] Created Non-EndlessPeriod %s for '%s' (%s)",
                            id,
                            activityTreeModel.name,
                            activityTreeModel.activity_type
                        )
                        NeoCaldatoApplication.logInfo(formattedMessage)
                    }
                }
            }

            // Runs only when parsing succeeded; the IOException and ParserException handlers below
            // skip it, so a bad schedule keeps the old periods.
            removeOldPeriods(activityTreeModel, createdPeriods)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ParserException) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes the tree's periods that are not listed in createdPeriods. The match is a substring
     * test on the id, which createScheduleEvent builds as "<uuid>_<millis>", combined with one
     * notEqualTo per kept id inside a group. An empty list deletes all of the tree's periods. A
     * write transaction must be open on the user Realm.
     */
    fun removeOldPeriods(activityTreeModel: ActivityTreeModel, createdPeriods: List<String>) {
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        val realmQuery = realm.where(ActivityPeriod::class.java)
            .contains("id", activityTreeModel.uuid)
        if (createdPeriods.isNotEmpty()) {
            realmQuery.beginGroup()
            for (i in createdPeriods.indices) {
                realmQuery.notEqualTo("id", createdPeriods[i])
            }
            realmQuery.endGroup()
        }
        for (period in realmQuery.findAll()!!) {
            val formattedMessage = String.format(
                "[ActivityTreeManager] Removing %s %s for '%s' (%s)",
                period.id,
                if (period.end == null) "EndlessPeriod" else "Non-EndlessPeriod",
                activityTreeModel.name,
                activityTreeModel.activity_type
            )
            NeoCaldatoApplication.logInfo(formattedMessage)
            // Each period's storeCount rows are deleted explicitly before the periods themselves,
            // since deleting a Realm object doesn't remove the objects it links to.
            if (period.storeCount != null) {
                period.storeCount.deleteAllFromRealm()
            }
        }
        realmQuery.findAll()!!.deleteAllFromRealm()
    }

    /**
     * Deletes the ActivityPeriods linked to the given trees and then their template rows.
     * Executions, whose execution_uuid isn't empty, stay. Nothing happens when the user config is
     * null, the Realm is closed, or the array is null or empty. Needs an open write transaction on
     * the user Realm.
     */
    fun removeActivities(uuidsAsStrings: Array<String>?) {
        RealmConfigs.realmUserConfig?.let { config ->
            val mRealm = Realm.getInstance(config)
            if (!mRealm.isClosed) {
                if (uuidsAsStrings == null || uuidsAsStrings.isEmpty()) {
                    return
                }
                mRealm.where(ActivityPeriod::class.java).`in`(
                    "activity_tree.uuid",
                    uuidsAsStrings
                ).findAll().deleteAllFromRealm()
                mRealm.where(ActivityTreeModel::class.java).`in`(
                    "uuid",
                    uuidsAsStrings
                ).equalTo(
                    "execution_uuid",
                    ""
                ).findAll().deleteAllFromRealm()
            }
        }
    }

    fun setAlternativeFilter(categoryUuid: String) {
        mAlternativeUUIDFilter = categoryUuid
    }

    /**
     * Stores a template from server JSON and accepts either the tree itself or an object wrapping
     * it under "activity_tree". The uuid is copied into "id", so a template's primary key is its
     * uuid, while executions use "<uuid>+<executionUuid>". Status fields are reset to new and
     * none, whatever the JSON said. Needs an open write transaction on the user Realm. Only
     * JSONException is caught: if it happens after the write, the written model is still returned,
     * and if before, null.
     */
    fun saveActivityTree(context: Context, json: JSONObject): ActivityTreeModel? {
        var realmModel: RealmModel? = null
        try {
            var activityTree = json
            if (json.has("activity_tree")) {
                activityTree = json.getJSONObject("activity_tree")
            }
            JSONManager.fixActivityTreeJsonFields(activityTree)
            activityTree.put("id", activityTree.getString("uuid"))
            val mRealm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
            if (!mRealm.isClosed) {
                val activityDB = mRealm.where(ActivityTreeModel::class.java)
                    .equalTo("uuid", activityTree.getString("uuid"))
                    .equalTo("execution_uuid", "").findFirst()
                // For a tree that is already stored, its store_uuids are read before
                // createOrUpdateObjectFromJson overwrites them. They are then merged with the
                // incoming list through mergeUuids, and the cleaned result is stored.
                if (activityDB != null) {
                    val tempStores = activityDB.store_uuids
                    realmModel = mRealm.createOrUpdateObjectFromJson(
                        ActivityTreeModel::class.java,
                        activityTree
                    )!!
                    val storesMerged = StringFormatUtils.mergeUuids(
                        tempStores,
                        StringFormatUtils.cleanUuidArrayString(
                            (realmModel).store_uuids
                        ),
                        ","
                    )
                    val storesUuids = StringFormatUtils.cleanUuidArrayString(
                        Arrays.toString(
                            storesMerged!!.toTypedArray()
                        )
                    )
                    realmModel.setStore_uuids(storesUuids)
                } else {
                    realmModel = mRealm.createOrUpdateObjectFromJson(
                        ActivityTreeModel::class.java,
                        activityTree
                    )!!
                    val storesUuids =
                        StringFormatUtils.cleanUuidArrayString((realmModel as ActivityTreeModel).store_uuids)
                    realmModel.setStore_uuids(storesUuids)
                }

                (realmModel as ActivityTreeModel).user_uuid = CurrentSession.getInstance().userUuid
                realmModel.execution_uuid = ""
                realmModel.status = ActivityTreeModel.STATUS_NEW
                realmModel.upload_status = ActivityTreeModel.UPLOAD_NONE
                realmModel.confirmation_status = ActivityTreeModel.CONFIRMATION_NONE
                realmModel.server_response_status = ActivityTreeModel.SERVER_STATUS_NONE

                // Routine stats come from the first store_stats entry only. The id "<routine
                // uuid>_<store uuid>" makes repeated saves update the same RoutineStats row
                // through copyToRealmOrUpdate. A missing activity_type, state or plan key throws
                // JSONException here.
                if (activityTree.has("store_stats") && activityTree.getString("activity_type") == ActivityTreeModel.ACTIVITY_CLASS_ROUTINE) {
                    val statsObj = RoutineStats(routine = realmModel as ActivityTreeModel)
                    val storeStats = activityTree.getJSONArray("store_stats").getJSONObject(0)
                    val stateStats = storeStats.getJSONObject("states")
                    statsObj.id = realmModel.uuid + "_" + storeStats.getString("store_uuid")
                    statsObj.store_uuid = storeStats.getString("store_uuid")
                    statsObj.total = stateStats.getInt("total")
                    statsObj.resolved = stateStats.getInt("resolved")
                    statsObj.unresolved = stateStats.getInt("unresolved")
                    statsObj.postponed = stateStats.getInt("postponed")
                    statsObj.in_progress = stateStats.getInt("in_progress")
                    val planStates = storeStats.getJSONObject("plan_states")
                    statsObj.available = planStates.getInt("available")
                    statsObj.expired = planStates.getInt("expired")
                    mRealm.copyToRealmOrUpdate(statsObj)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return realmModel as ActivityTreeModel?
    }

    /**
     * Counts only templates of the plain activity class; executions have a non-empty
     * execution_uuid and are left out.
     */
    fun getAllActivitiesCount(): Int {
        return mRealm
            .where(ActivityTreeModel::class.java)
            .equalTo("tree_type", ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY)
            .equalTo("execution_uuid", "")
            .count()
            .toInt()
    }

    /**
     * Same template-only count for the task class.
     */
    fun getAllTasksCount(): Int {
        return mRealm
            .where(ActivityTreeModel::class.java)
            .equalTo("tree_type", ActivityTreeModel.ACTIVITY_CLASS_TASK)
            .equalTo("execution_uuid", "")
            .count()
            .toInt()
    }

    /**
     * Picks the DAO for a tree class. The CPG and routine classes get their own DAOs, and every
     * other value, unknown ones included, falls back to StoreBeatActivityTreeDAO.
     */
    fun getActivityTreeDAO(treeFilter: String, context: Context): ActivityTreeDAO {
        return when (treeFilter) {
            ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY -> {
                StoreBeatActivityTreeDAO(context)
            }
            ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG -> {
                CPGActivityTreeDAO(context)
            }
            ActivityTreeModel.ACTIVITY_CLASS_ROUTINE -> {
                RoutineTreeDAO(context)
            }
            ActivityTreeModel.ACTIVITY_CLASS_SALES -> {
                StoreBeatActivityTreeDAO(context)
            }
            ActivityTreeModel.ACTIVITY_CLASS_TASK_MANAGEMENT -> {
                StoreBeatActivityTreeDAO(context)
            }
            else -> StoreBeatActivityTreeDAO(context)
        }
    }

    fun getActivityTrees(dao: ActivityTreeDAO): RealmResults<ActivityTreeModel>? {
        return ActivityTreeRepository(dao).getTrees()
    }


    /**
     * Result of attachmentsConfig. size is the number of entries in the helper's hashTable after
     * the walk, and additionalInfo is the helper's text.
     */
    inner class AdditionalInfo {
        val additionalInfo: String
        val size: Int

        constructor(size: Int, additionalInfo: String) {
            this.size = size
            this.additionalInfo = additionalInfo
        }
    }

    /**
     * Starts the walk with a new helper, so the totals cover only these screens.
     */
    fun attachmentsConfig(screens: RealmList<ScreenModel>): AdditionalInfo {
        return attachmentsConfig(screens,AdditionalInfoHelper())
    }

    /**
     * Walks screens recursively and registers every attachment label with the shared helper under
     * the value "false". Page and CPG category screens contribute their questions' labels, and
     * repetition screens recurse into each node's screens. CPG places pages recurse into the nodes
     * themselves, into each place's screens and into each promotion's screens. Null screens
     * register nothing and still return the helper's current totals.
     */
    fun attachmentsConfig(screens: RealmList<ScreenModel>?, helper: AdditionalInfoHelper): AdditionalInfo {
        screens?.let {
            for (screen in screens) {
                val isPage = screen.type == ScreenModel.TYPE_PAGE ||
                        screen.type == ScreenModel.TYPE_CPG_CATEGORY_SCREEN

                if (isPage) {
                    for (question in screen.questions!!) {
                        var photoLabels: Array<String> = arrayOf()
                        // A question that needs an image answer uses its answer; otherwise, a
                        // question that allows pictures uses its picture field, never both.
                        // Example: "a.jpg;b.jpg;" splits into "a.jpg", "b.jpg" and a trailing
                        // empty string that dropLastWhile removes, leaving two labels.
                        if (question.needImageAnswer()) {
                            photoLabels =
                                question.answer.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                        } else if (question.isAllow_picture) {
                            photoLabels =
                                question.picture.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                        }
                        for (photoLabel in photoLabels.indices) {
                            // An empty label inside "a.jpg;;b.jpg" survives dropLastWhile because
                            // it isn't trailing, so it is skipped here.
                            if (!StringFormatUtils.isNullOrEmpty(photoLabels[photoLabel])) {
                                helper.putKeyValueFromFile(photoLabels[photoLabel], "false")
                            }
                        }
                    }
                } else if (screen.type == ScreenModel.TYPE_REPETITION) {
                    for (node in screen.nodes!!) {
                        attachmentsConfig(node.screens, helper)
                    }
                } else if (screen.type == ScreenModel.TYPE_CPG_CATEGORY_PLACES_PAGE){
                    attachmentsConfig(screen.nodes, helper)
                    screen.nodes?.forEach{ place ->
                        attachmentsConfig(place.screens,helper)
                        place.nodes?.forEach{ promotion ->
                            attachmentsConfig(promotion.screens,helper)
                        }
                    }
                }
            }

        }

        return AdditionalInfo(helper.hashTable.size, helper.additionalInfo)
    }

    /**
     * Builds the header for a scheduled execution. If the period has a store count for this store
     * with a remote_execution_uuid, and an execution with that uuid exists, that execution is
     * returned as it is, without setting store or period. Otherwise the header is built with the
     * last non-empty remote uuid seen, or a random UUID when there is none, and linked to the
     * store and period. Must run in a write transaction, and originalActivity must be non-null.
     */
    fun createExecutionHeader(
        originalActivity: ActivityTreeModel?,
        store: StoreModel,
        period: ActivityPeriod
    ): ActivityTreeModel {
        var executionUuid = UUID.randomUUID().toString()
        for (storeCount in period.storeCount.where().equalTo(
            "store_uuid", store.uuid
        ).findAll()!!) {
            if (storeCount != null && !StringFormatUtils.isNullOrEmpty(storeCount.remote_execution_uuid)) {
                executionUuid = storeCount.remote_execution_uuid
                val executionDB = mRealm.where(
                    ActivityTreeModel::class.java
                ).equalTo("execution_uuid", executionUuid).findFirst()
                if (executionDB != null) {
                    return executionDB
                }
            }
        }
        val executionModel = createExecutionHeader(originalActivity, executionUuid)
        executionModel.store = store
        executionModel.setStore_required(originalActivity!!.isStore_required)
        executionModel.setExecute_on_custom_stores(originalActivity.isExecute_on_custom_stores)
        executionModel.period = period
        executionModel.activity_properties = originalActivity.activity_properties
        return executionModel
    }

    /**
     * Deletes the execution's last screen, pages and periodicity entries, and finally the tree
     * itself, through deleteModel; a null tree does nothing. A write transaction must be open.
     */
    fun clearActivityTree(activityTreeModel: ActivityTreeModel?) {
        if (activityTreeModel == null) {
            return
        }
        NeoCaldatoApplication.logInfo(
            String.format(
                "-> Clearing Execution %s",
                activityTreeModel.uuid
            )
        )
        deleteModel(activityTreeModel.last_screen)
        val screens: RealmList<out RealmModel> =
            activityTreeModel.screens

        var limit = screens.size - 1
        var i = 0
        while (limit >= i) {
            // Index 0 is deleted on each pass because deleting an object removes it from the
            // RealmList and shifts the rest down. The count is fixed first: three pages give a
            // limit of 2, so passes 0, 1 and 2 make three deletions.
            deleteModel(screens[0])
            i++
        }

        val periodicity: RealmList<out RealmModel> =
            activityTreeModel.periodicity
        var target = periodicity.size - 1
        // The same pattern is used for periodicity. The range is fixed before deleting, and an
        // empty list gives 0..-1, so the loop doesn't run.
        for (i in 0..target) {
            deleteModel(periodicity[0])
        }
        deleteModel(activityTreeModel)
    }

    /**
     * Returns the execution with id "<template uuid>+<executionUuid>" (for example "abc+x1")
     * unchanged if it exists, so a second call doesn't duplicate it. Otherwise it creates the
     * execution with that primary key and copies the template's identity, flags and texts.
     * Progress and statuses are reset, and exec_started_at is set to now. Needs an open write
     * transaction, and originalActivity must be non-null.
     */
    fun createExecutionHeader(
        originalActivity: ActivityTreeModel?,
        executionUuid: String
    ): ActivityTreeModel {
        val id = String.format("%s+%s", originalActivity!!.uuid, executionUuid)
        val activity = mRealm.where(
            ActivityTreeModel::class.java
        ).equalTo("id", id).findFirst()
        return activity
            ?: mRealm.createObject(ActivityTreeModel::class.java, id).apply {
                uuid = originalActivity.uuid
                progress = 0
                isOpened = false
                execution_uuid = executionUuid
                status = ActivityTreeModel.STATUS_WORKING
                setRespond_after_deadline(originalActivity.isRespond_after_deadline)
                setAlways_available(originalActivity.isAlways_available)
                tree_type = originalActivity.tree_type
                activity_type = originalActivity.activity_type
                exec_started_at = Calendar.getInstance().time
                company_uuid = originalActivity.company_uuid
                creator_uuid = originalActivity.creator_uuid
                instructions = originalActivity.instructions
                name = originalActivity.name
                user_uuid = originalActivity.user_uuid
                priority = originalActivity.priority
                setLinear_execution(originalActivity.isLinear_execution)
                reference_file = originalActivity.reference_file
                upload_status = ActivityTreeModel.UPLOAD_NONE
                confirmation_status = ActivityTreeModel.CONFIRMATION_NONE
                server_response_status = ActivityTreeModel.SERVER_STATUS_NONE
                activity_properties = originalActivity.activity_properties
            }
    }

    /**
     * Links an execution to its schedule period in a transaction opened here, so no write
     * transaction may already be open on mRealm. A null period does nothing.
     */
    fun saveExecutionToScheduleEvent(executionTree: ActivityTreeModel, activityPeriod: ActivityPeriod?) {
        activityPeriod?.let { it ->
            mRealm.beginTransaction()
            it.executions.add(executionTree)
            mRealm.commitTransaction()
            NeoCaldatoApplication.logInfo("-> Added execution to ScheduleEvent for " + activityPeriod.start)
        }
    }

    /**
     * Stores an answer on a question and recomputes isFinished. The caller must hold a write
     * transaction if the question is managed. A question with a null uuid is only logged.
     * created_at is set to the current millis as a string.
     */
    fun saveAnswersToModel(question: QuestionModel, answer: QuestionAnswer) {
        if (question.uuid != null) {
            question.answer = answer.answer
            question.created_at = "" + System.currentTimeMillis()

            val questionIsCompleted = questionIsCompleted(question)
            val pictureRequirementCompleted = question.hasEnoughPicturesTaken()
            // Despite its name, this only says whether a regular expression is configured; the
            // match itself is checked next and recorded in last_regular_expression_match.
            val isRegularExpressionCompliant = question.hasRegularExpression()

            if (isRegularExpressionCompliant) {
                val regularExpressionMatches =
                    question.regularExpressionMatches(answer.answer)
                question.last_regular_expression_match = regularExpressionMatches
                // Example: the answer is present and enough pictures are taken, but the configured
                // regex doesn't match, so isFinished becomes false.
                question.isFinished = questionIsCompleted && pictureRequirementCompleted &&
                        regularExpressionMatches
            } else {
                question.isFinished = questionIsCompleted && pictureRequirementCompleted
            }
        } else {
            NeoCaldatoApplication.logInfo("Question not saved (no uuid found cause it's null)")
        }
    }

    /**
     * Clones a page together with its questions.
     */
    fun clonePage(
        realm: Realm,
        originalPage: ScreenModel,
        executionUuid: String
    ): ScreenModel {
        return clonePage(realm, originalPage, true, executionUuid)
    }

    /**
     * Copies a page into a new ScreenModel and resets finished, fork_skipped and was_showed.
     * createObject without a primary key adds a new row on each call, even for the same uuid.
     * Child screens are cloned through the other overload, so they always get questions, even when
     * cloneQuestions is false for this page. Nodes are not copied. Must run inside a write
     * transaction.
     */
    fun clonePage(
        realm: Realm,
        originalPage: ScreenModel,
        cloneQuestions: Boolean,
        executionUuid: String
    ): ScreenModel {
        val screenModel = realm.createObject(ScreenModel::class.java)
        screenModel.finished = false
        screenModel.initial_question = originalPage.initial_question
        screenModel.final_question = originalPage.final_question
        screenModel.minimum = originalPage.minimum
        screenModel.maximum = originalPage.maximum
        screenModel.type = originalPage.type
        screenModel.order = originalPage.order
        // execution_uuid and uuid must be set before questions are cloned, since cloneQuestion
        // reads both from this new screen.
        screenModel.execution_uuid = executionUuid
        screenModel.title = originalPage.title
        screenModel.uuid = originalPage.uuid
        screenModel.creator_uuid = originalPage.creator_uuid
        screenModel.fork_skipped = false
        screenModel.was_showed = false
        for (screen in originalPage.screens!!) {
            screenModel.screens!!.add(clonePage(realm, screen, executionUuid))
        }

        if (cloneQuestions) {
            for (question in originalPage.questions!!) {
                val clone = cloneQuestion(realm, question, screenModel)
                screenModel.questions!!.add(clone)
            }
        }
        return screenModel
    }

    /**
     * Clones each page under parentExecutionUuid and returns the clones in input order; they
     * aren't attached to any parent here.
     */
    fun clonePages(
        realm: Realm,
        pages: List<ScreenModel>,
        executionUuid: String,
        parentId: String,
        parentExecutionUuid: String
    ): ArrayList<ScreenModel> {
        val clonedPages = ArrayList<ScreenModel>()
        for (page in pages) {
            clonedPages.add(clonePage(realm, page, parentExecutionUuid))
        }
        return clonedPages
    }

    /**
     * Copies an alternative, or returns null when the active group filter rules it out.
     * Alternatives without groups are always copied.
     */
    fun cloneAlternative(
        realm: Realm,
        alternative: AlternativeModel,
        executionUuid: String?
    ): AlternativeModel? {
        val myAlternativeUUID = alternative.groupList

        if (mAlternativeUUIDFilter != null && myAlternativeUUID.isNotEmpty()) {
            // Alternatives whose groups don't include the active filter are skipped
            var matchesFilter = false
            for (myAlternativeUUIDItem in myAlternativeUUID) {
                if (myAlternativeUUIDItem == mAlternativeUUIDFilter) {
                    matchesFilter = true
                    break
                }
            }
            if (!matchesFilter) {
                return null
            }
        }

        val alternativeModel = realm.createObject(AlternativeModel::class.java)
        alternativeModel.uuid = alternative.uuid
        alternativeModel.label = alternative.label
        alternativeModel.order = alternative.order
        alternativeModel.creator_uuid = alternative.creator_uuid
        alternativeModel.value = alternative.value
        alternativeModel.execution_uuid = executionUuid
        alternativeModel.group = alternative.group
        alternativeModel.go_to_type = alternative.go_to_type
        alternativeModel.go_to_uuid = alternative.go_to_uuid
        alternativeModel.setIs_total(alternative.is_total())
        return alternativeModel
    }

    /**
     * Copies one validation's type, message, name and specifications with the given execution
     * uuid; needs an open write transaction.
     */
    fun cloneQuestionValidation(
        realm: Realm,
        questionValidationModel: QuestionValidationModel,
        executionUuid: String?
    ): QuestionValidationModel {
        val questionValidationClonedModel = realm.createObject(
            QuestionValidationModel::class.java
        )
        questionValidationClonedModel.type = questionValidationModel.type
        questionValidationClonedModel.message = questionValidationModel.message
        questionValidationClonedModel.name = questionValidationModel.name
        questionValidationClonedModel.specifications = questionValidationModel.specifications
        questionValidationClonedModel.execution_uuid = executionUuid
        return questionValidationClonedModel
    }

    /**
     * Copies a question onto an execution page and takes execution_uuid and screen_uuid from the
     * given screen. File-based and share answers start empty, while other answers carry the
     * template's value. Properties, validations and filtered alternatives are copied as new
     * objects, and an existing schedule row is reused. Needs an open write transaction.
     */
    fun cloneQuestion(
        realm: Realm,
        question: QuestionModel,
        screen: ScreenModel
    ): QuestionModel {
        val questionModel = realm.createObject(QuestionModel::class.java)
        if (question.type == QuestionModel.TYPE_DRAW || question.type == QuestionModel.TYPE_PICTURE || question.type == QuestionModel.TYPE_SIGNATURE || question.type == QuestionModel.TYPE_SHARE) {
            questionModel.answer = ""
        } else {
            questionModel.answer = question.answer
        }

        questionModel.execution_uuid = screen.execution_uuid
        questionModel.creator_uuid = question.creator_uuid
        questionModel.label = question.label
        questionModel.uuid = question.uuid
        questionModel.isAllow_comments = question.isAllow_comments
        questionModel.isAllow_picture = question.isAllow_picture
        questionModel.comment = question.comment
        questionModel.created_at = System.currentTimeMillis().toString()
        questionModel.max_boundary = question.max_boundary
        questionModel.min_boundary = question.min_boundary
        questionModel.one_answer = question.one_answer
        questionModel.picture = question.picture
        questionModel.additional_pictures_triggered_by = question.additional_pictures_triggered_by

        if (question.properties != null) {
            val propertyModel = realm.createObject(PropertyModel::class.java)
            propertyModel.draw_filename = question.properties.draw_filename
            propertyModel.expression = question.properties.expression
            propertyModel.input_regex = question.properties.input_regex
            propertyModel.input_regex_example = question.properties.input_regex_example
            propertyModel.input_regex_hint = question.properties.input_regex_hint
            propertyModel.pictures_range_max = question.properties.pictures_range_max
            propertyModel.pictures_range_min = question.properties.pictures_range_min
            propertyModel.files_range_max = question.properties.files_range_max
            propertyModel.files_range_min = question.properties.files_range_min
            propertyModel.additional_pictures_range_max = question.properties.additional_pictures_range_max
            propertyModel.additional_pictures_range_min = question.properties.additional_pictures_range_min
            propertyModel.setAllow_create_ticket(question.properties.isAllow_create_ticket)
            questionModel.properties = propertyModel
            // Raises the instance flag that createActivityExecution copies onto the execution
            // header.
            if (!executionAllowCreateTickets && propertyModel.isAllow_create_ticket) {
                executionAllowCreateTickets = true
            }
        }

        questionModel.reference = question.reference
        questionModel.isRequired = question.isRequired
        questionModel.type = question.type
        questionModel.logic_type = question.logic_type
        questionModel.isFork_skipped = false
        questionModel.screen_uuid = screen.uuid
        questionModel.repetition_id = ""

        for (questionValidation in question.question_validations) {
            questionModel.question_validations.add(
                cloneQuestionValidation(realm, questionValidation, screen.execution_uuid)
            )
        }

        for (alternative in question.alternatives) {
            val alternativeClone = cloneAlternative(realm, alternative, screen.execution_uuid)
            if (alternativeClone != null) {
                questionModel.alternatives.add(alternativeClone)
            }
        }

        // Computed after the alternatives are attached, from the clone rather than the template.
        if (question.type == QuestionModel.TYPE_SHARE) {
            questionModel.answer =
                CPGShareQuestionHelper(questionModel).getUiAnswerRepresentation()
        }

        questionModel.instructions = question.instructions

        // The schedule id pairs question and execution, for example "q1_e9", so there is one
        // schedule per question per execution. Clones with an empty execution uuid share "q1_". A
        // reused schedule is overwritten with the template's values.
        if (question.schedule != null) {
            val id =
                String.format("%s_%s", question.uuid, questionModel.execution_uuid)
            val schedule: QuestionScheduleModel
            val questionSchedule =
                realm.where(QuestionScheduleModel::class.java).equalTo("uuid", id).count()
            schedule = if (questionSchedule == 1L) {
                realm.where(QuestionScheduleModel::class.java).equalTo("uuid", id)
                    .findFirst()!!
            } else {
                realm.createObject(
                    QuestionScheduleModel::class.java,
                    id
                )
            }
            schedule.start = question.schedule.start
            schedule.end = question.schedule.end
            schedule.isAlert = question.schedule.isAlert
            schedule.leeway = question.schedule.leeway
            schedule.mode = question.schedule.mode
            schedule.isSkippable = question.schedule.isSkippable
            questionModel.schedule = schedule
        }

        // Each clone gets a new answerUuid, so two executions of the same question don't share
        // one.
        questionModel.answerUuid = UUID.randomUUID().toString()

        return questionModel
    }

    /**
     * Clones each question against the same screen, keeping input order; the list isn't attached
     * to the screen here.
     */
    fun cloneQuestions(
        realm: Realm,
        questions: List<QuestionModel>,
        screen: ScreenModel
    ): ArrayList<QuestionModel> {
        val clonedQuestions = ArrayList<QuestionModel>()
        for (question in questions) {
            clonedQuestions.add(cloneQuestion(realm, question, screen))
        }
        return clonedQuestions
    }

    /**
     * Writes only when the value changes; a managed screen still needs an open write transaction.
     */
    fun savePageAsCompleted(nodeSearch: ScreenModel, nodeIsCompleted: Boolean) {
        if (nodeSearch.finished != nodeIsCompleted) {
            nodeSearch.finished = nodeIsCompleted
        }
    }

    /**
     * An empty executionUuid returns the template for activityUuid.
     */
    fun getActivityTree(activityUuid: String, executionUuid: String): ActivityTreeModel? {
        return mRealm.where(ActivityTreeModel::class.java)
            .equalTo("uuid", activityUuid)
            .equalTo("execution_uuid", executionUuid)
            .findFirst()
    }

    companion object {
        /**
         * Deletes the ".jpg" files named in a semicolon-separated answer from the execution's
         * folder and ignores other names. Null or empty input does nothing. Each delete result is
         * only logged, and building the path creates the folder if it is missing.
         */
        fun deletePicturesFromAnswer(
            activityUuid: String,
            executionUuid: String,
            picturesSeperatedBySemicolon: String?
        ) {
            if (picturesSeperatedBySemicolon != null && picturesSeperatedBySemicolon.isNotEmpty()) {
                val repetitionImages =
                    picturesSeperatedBySemicolon.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                for (repetitionImage in repetitionImages) {
                    if (repetitionImage.endsWith(".jpg")) {
                        val deleted = File(
                            String.format(
                                "%s/%s",
                                getActivityExecutionPath(
                                    activityUuid,
                                    executionUuid
                                ), repetitionImage
                            )
                        ).delete()
                        NeoCaldatoApplication.logInfo(
                            "[S3Service] Deleting file %s (%s)",
                            repetitionImage,
                            deleted
                        )
                    }
                }
            }
        }

        /**
         * True when the screen's child nodes and its own questions are done. In a CPG execution, a
         * node blocks only if the tree's mandatory_answers property is "true" and the node's type
         * has required source screens. Elsewhere, a node blocks only if it was shown and isn't
         * finished. Throws if nodes is null.
         */
        fun allRequiredQuestionsOfScreenAreFinished(
            screen: ScreenModel,
            executionTreeModel: ActivityTreeModel
        ): Boolean {
            for (parent in screen.nodes!!) {
                if (executionTreeModel.isCPGActivity) {
                    executionTreeModel.run {
                        val areMandatoryAnswers =
                            getProperty("mandatory_answers") == "true"
                        val isNodeRequired = sourceScreenHasRequired(parent.type)
                        if (areMandatoryAnswers && isNodeRequired) {
                            if (!parent.finished) {
                                return false
                            }
                        }
                    }
                } else {
                    if (parent.was_showed && !parent.finished) {
                        return false
                    }
                }
            }
            return questionHasAllRequirementsDone(screen)
        }

        /**
         * Returns "<root>/<activityUuid>/executions/<executionUuid>" and creates any missing
         * folders; the path is returned even if mkdirs fails.
         */
        fun getActivityExecutionPath(
            activityUuid: String,
            executionUuid: String
        ): String {
            val path =
                String.format("%s/executions/%s", getNeoCaldatoDataActivityPath(activityUuid), executionUuid)
            val file = File(path)

            if (!file.exists()) {
                file.mkdirs()
            }
            return path
        }

        /**
         * The checks run in order and the first true flag wins, so a tree flagged both activity
         * and CPG counts as "store_execution". Task management gives an empty string, and anything
         * unmatched gives "store_execution".
         */
        fun getExecType(execution: ActivityTreeModel): String {
            return when {
                execution.isActivity -> "store_execution"
                execution.isTreeATask -> "task"
                execution.isCPGActivity -> "cpg"
                execution.isTaskManagement -> ""
                else -> "store_execution"
            }
        }

        /**
         * Returns "<root>/<activityUuid>/s3_images" and creates it if missing.
         */
        fun getNeoCaldatoActivityImagesPath(activityUuid: String): String {
            val path = String.format(
                "%s/%s/s3_images",
                Paths.Filesystem.getRootPath(),
                activityUuid
            )
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
            return path
        }

        /**
         * Returns "<root>/<activityUuid>" and creates it if missing; the executions path is built
         * on top of it.
         */
        fun getNeoCaldatoDataActivityPath(activityUuid: String): String {
            val path = String.format("%s/%s", Paths.Filesystem.getRootPath(), activityUuid)
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
            return path
        }

        fun getProgress(activityTreeModel: ActivityTreeModel) = activityTreeModel.progress

        /**
         * Percentage of finished questions, truncated. Example: 2 of 3 gives 66.67, returned as
         * 66. An empty list gives 0/0 = NaN, which toInt turns into 0.
         */
        fun getProgress(screenModel: ScreenModel): Int {
            var questionsFinished = 0
            var totalQuestions = 0
            for (question in screenModel.questions!!) {
                if (question.isFinished) {
                    questionsFinished++
                }
                totalQuestions++
            }
            return (questionsFinished.toFloat() / totalQuestions * 100).toInt()
        }

        /**
         * Despite its name, this returns false when something is pending: in a CPG execution, that
         * means a node whose type has required source screens and isn't finished. Non-CPG
         * executions skip the node checks. Otherwise the result is whether every question on the
         * screen meets its requirements.
         */
        fun parentHasNodesWithQuestionsUnanswered(
            screen: ScreenModel,
            executionTreeModel: ActivityTreeModel
        ):
                Boolean {
            for (node in screen.nodes!!) {
                if (executionTreeModel.isCPGActivity) {
                    if (executionTreeModel.sourceScreenHasRequired(node.type) && !node.finished) {
                        return false
                    }
                }
            }
            return questionHasAllRequirementsDone(screen)
        }

        /**
         * Decides whether an answer meets the question's rules. The numeric check is computed for
         * every type first: share answers are split into values that must each pass, price answers
         * go through formatHundredValue, and other answers are checked as given. Required
         * questions then use per-type rules. Optional ones need enough pictures and the numeric
         * check, plus a regex match for simple and QR questions.
         */
        fun questionIsCompleted(question: QuestionModel): Boolean {
            val answer = question.answer

            val isNumeric =
                if (question.type == QuestionModel.TYPE_SHARE)
                    // A share question's answer must be non-null here because of the !!.
                    CPGShareQuestionHelper.formatShareValue(answer!!)
                        .all { question.checkNumericValidations(it) }
                else if (question.type == QuestionModel.TYPE_PRICE)
                    question.checkNumericValidations(
                        StringFormatUtils.formatHundredValue(
                            answer
                        )
                    )
                else
                    question.checkNumericValidations(answer)

            if (question.isRequired) {
                // Example: a multi-answer question (one_answer false) counts as complete even with
                // an empty answer while the remote validate_multiple_choice switch is off; a
                // single-answer question needs a non-empty answer.
                return if (question.type == QuestionModel.TYPE_MULTIPLECHOICE) {
                    val validationActive: Boolean =
                        Firebase.remoteConfig.get("validate_multiple_choice").asBoolean()
                    (!question.one_answer && !validationActive) || !answer.isNullOrEmpty()
                } else if (question.type == QuestionModel.TYPE_NUMERICAL
                    || question.type == QuestionModel.TYPE_DRAW
                    || question.type == QuestionModel.TYPE_SIGNATURE
                    || question.type == QuestionModel.TYPE_PRICE
                    || question.type == QuestionModel.TYPE_PICTURE
                    || question.type == QuestionModel.TYPE_CALCULATOR
                ) {
                    answer.isNullOrEmpty().not() && isNumeric
                } else if (question.type == QuestionModel.TYPE_INSTRUCTION) {
                    true
                } else if (question.type == QuestionModel.TYPE_SHARE) {
                    val shareHelper = CPGShareQuestionHelper(question)
                    (shareHelper.checkIfAllValuesAreCompleted() && shareHelper.checkIfTotalIsGreaterOrEquealToValuesSum() && isNumeric)
                } else if (question.type == QuestionModel.TYPE_SIMPLE || question.type == QuestionModel.TYPE_QRCODE) {
                    // A configured regex replaces the non-empty test, so whether an empty answer
                    // passes is left to regularExpressionMatches.
                    if (question.hasRegularExpression()) {
                        question.regularExpressionMatches(answer)
                    } else {
                        answer.isNullOrEmpty().not()
                    }
                } else {
                    answer.isNullOrEmpty().not()
                }
            } else {
                var pictureRequirement = question.hasEnoughPicturesTaken()

                if (question.type == QuestionModel.TYPE_SHARE) {
                    val shareHelper = CPGShareQuestionHelper(question)
                    // When the share total is required, the total having a value replaces the
                    // picture requirement, and the regex step below is skipped.
                    if (shareHelper.checkIfTotalValueIsRequired()) {
                        pictureRequirement = shareHelper.checkTotalShareHasValue()
                        return pictureRequirement && isNumeric
                    }
                }

                if (question.type == QuestionModel.TYPE_SIMPLE || question.type == QuestionModel.TYPE_QRCODE) {
                    // A null answer is checked as an empty string.
                    pictureRequirement =
                        question.regularExpressionMatches(answer.orEmpty()) && pictureRequirement
                }
                return pictureRequirement && isNumeric
            }
        }

        /**
         * True when every question that isn't an instruction or fork-skipped has enough pictures
         * and is complete; a screen without questions passes. Throws if questions is null.
         */
        private fun questionHasAllRequirementsDone(screen: ScreenModel): Boolean {
            for (question in screen.questions!!) {
                val pictureRequirementCompleted = question.hasEnoughPicturesTaken()
                val questionCompleted = questionIsCompleted(question)
                val forkSkipped = question.isFork_skipped
                val instruction = question.type == QuestionModel.TYPE_INSTRUCTION
                if (instruction.not() && forkSkipped.not()
                    && (pictureRequirementCompleted.not() || questionCompleted.not())
                ) {
                    return false
                }
            }
            return true
        }
    }
}
