/*
 * Reads and writes checklist questions and answers in the Realm opened with
 * RealmConfigs.superRealmUserConfig. Questions are returned directly by lookup, and answers are
 * upserted by UUID. findAnswer starts a coroutine on uiScope that loads a detached answer and
 * publishes it through jsonAnswer for observers.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evnetra.neofrogmi.models.checklist.JsonAnswers
import com.evnetra.neofrogmi.models.checklist.JsonQuestion
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm
import java.util.Date
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckListViewModel : ViewModel() {

    /**
     * Parent job of uiScope, so every coroutine launched by findAnswer runs as its child.
     */
    private var viewModelJob: CompletableJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Latest result of findAnswer; null when no answer matched the UUID.
     */
    private val _jsonAnswer = MutableLiveData<JsonAnswers?>()
    val jsonAnswer: LiveData<JsonAnswers?>
        get() = _jsonAnswer

    /**
     * Returns the first JsonQuestion whose jsonQuestionUUID equals uuid, or null when none
     * matches; the query runs inside a write transaction.
     */
    fun getStoreCheckForm(uuid: String): JsonQuestion? {
        var answer: JsonQuestion? = null
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        realm.executeTransaction { realmTx ->
            answer = realmTx.where(JsonQuestion::class.java)
                .equalTo("jsonQuestionUUID", uuid).findFirst()
        }
        return answer
    }

    /**
     * Upserts by jsonAnswerUUID. A new answer gets both UUIDs and the current createdAt, while an
     * existing one keeps its own. Either way only response is overwritten before
     * copyToRealmOrUpdate.
     */
    fun setStoreCheckAnswer(pAnswer: String, pJsonQuestionUUID: String, pJsonAnswerUUID: String) {
        var answer: JsonAnswers?
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        realm.executeTransaction { realmTx ->
            answer = realmTx.where(JsonAnswers::class.java)
                .equalTo("jsonAnswerUUID", pJsonAnswerUUID).findFirst()
            if (answer == null) {
                answer = JsonAnswers().apply {
                    jsonAnswerUUID = pJsonAnswerUUID
                    jsonQuestionsUUID = pJsonQuestionUUID
                    createdAt = Date()
                }
            }
            answer!!.response = pAnswer
            realmTx.copyToRealmOrUpdate(answer)
        }
    }

    // Loads a detached copy of the answer on the IO dispatcher and publishes it (or null) on the caller's thread
    private suspend fun getStoreCheckAnswer(uuid: String) {
        _jsonAnswer.value = withContext(Dispatchers.IO) {
            var answer: JsonAnswers? = null
            val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
            realm.executeTransaction { realmTx ->
                val found = realmTx.where(JsonAnswers::class.java)
                    .equalTo("jsonAnswerUUID", uuid).findFirst()
                if (found != null) {
                    // copyFromRealm detaches the object so its fields stay readable after
                    // realm.close() below.
                    answer = realmTx.copyFromRealm(found)
                }
            }
            realm.close()
            answer
        }
    }

    /**
     * Returns immediately; the result arrives later through jsonAnswer.
     */
    fun findAnswer(uuid: String){
        uiScope.launch{
            getStoreCheckAnswer(uuid)
        }
    }

}
