/*
 * Turns a downloaded JSON activity tree into Realm ExecutionData records with their screens and
 * questions, copies those stored values back onto an ActivityTreeModel execution, and reports
 * whether a finished task has local data. Every method uses the one Realm instance given to or
 * opened by the constructor. convertToExecutionData deletes any earlier record with the same
 * "uuid_executionUuid" id before writing, so only the latest download is kept.
 * mergeDataWithExecution looks records up by that same id and finds nothing unless conversion has
 * already run for the execution.
 */
package com.evnetra.neofrogmi.helpers.rawdata

import android.content.Context
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.ForkHelper
import com.evnetra.neofrogmi.helpers.StringConverter
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.others.rawdata.ExecutionData
import com.evnetra.neofrogmi.models.others.rawdata.QuestionData
import com.evnetra.neofrogmi.models.others.rawdata.ScreenData
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.Realm
import io.realm.kotlin.deleteFromRealm
import org.json.JSONObject
import java.text.SimpleDateFormat

/**
 * By default the class opens a Realm from the user config, and the `!!` throws when that config is
 * null.
 */
class RawDataHelper(val context: Context? = null,
                    val realm: Realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)) {


    /**
     * Realm does not cascade deletes, so each screen's questions and nodes are removed before the
     * screens and the execution itself. The method does nothing when no record has the id.
     */
    private fun clearOldData(executionDataId: String) {
        realm.executeTransaction {
            realm.where(ExecutionData::class.java).equalTo("id", executionDataId).findFirst()?.let { executionData ->
                executionData.screens.forEach { screen ->
                    screen.questions.deleteAllFromRealm()
                    screen.nodes.deleteAllFromRealm()
                }

                executionData.screens.deleteAllFromRealm()
                executionData.deleteFromRealm()
            }
        }

    }


    fun convertToExecutionData(json: JSONObject): ExecutionData? {
        // Null when the json carries no activity tree, since nothing is converted then
        lateinit var executionData: ExecutionData
        var converted: ExecutionData? = null
        // The pattern has no zone, so times are read in the device's default time zone. parse
        // reads only the leading match, so trailing fractions or zone text are ignored.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        if (json.has("raw_data")) {
            if (json.getJSONObject("raw_data").has("activity_tree")) {
                json.getJSONObject("raw_data").getJSONObject("activity_tree").let { activityTree ->

                    val executionDataID = "${activityTree.getString("uuid")}_${activityTree.getString("execution_uuid")}"
                    // This runs in its own committed transaction, so the lookup below always falls
                    // through to createObject and builds a fresh record.
                    clearOldData(executionDataID)

                    realm.executeTransaction { realm ->

                        executionData = realm.where(ExecutionData::class.java).equalTo("id", executionDataID).findFirst()
                                ?: realm.createObject(ExecutionData::class.java, executionDataID)

                        executionData.uuid = activityTree.getString("uuid")
                        executionData.executionUuid = activityTree.getString("execution_uuid")

                        // getString throws JSONException for a missing key and parse throws
                        // ParseException. executeTransaction then cancels this whole write, while
                        // the deletion above stays committed.
                        executionData.execStartedAt = sdf.parse(activityTree.getString("exec_started_at"))

                        executionData.execUploadedAt = sdf.parse(activityTree.getString("exec_uploaded_at"))

                        executionData.execFinishedAt = sdf.parse(activityTree.getString("exec_finished_at"))

                        // Without coordinates, latitude and longitude keep their model defaults.
                        if(activityTree.has("coordinates")){
                            executionData.latitude = activityTree.getJSONObject("coordinates").getString("latitude")
                            executionData.longitude = activityTree.getJSONObject("coordinates").getString("longitude")
                        }


                        if (activityTree.has("screens") || activityTree.has("screens_product")) {
                            // "screens" is used when present as an array, and "screens_product"
                            // only otherwise.
                            val screens = activityTree.optJSONArray("screens") ?: activityTree.optJSONArray("screens_product")
                            for (i in 0 until screens.length()) {
                                val screen = screens.getJSONObject(i)
                                // The id falls back from uuid to product_uuid and is suffixed with
                                // the execution uuid, e.g. "s1" and "e9" give "s1_e9", so one
                                // screen in two executions gets separate rows.
                                val screenId = "${screen.optString("uuid", screen.optString("product_uuid"))}_${executionData.executionUuid}"

                                val screenData = realm.where(ScreenData::class.java).equalTo("id", screenId).findFirst()
                                        ?: realm.createObject(ScreenData::class.java, screenId)

                                with(screenData) {
                                    uuid = screen.optString("uuid", screen.optString("product_uuid"))
                                    // A missing type defaults to "Page", and only screens whose
                                    // type equals TYPE_PAGE get their questions stored.
                                    type = screen.optString("type", "Page")

                                    if(type == ScreenModel.TYPE_PAGE){
                                        val questions = screen.getJSONArray("questions")
                                        for (j in 0 until questions.length()) {
                                            val question = questions.getJSONObject(j)
                                            val questionId = "${question.getString("uuid")}_${executionData.executionUuid}"
                                            val questionData = realm.where(QuestionData::class.java).equalTo("id", questionId).findFirst()
                                                    ?: realm.createObject(QuestionData::class.java, questionId)

                                            // Numerical answers pass through
                                            // StringConverter.toNumericalAnswer, and the `!!`
                                            // below throws if it returns null.
                                            val answer =
                                                    if(question.get("type") == "Numerical") StringConverter.toNumericalAnswer(question.getString("answer"))
                                                    else question.getString("answer") as String

                                            with(questionData) {
                                                uuid = question.getString("uuid")
                                                this.answer = answer!!
                                                picture = question.getString("picture")
                                                comment = question.getString("comment")
                                            }
                                            // A question uuid repeated in the JSON reuses the same
                                            // row and adds it to the list again. The same holds
                                            // for screens below.
                                            screenData.questions.add(questionData)
                                        }
                                    }

                                }

                                executionData.screens.add(screenData)
                            }
                        }


                    }
                    // The lateinit value is read only after the transaction has committed it.
                    converted = executionData
                }
            }
        }

        return converted
    }

    /**
     * The method does nothing if no ExecutionData matches the execution's "uuid_execution_uuid"
     * id.
     */
    fun mergeDataWithExecution(execution: ActivityTreeModel) {
        realm.where(ExecutionData::class.java).equalTo("id", "${execution.uuid}_${execution.execution_uuid}").findFirst()?.let { executionData ->
            realm.executeTransaction {
                execution.retrieved_info = true
                execution.exec_started_at = executionData.execStartedAt
                execution.exec_finished_at = executionData.execFinishedAt
                execution.exec_uploaded_at = executionData.execUploadedAt
                // Joins the stored values as "latitude,longitude", e.g. "4.6,-74.1".
                execution.geotag = "${executionData.latitude},${executionData.longitude}"

                // Screens are matched by uuid, then questions by uuid within that screen.
                // Unmatched questions keep their current answer, comment and picture.
                execution.screens.forEach { screen ->
                    val screenData = executionData.screens.firstOrNull { it.uuid == screen.uuid }

                    screen.questions?.forEach { question ->

                       val questionData =  screenData?.questions?.firstOrNull { it.uuid == question.uuid }

                       questionData?.let {
                           question.answer = it.answer
                           question.comment = it.comment
                           question.picture = it.picture
                       }

                        // This runs after the copy, so the fork uses the downloaded answer, looked
                        // up as an alternative uuid. alternativeAlreadyChosen is true so
                        // ForkHelper marks the skipped questions for a choice already made.
                        if(question.isQuestionAFork){
                            val skippedAlternative = question.alternatives.firstOrNull { it.uuid == question.answer }

                            val isRepetition = screen.type == ScreenModel.TYPE_REPETITION

                            ForkHelper().setSkippedQuestionUntil(screen,
                                    question,
                                    skippedAlternative,
                                    alternativeAlreadyChosen = true,
                                    isRepetition,
                                    execution.screens,
                                    execution.isCPGActivity)
                        }

                    }
                }

                // Replaces any earlier properties with one holding read_only set to "true".
                execution.activity_properties = AdditionalInfoHelper().apply {
                    putKeyValue("read_only", "true")
                }.getAdditionalInfo()

            }
        }
    }

    /**
     * Returns true for any state other than "done". A done task needs either an ExecutionData with
     * id "activityUuid_taskUuid" or an ActivityTreeModel whose execution_uuid equals the task
     * uuid. A null activity makes the id start with "null_".
     */
    fun taskIsDoneAndDataWasDownloaded(task: TaskModel): Boolean {

        return if(task.state == "done"){
            val id = "${task.activity?.uuid}_${task.uuid}"

            realm.where(ExecutionData::class.java).equalTo("id", id).count() > 0
                    || realm.where(ActivityTreeModel::class.java).equalTo("execution_uuid", task.uuid).count() > 0
        }else{
            true
        }

    }

}
