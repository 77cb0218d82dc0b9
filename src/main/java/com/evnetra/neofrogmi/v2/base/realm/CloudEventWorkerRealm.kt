/*
 * Wraps one Realm instance, runs caller-supplied write transactions on a CloudEvent and stamps its
 * updatedAt, and closes the instance when work is done.
 */
package com.evnetra.neofrogmi.v2.base.realm

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import io.realm.Realm
import io.realm.kotlin.isValid
import java.util.Date

class CloudEventWorkerRealm(val realm : Realm)
{
    fun closeRealmInstance()
    {
        NeoCaldatoApplication.logInfo("[CloudEventWorkerRealm] closing realm instance")
        realm.close()
    }
    fun execute(cloudEvent: CloudEvent, transaction : (CloudEvent) -> Unit)
    {
        realm.executeTransaction {
            transaction(cloudEvent)
            // The transaction may delete the event, so validity is checked before updatedAt is
            // written to it.
            if (cloudEvent.isValid())
                cloudEvent.updatedAt = Date()
        }
    }
}
