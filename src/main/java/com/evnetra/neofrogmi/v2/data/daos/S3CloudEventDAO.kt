/*
 * Keeps CloudEvent records, grouped by resourceId, in the default Realm. insert and
 * removeEventsForResource each open a Realm, write in one transaction and then close it.
 * getEventsForResource leaves its Realm open and wraps the query results in LiveRealmResults.
 */
package com.evnetra.neofrogmi.v2.data.daos

import android.content.Context

import com.evnetra.neofrogmi.v2.base.realm.LiveRealmResults
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.daos.interfaces.CloudEventDAO
import com.evnetra.neofrogmi.v2.data.models.CloudEvent

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults

import javax.inject.Inject

class S3CloudEventDAO @Inject constructor(val context: Context) : CloudEventDAO {

    override fun removeEventsForResource(resourceId: String) {
        val realm = Realm.getInstance(RealmConfigs.getRealmDefaultConfig()!!)

        realm.executeTransaction {
            // Deletes every event for the resource. When none match, nothing is deleted.
            realm.where(CloudEvent::class.java)
                .equalTo("resourceId", resourceId)
                .findAll()
                .deleteAllFromRealm()
        }
        realm.close()
    }

    private fun <T : RealmModel> asLiveData(results: RealmResults<T>) = LiveRealmResults(results)

    override fun insert(event: CloudEvent) {
        val realm = Realm.getInstance(RealmConfigs.getRealmDefaultConfig()!!)
        realm.executeTransaction {
            realm.insertOrUpdate(event)
        }
        realm.close()
    }

    override fun getEventsForResource(resourceId: String): LiveRealmResults<CloudEvent> {
        // Not closed, because the returned results depend on this instance staying open.
        val realm = Realm.getInstance(RealmConfigs.getRealmDefaultConfig()!!)
        val realmResults = realm
                .where(CloudEvent::class.java)
                .equalTo("resourceId", resourceId)
                .findAll()

        return asLiveData(realmResults)
    }
}
