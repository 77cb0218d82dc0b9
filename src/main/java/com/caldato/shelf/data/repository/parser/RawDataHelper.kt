/*
 * Turns an uploaded JSON record into Realm objects: one ExecutionData, its ScreenData entries and
 * each screen's QuestionData. Every object is keyed by its own uuid joined to the execution uuid.
 * One call opens a Realm and passes that key to the DAO's clearOldData. It then writes everything
 * in a single transaction, reusing rows that already exist under a key and creating the rest. The
 * result is copied out of Realm before the instance closes, so callers never hold managed objects.
 */
package com.caldato.shelf.data.repository.parser

import com.caldato.shelf.data.db.ExecutionDataDao
import com.evnetra.neofrogmi.helpers.StringConverter
import com.evnetra.neofrogmi.models.others.rawdata.ExecutionData
import com.evnetra.neofrogmi.models.others.rawdata.QuestionData
import com.evnetra.neofrogmi.models.others.rawdata.ScreenData
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm
import org.json.JSONObject
import java.text.SimpleDateFormat

class RawDataHelper constructor(var executionDataDao: ExecutionDataDao) {


    /**
     * Upserts one ExecutionData keyed "<uuid>_<execution_uuid>", e.g. "a1_e9". Returns a detached
     * copy of it, or null when the JSON has no raw_data.activity_tree.
     */
    fun convertToExecutionData(json: JSONObject): ExecutionData? {

        // This instance is closed at the end of the method on both the normal and the no-data
        // paths.
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        lateinit var executionData: ExecutionData
        var converted: ExecutionData? = null
        // The pattern has no zone, so a text such as "2021-03-04T10:15:30" is read in the device's
        // default time zone; parse throws on text it cannot read.
        val datePattern = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        if (json.has("raw_data") && json.getJSONObject("raw_data").has("activity_tree")) {
            val activityTree = json.getJSONObject("raw_data").getJSONObject("activity_tree")
            val primaryKeyExecution =
                activityTree.getString("uuid") + "_" + activityTree.getString(
                    "execution_uuid"
                )

            // Called with the execution key before the transaction starts.
            executionDataDao.clearOldData(primaryKeyExecution)
            realm.executeTransaction {
                // Look up first, because createObject with a primary key that already exists
                // throws.
                executionData = realm.where(ExecutionData::class.java)
                    .equalTo("id", primaryKeyExecution).findFirst()
                    ?: realm.createObject(
                        ExecutionData::class.java,
                        primaryKeyExecution
                    )

                executionData.uuid = activityTree.getString("uuid")
                executionData.executionUuid = (
                    activityTree.getString(
                        "execution_uuid"
                    )
                )
                // getString throws when any of the three timestamp keys is missing, and an
                // exception inside executeTransaction cancels the whole write.
                executionData.execStartedAt = (
                    datePattern.parse(
                        activityTree.getString(
                            "exec_started_at"
                        )
                    )
                )
                executionData.execUploadedAt = (
                    datePattern.parse(
                        activityTree.getString(
                            "exec_uploaded_at"
                        )
                    )
                )
                executionData.execFinishedAt = (
                    datePattern.parse(
                        activityTree.getString(
                            "exec_finished_at"
                        )
                    )
                )

                // Coordinates are optional; when absent, latitude and longitude keep whatever the
                // row already had.
                if (activityTree.has("coordinates")) {
                    executionData.latitude = (
                        activityTree.getJSONObject(
                            "coordinates"
                        ).getString("latitude")
                    )
                    executionData.longitude = (
                        activityTree.getJSONObject(
                            "coordinates"
                        ).getString("longitude")
                    )
                }

                if (activityTree.has("screens") || activityTree.has("screens_product")) {

                    // When both arrays are present, "screens" wins and "screens_product" is
                    // ignored.
                    val screensTree =
                        activityTree.optJSONArray("screens") ?: activityTree.optJSONArray(
                            "screens_product"
                        )

                    for (i in 0 until screensTree.length()) {
                        val screen = screensTree.getJSONObject(i)


                        // The screen uuid falls back to "product_uuid", and to an empty string
                        // when neither key exists.
                        val primaryEntryUuid = screen.optString(
                            "uuid",
                            screen.optString("product_uuid")
                        )

                        // Scoping the key by execution, e.g. "s1_e9", keeps the same screen in two
                        // executions as separate rows.
                        val keyPrimary = primaryEntryUuid + "_" + executionData.executionUuid


                        var createScreen = realm.where(ScreenData::class.java)
                            .equalTo("id", keyPrimary).findFirst()
                        if (createScreen == null) {
                            createScreen =
                                realm.createObject(
                                    ScreenData::class.java,
                                    keyPrimary
                                )
                        }
                        createScreen.uuid = primaryEntryUuid
                        // Screens without a type are stored as "Page".
                        createScreen.type = screen.optString("type", "Page")

                        // Unlike the optional fields above, every screen must carry a "questions"
                        // array, or getJSONArray throws.
                        val questions = screen.getJSONArray("questions")

                        for (j in 0 until questions.length()) {
                            val question = questions.getJSONObject(j)
                            val questionKeyUniq =
                                question.getString("uuid") + "_" + executionData.executionUuid

                            var answerValue: String?
                            var questionData =
                                realm.where(QuestionData::class.java)
                                    .equalTo("id", questionKeyUniq).findFirst()
                            if (questionData == null) {
                                questionData =
                                    realm.createObject(
                                        QuestionData::class.java,
                                        questionKeyUniq
                                    )
                            }
                            // Only "Numerical" answers pass through StringConverter; every other
                            // type is stored as the raw string.
                            if (question.get("type") == "Numerical")
                                answerValue = StringConverter.toNumericalAnswer(question.getString("answer"))
                            else
                                answerValue = question.getString("answer")
                            questionData.uuid = question.getString("uuid")
                            // A null converted answer throws here and aborts the transaction.
                            questionData.answer = answerValue!!
                            questionData.picture = question.getString("picture")
                            questionData.comment = question.getString("comment")
                            // Questions and screens are appended in JSON order.
                            createScreen.questions.add(questionData)
                        }
                        executionData.screens.add(createScreen)
                    }
                }
                realm.copyToRealmOrUpdate(executionData)
            }
            // The detached copy stays readable after the Realm closes below, which a managed
            // object would not.
            converted = realm.copyFromRealm(executionData)
        }
        realm.close()
        return converted
    }


}
