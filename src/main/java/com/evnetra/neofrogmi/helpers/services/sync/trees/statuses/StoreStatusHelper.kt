/*
 * Handles the store status kind. Stores in any state other than active or rejected count as
 * pending, and their uuids are sent in the shared format. Each response entry writes its new state
 * and optional rejection message onto the store with the same uuid. The write happens twice, once
 * inside executeInUserLoggedRealm and once inside executeInDefaultRealm, and both passes query
 * through this helper's realm field. Only the first pass notifies the user and marks the rejected
 * store's executions inactive.
 */
package com.evnetra.neofrogmi.helpers.services.sync.trees.statuses

import android.content.Context

import com.evnetra.neofrogmi.helpers.notifications.NotificationManager
import com.evnetra.neofrogmi.models.RequestableByUUID
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StoreStatusHelper(context: Context) : StatusHelper(context) {
    override val type: StatusEnum
        get() = StatusEnum.STORE

    override fun findPendings(): List<RequestableByUUID> {
        return realm
                .where(StoreModel::class.java)
                .notEqualTo("state", StoreModel.STATE_ACTIVE)
                .notEqualTo("state", StoreModel.STATE_REJECTED)
                .findAll()
    }

    override fun findPendingsAsString(): String {
        NeoCaldatoApplication.logInfo(" -> Solving pending Store statuses")
        return getStringRepresentationFromUuids(findPendings())
    }

    /**
     * Unlike executions, no further filter applies, so every pending store is eligible for the
     * request, up to the 15-uuid cap.
     */
    override fun hasPendings(): Boolean {
        return findPendings().size > 0
    }

    @Throws(JSONException::class)
    override fun performUpdate(jsonArray: JSONArray) {
        for (i in 0 until jsonArray.length()) {
            val jsonObject: JSONObject = jsonArray.getJSONObject(i)

            val uuid: String = jsonObject.getString("uuid")
            val state: String = jsonObject.getString("state")
            // reject_message is optional; when absent, reject_reason is set to null and any
            // earlier message is cleared.
            val reject_reason: String? = if (jsonObject.has("reject_message")) jsonObject.getString("reject_message") else null

            sessionManager.executeInUserLoggedRealm {
                val dbModel: StoreModel? = this@StoreStatusHelper.realm.where(StoreModel::class.java).equalTo("uuid", uuid).findFirst()

                dbModel?.let {
                    it.state = state
                    it.reject_reason = reject_reason
                }

                // Rejection is checked after the new state is assigned, so a store that has just
                // turned rejected triggers the notification and deactivation, and it no longer
                // appears in findPendings afterwards.
                if (dbModel != null && dbModel.stateIsRejected()) {
                    NotificationManager.getInstance(context).showNotificationForRejectedStore(dbModel)
                    treeManager.markAsInactiveAllExecutionsMadeInStore(context, dbModel)
                }
            }

            // Repeats the state and reject reason write inside executeInDefaultRealm, without a
            // notification or changes to executions.
            sessionManager.executeInDefaultRealm {
                val dbModel: StoreModel? = this@StoreStatusHelper.realm.where(StoreModel::class.java).equalTo("uuid", uuid).findFirst()

                dbModel?.let {
                    it.state = state
                    it.reject_reason = reject_reason
                }

            }
        }
    }


}
