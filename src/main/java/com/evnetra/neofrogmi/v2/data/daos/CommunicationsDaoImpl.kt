/*
 * Stores and updates CommunicationModel records in the super-user Realm, looked up by
 * communicationsUuid. Each method opens its own Realm, does its work in one transaction and closes
 * the Realm before returning. saveQuestionnaire creates the record when it is missing.
 * markAsStarted and markAsEnded only change a record that already exists and do nothing when none
 * matches.
 */
package com.evnetra.neofrogmi.v2.data.daos

import com.evnetra.neofrogmi.models.CommunicationModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.daos.interfaces.CommunicationsDao

import io.realm.Realm

import java.util.Calendar

import javax.inject.Inject

import org.json.JSONObject

class CommunicationsDaoImpl @Inject constructor() : CommunicationsDao {

    /**
     * Returns null when no record has the given UUID.
     */
    override fun findCommunication(communicationsUuid: String): CommunicationModel? {
        var jsonQuestion: CommunicationModel? = null
        val realm = Realm.getInstance(RealmConfigs.getSuperRealmUserConfig())
        realm.executeTransaction { transactionRealm ->
            val communicationModel = transactionRealm.where(CommunicationModel::class.java)
                .equalTo("communicationsUuid", communicationsUuid)
                .findFirst()

            // copyFromRealm detaches the object, so the caller can still read it after
            // realm.close() below.
            jsonQuestion = communicationModel?.let { transactionRealm.copyFromRealm(it) }
        }
        realm.close()
        return jsonQuestion
    }

    override fun markAsEnded(communicationsUuid: String, jsonAnswer: JSONObject) {
        val realm = Realm.getInstance(RealmConfigs.getSuperRealmUserConfig())
        realm.executeTransaction { transactionRealm ->
            val communicationModel =
                transactionRealm.where(CommunicationModel::class.java).equalTo("communicationsUuid", communicationsUuid)
                    .findFirst()
            // With no matching record, every ?. call here and below is skipped and the transaction
            // commits no change.
            communicationModel?.finishedAt = Calendar.getInstance().time
            // The answers are stored as the JSON text of jsonAnswer.
            communicationModel?.checklistAnswers = jsonAnswer.toString()
            communicationModel?.let { transactionRealm.copyToRealmOrUpdate(it) }
        }
        realm.close()
    }

    override fun markAsStarted(communicationsUuid: String) {
        val realm = Realm.getInstance(RealmConfigs.getSuperRealmUserConfig())
        realm.executeTransaction { transactionRealm ->
            val communicationModel =
                transactionRealm.where(CommunicationModel::class.java).equalTo("communicationsUuid", communicationsUuid)
                    .findFirst()
            // The start time is overwritten on each call, so calling this again for the same
            // record moves createdAt forward.
            communicationModel?.createdAt = Calendar.getInstance().time
            communicationModel?.let { transactionRealm.copyToRealmOrUpdate(it) }
        }
        realm.close()
    }

    override fun saveQuestionnaire(communicationsUuid: String, tagUuid: String, checklist: JSONObject) {
        val realm = Realm.getInstance(RealmConfigs.getSuperRealmUserConfig())
        realm.executeTransaction { transactionRealm ->
            var communicationModel =
                transactionRealm.where(CommunicationModel::class.java).equalTo("communicationsUuid", communicationsUuid)
                    .findFirst()

            // A new record gets the UUID, tagUuid and checklist. An existing record has only its
            // checklist replaced, so a different tagUuid passed for it is ignored.
            if(communicationModel == null) {
                communicationModel = CommunicationModel()
                communicationModel!!.communicationsUuid = communicationsUuid
                communicationModel!!.tagUuid = tagUuid
                communicationModel!!.checklist = checklist.toString()
                transactionRealm.copyToRealmOrUpdate(communicationModel)
            } else {
                communicationModel.checklist = checklist.toString()
                transactionRealm.copyToRealmOrUpdate(communicationModel)
            }
        }
        realm.close()
    }
}
