/*
 * Keeps ExecutionData records in the Realm opened with RealmConfigs.superRealmUserConfig and
 * applies them to ActivityTreeModel objects. Each method opens its own instance and closes it at
 * the end. Two methods build a record's id as an activity uuid, an underscore and a second uuid.
 * The stored timestamps, geotag and answers flow into the tree, and forks are replayed so that
 * skipped questions match the restored answers.
 */
package com.caldato.dynamicshelf.data.db

import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.ForkHelper
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.others.rawdata.ExecutionData
import com.evnetra.neofrogmi.models.others.rawdata.QuestionData
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.Realm
import io.realm.kotlin.deleteFromRealm

class ExecutionDataDaoImpl : ExecutionDataDao {

    override fun clearOldData(executionDataId: String) {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        // Questions and nodes are deleted before their screens, and screens before the record,
        // because once a parent is deleted its children can no longer be reached through it.
        realm.executeTransaction {
            val data = realm.where(ExecutionData::class.java)
                    .equalTo("id", executionDataId)
                    .findFirst()

            // An unknown id deletes nothing and still commits an empty transaction.
            data?.let { rowData ->
                for (screen in rowData.screens) {
                    screen.questions.deleteAllFromRealm()
                    screen.nodes.deleteAllFromRealm()
                }
                rowData.screens.deleteAllFromRealm()
                rowData.deleteFromRealm()
            }
        }
        realm.close()
    }

    override fun mergeDataWithExecution(execution: ActivityTreeModel) {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        // For example, uuid "a1" and execution_uuid "e9" give the id "a1_e9".
        val executionDataId = execution.uuid + "_" + execution.execution_uuid
        val data = realm.where(ExecutionData::class.java)
                .equalTo("id", executionDataId)
                .findFirst()
        // With no stored record the tree is left unchanged, and isRetrieved_info keeps its earlier
        // value.
        data?.let { realmData ->
            realm.executeTransaction {
                execution.isRetrieved_info = true

                execution.exec_started_at = realmData.execStartedAt
                execution.exec_finished_at = realmData.execFinishedAt
                execution.exec_uploaded_at = realmData.execUploadedAt
                // Stored as "latitude,longitude", so latitude 1.5 and longitude -2.0 give
                // "1.5,-2.0".
                execution.setGeotag("${realmData.latitude},${realmData.longitude}")

                for (screenModel in execution.screens) {
                    // Screens whose question list is null are skipped.
                    val questions = screenModel.questions ?: continue

                    for (questionModel in questions) {

                        // The last stored question with the same uuid wins
                        var dbQuestion: QuestionData? = null
                        // The search runs over every stored screen, not only the matching one. A
                        // question with no stored match keeps its current answer, comment and
                        // picture.
                        for (dbScreen in realmData.screens) {
                            for (dbQuestionIterator in dbScreen.questions) {
                                if (dbQuestionIterator.uuid == questionModel.uuid) {
                                    dbQuestion = dbQuestionIterator
                                }
                            }
                        }

                        dbQuestion?.let {
                            questionModel.answer = dbQuestion.answer
                            questionModel.comment = dbQuestion.comment
                            questionModel.setPicture(dbQuestion.picture)
                        }

                        // This check runs after the answer is restored, so the fork follows the
                        // downloaded answer. Forks are replayed in screen and question order.
                        if (questionModel.isQuestionAFork) {
                            var alternative: AlternativeModel? = null
                            // If no alternative's uuid equals the answer, alternative stays null
                            // and is still passed to ForkHelper.
                            for (testAlternative in questionModel.alternatives) {
                                if (testAlternative.uuid == questionModel.answer) {
                                    alternative = testAlternative
                                    break
                                }
                            }

                            val repetitionScreen = (screenModel.type == ScreenModel.TYPE_REPETITION)
                            ForkHelper().setSkippedQuestionUntil(screenModel,
                                    questionModel,
                                    alternative,
                                    true,
                                    repetitionScreen,
                                    execution.screens,
                                    execution.isCPGActivity)
                        }
                    }
                }

                // A new helper holding only read_only replaces whatever activity_properties held
                // before.
                val helper = AdditionalInfoHelper()
                helper.putKeyValue("read_only", "true")
                execution.activity_properties = helper.getAdditionalInfo()
            }
        }
        realm.close()
    }

    override fun taskIsDoneAndDataWasDownloaded(task: TaskModel): Boolean {
        // Tasks that are not done are reported as true
        var taskIsDoneAndDataWasDownloaded = true
        // Only tasks in state "done" query the database.
        if (task.state == "done") {
            val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

            // If activity is null, Kotlin's nullable string concatenation gives "null_" plus the
            // task uuid. The first query then matches only a record stored under that id.
            val executionDataId = task.activity?.uuid + "_" + task.uuid
            // Either a stored ExecutionData record or an ActivityTreeModel whose execution_uuid is
            // the task uuid counts as downloaded.
            taskIsDoneAndDataWasDownloaded = (realm.where(ExecutionData::class.java).equalTo("id", executionDataId).count() > 0 || realm.where(ActivityTreeModel::class.java).equalTo("execution_uuid", task.uuid).count() > 0)
            realm.close()
        }

        return taskIsDoneAndDataWasDownloaded
    }
}
