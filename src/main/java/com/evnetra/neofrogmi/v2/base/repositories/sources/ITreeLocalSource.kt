/*
 * Declares a single query that yields scheduled ActivityPeriod records as RealmResults.
 */
package com.evnetra.neofrogmi.v2.base.repositories.sources

import com.evnetra.neofrogmi.models.ActivityPeriod
import io.realm.RealmResults

interface ITreeLocalSource {
    fun getScheduledEventsForUser():  RealmResults<ActivityPeriod?>
}
