/*
 * Updates the stored progress of one execution in Realm, looked up by its uuid. updateCloudEvent
 * works on CloudEvent rows in the default config, and updateExecutionStatus works on
 * ActivityTreeModel rows in the super user config. Each method opens its own Realm instance, which
 * `use` closes. Each method makes its change inside a single transaction. Each method logs whether
 * the row was found, either remotely through Frog or only to Logcat. A missing row is logged and
 * otherwise ignored.
 */
package com.evnetra.neofrogmi.helpers

import android.util.Log
import com.evnetra.neofrogmi.v2.background.logservice.Frog
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.Realm

class ActivityStatusHelper {

    companion object {

        fun updateCloudEvent(exeUUID: String, status: Int, sendLog: Boolean = false) {
            // The `!!` throws if the default config has not been set yet, before any Realm is
            // opened.
            Realm.getInstance(RealmConfigs.realmDefaultConfig!!).use { realm ->
            realm.executeTransaction {
                val cloudEvent = it.where(
                    CloudEvent::class.java
                ).equalTo(
                    "resourceId",
                    exeUUID
                ).findFirst()
                // Only the first CloudEvent whose resourceId matches is changed, and its attempt
                // counter grows by one on each call. For example, a row at attempt 2 ends at 3
                // with the new status.
                val log = if (cloudEvent != null) {
                    cloudEvent.status = status
                    cloudEvent.attempt += 1
                    it.copyToRealmOrUpdate(cloudEvent)

                    "ActivityFounded: $exeUUID, $status"
                } else {
                    "ActivityNotFound: $exeUUID"
                }
                // The log is written inside the transaction, after the change, so the message
                // reflects the outcome of this lookup.
                if (sendLog) {
                    Frog.mi("updateCloudEventStatus", log)
                } else {
                    Log.d("updateCloudEventStatus", log)
                }
            }
            }
        }

        fun updateExecutionStatus(
            exeUUID: String,
            status: Int,
            upload_status: Int,
            confirmation: Int? = null,
            sendLog: Boolean = false
        ) {
            // Uses the super user config, not the default one, so the ActivityTreeModel rows must
            // live in that Realm.
            Realm.getInstance(RealmConfigs.superRealmUserConfig).use { realm ->
            realm.executeTransaction {
                val executionModel = it.where(
                    ActivityTreeModel::class.java
                ).equalTo(
                    "execution_uuid",
                    exeUUID
                ).findFirst()
                val log = if (executionModel != null) {
                    executionModel.status = status
                    executionModel.upload_status = upload_status
                    // A null confirmation keeps the stored confirmation_status unchanged, while
                    // status and upload_status are always overwritten on a found row.
                    if (confirmation != null) {
                        executionModel.confirmation_status = confirmation
                    }
                    it.copyToRealmOrUpdate(executionModel)

                    "ActivityFounded: $exeUUID, $status, $upload_status, $confirmation"
                } else {
                    "ActivityNotFound: $exeUUID"
                }
                if (sendLog) {
                    Frog.mi("updateExecutionStatus", log)
                } else {
                    Log.d("updateExecutionStatus", log)
                }
            }
            }
        }
    }
}
