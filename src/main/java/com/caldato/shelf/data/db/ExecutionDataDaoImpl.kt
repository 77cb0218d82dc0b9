/*
 * Reads and writes downloaded execution records in the Realm opened with
 * RealmConfigs.superRealmUserConfig, and each method opens its own instance. Records are keyed by
 * activity uuid and execution uuid joined with an underscore. mergeDataWithExecution copies a
 * record's times, position and per-question answers onto the matching ActivityTreeModel and marks
 * it read-only. taskIsDoneAndDataWasDownloaded checks for such a record or for an existing tree,
 * and clearOldData deletes a record together with its screens, questions and nodes.
 */
package com.caldato.shelf.data.db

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

class ExecutionDataDaoImpl: ExecutionDataDao {
    override fun clearOldData(executionDataId: String) {
        Realm.getInstance(RealmConfigs.superRealmUserConfig).let { realm ->
            realm.executeTransaction {
                // A missing id leaves toDelete null, so the transaction deletes nothing.
                val toDelete = realm.where(ExecutionData::class.java).equalTo("id", executionDataId)
                        .findFirst()

                // Realm does not cascade deletes, so each screen's questions and nodes are removed
                // explicitly, and they are reached through the screen while it is still valid.
                toDelete?.screens?.forEach {
                    it.questions.deleteAllFromRealm()
                    it.nodes.deleteAllFromRealm()
                }
                toDelete?.screens?.deleteAllFromRealm()
                // The record is deleted last because its screens list is read from it.
                toDelete?.deleteFromRealm()
            }

            realm.close()
        }
    }

    override fun mergeDataWithExecution(execution: ActivityTreeModel) {
        Realm.getInstance(RealmConfigs.superRealmUserConfig).let { realm ->
            val key = execution.uuid + "_" + execution.execution_uuid

            // This key has the same shape as the one in taskIsDoneAndDataWasDownloaded: uuid "a1"
            // and execution_uuid "t9" give "a1_t9". With no match, the execution is left
            // untouched.
            val executionData = realm.where(ExecutionData::class.java).equalTo("id", key).findFirst()
            if (executionData != null) {
                realm.executeTransaction {
                    execution.apply {
                        isRetrieved_info = true
                        exec_started_at = executionData.execStartedAt
                        exec_finished_at = executionData.execFinishedAt
                        exec_uploaded_at = executionData.execUploadedAt
                        // Latitude 1.5 and longitude 2.0 give "1.5,2.0".
                        geotag = "${executionData.latitude},${executionData.longitude}"

                        screens.forEach { screen ->
                            screen.questions?.forEach { question ->
                                var questionDataToUse: QuestionData? = null
                                // Scans every downloaded screen without stopping early, so if
                                // several questions share the uuid, the last one wins. If none
                                // matches, the question keeps its own answer, comment and picture.
                                executionData.screens.forEach {
                                    it.questions.forEach {
                                        if (it.uuid == question.uuid) {
                                            questionDataToUse = it
                                        }
                                    }
                                }

                                questionDataToUse?.let { inputData ->
                                    question.answer = inputData.answer
                                    question.comment = inputData.comment
                                    question.picture = inputData.picture
                                }

                                // Runs after the answer is copied, so the alternative is picked by
                                // the downloaded answer. firstOrNull yields null when no
                                // alternative uuid equals it.
                                if (question.isQuestionAFork()) {
                                    val alternativeModel: AlternativeModel? = question.alternatives.firstOrNull { alternative ->
                                        alternative.uuid == question.answer
                                    }

                                    ForkHelper().setSkippedQuestionUntil(screen, question, alternativeModel, true, screen.type == ScreenModel.TYPE_REPETITION
                                            , execution.screens, execution.isCPGActivity)
                                }
                            }
                        }

                        // Downloaded executions are shown as read-only
                        AdditionalInfoHelper().also {
                            it.putKeyValue("read_only", "true")
                            // The value comes from a newly created helper, so any previous
                            // activity_properties value is replaced rather than extended.
                            activity_properties = it.getAdditionalInfo()
                        }
                    }
                }
            }

            realm.close()
        }
    }

    override fun taskIsDoneAndDataWasDownloaded(task: TaskModel): Boolean {
        // A task in any other state counts as downloaded and needs no database lookup.
        if (task.state == "done") {
            return Realm.getInstance(RealmConfigs.superRealmUserConfig).let { realm ->
                val key = "${task.activity?.uuid}_${task.uuid}"
                // A null activity makes the key start with "null_". Either an execution record or
                // a tree already tied to this task uuid counts as downloaded.
                val amount = realm.where(ExecutionData::class.java).equalTo("id", key).count()
                val amount2 = realm.where(ActivityTreeModel::class.java).equalTo("execution_uuid", task.uuid).count()

                // The counts are plain numbers, so they remain usable after the instance is
                // closed.
                realm.close()

                return amount > 0 || amount2 > 0
            }
        }

        return true
    }
}
