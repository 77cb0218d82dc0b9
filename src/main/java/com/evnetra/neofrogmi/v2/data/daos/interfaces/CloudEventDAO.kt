/*
 * Declares per-resource storage of cloud events: insert them, list them as live Realm results, and
 * remove them by resource id.
 */
package com.evnetra.neofrogmi.v2.data.daos.interfaces

import com.evnetra.neofrogmi.v2.base.realm.LiveRealmResults
import com.evnetra.neofrogmi.v2.data.models.CloudEvent

interface CloudEventDAO {
    fun getEventsForResource(resourceId: String): LiveRealmResults<CloudEvent>
    fun removeEventsForResource(resourceId: String)
    fun insert(event: CloudEvent)
}
