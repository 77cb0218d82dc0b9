/*
 * Turns a JSON payload into a Realm graph of one execution, its screens and their questions. The
 * single method opens a Realm and asks ExecutionDataDao to clear old data under the combined
 * execution key. It then writes every row inside one transaction, so a parse error leaves none of
 * that write committed. Each screen and question id is its own uuid joined to the execution uuid,
 * which keeps the same screen or question from colliding across executions.
 */
package com.caldato.dynamicshelf.data.repository.parser

import android.annotation.SuppressLint
import com.caldato.dynamicshelf.data.db.ExecutionDataDao
import com.evnetra.neofrogmi.helpers.StringConverter
import com.evnetra.neofrogmi.models.others.rawdata.ExecutionData
import com.evnetra.neofrogmi.models.others.rawdata.QuestionData
import com.evnetra.neofrogmi.models.others.rawdata.ScreenData
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm
import org.json.JSONObject
import java.text.SimpleDateFormat

class RawDataHelper(var executionDataDao: ExecutionDataDao) {

    /**
     * Builds Realm ExecutionData, ScreenData and QuestionData objects from the activity_tree in a
     * payload's raw_data. Rows that already exist are found by id and reused. Returns a detached
     * copy of the execution, or null when the payload has no raw_data.activity_tree.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertToExecutionData(json: JSONObject): ExecutionData? {
        // Declared lateinit because it is assigned inside the transaction lambda and read again
        // afterwards by copyFromRealm.
        lateinit var executionData: ExecutionData
        var converted: ExecutionData? = null
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        // The pattern has no zone or fractional seconds, so times are read in the device's default
        // zone, and a string that does not start with this layout makes parse throw.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        if(json.has("raw_data") && json.getJSONObject("raw_data").has("activity_tree")){
            val input = json.getJSONObject("raw_data").getJSONObject("activity_tree")

            // For uuid "a1" and execution_uuid "e9" the key is "a1_e9", the same id used for the
            // DAO cleanup and for the Realm row.
            val executionUUID = input.getString("uuid") + "_" + input.getString("execution_uuid")
            executionDataDao.clearOldData(executionUUID)

            // If any step in this block throws, executeTransaction cancels the transaction and
            // rethrows, so none of its writes are kept.
            realm.executeTransaction {
                executionData = realm.where(ExecutionData::class.java).equalTo("id", executionUUID)
                    .findFirst() ?: realm.createObject(ExecutionData::class.java, executionUUID)

                executionData.apply {
                    uuid = input.getString("uuid")
                    executionUuid = input.getString("execution_uuid")
                    execStartedAt = formatter.parse(input.getString("exec_started_at"))
                    execUploadedAt = formatter.parse(input.getString("exec_uploaded_at"))
                    execFinishedAt = formatter.parse(input.getString("exec_finished_at"))
                    if (input.has("coordinates")) {
                        latitude = input.getJSONObject("coordinates").getString("latitude")
                        longitude = input.getJSONObject("coordinates").getString("longitude")
                    }
                }

                if (input.has("screens") || input.has("screens_product")) {
                    // "screens" wins when both keys exist; "screens_product" is used only when
                    // "screens" is absent or not an array.
                    val screensArray = input.optJSONArray("screens") ?: input.optJSONArray("screens_product")
                    for (screenPos in 0 until screensArray.length()) {
                        val jsonScreen = screensArray.getJSONObject(screenPos)

                        // optString falls back to product_uuid only when uuid is absent; with
                        // product_uuid "p7" and execution "e9" the id is "p7_e9".
                        val screenUUID = jsonScreen.optString("uuid",
                            jsonScreen.optString("product_uuid")) + "_" + executionData.executionUuid
                        val screenData = realm.where(ScreenData::class.java).equalTo("id", screenUUID)
                            .findFirst() ?: realm.createObject(ScreenData::class.java, screenUUID)

                        screenData.apply {
                            uuid = jsonScreen.optString("uuid", jsonScreen.optString("product_uuid"))
                            type = jsonScreen.optString("type", "Page")
                        }

                        val questionsArray = jsonScreen.getJSONArray("questions")
                        for (question in 0 until questionsArray.length()) {
                            val jsonQuestion = questionsArray.getJSONObject(question)

                            val questionUUID = jsonQuestion.getString("uuid") + "_" + executionData.executionUuid
                            val questionData = realm.where(QuestionData::class.java)
                                .equalTo("id", questionUUID).findFirst() ?: realm.createObject(QuestionData::class.java, questionUUID)

                            // Only Numerical answers that parse as an Int of 100 or more go
                            // through StringConverter: "250" is converted, while "99" and "12.5"
                            // are stored as given.
                            var answer = jsonQuestion.getString("answer")
                            if (jsonQuestion["type"] == "Numerical" &&
                                answer.toIntOrNull() != null && answer.toInt() >= 100){
                                answer = StringConverter.toNumericalAnswer(jsonQuestion.getString("answer"))
                            }

                            questionData.apply {
                                uuid = jsonQuestion.getString("uuid")
                                this.answer = answer
                                picture = jsonQuestion.getString("picture")
                                comment = jsonQuestion.getString("comment")
                            }
                            screenData.questions.add(questionData)
                        }
                        executionData.screens.add(screenData)
                    }
                }
                realm.copyToRealmOrUpdate(executionData)
            }
            // copyFromRealm returns an unmanaged copy, which stays readable after the Realm is
            // closed below.
            converted = realm.copyFromRealm(executionData)
        }
        realm.close()
        return converted
    }
}
