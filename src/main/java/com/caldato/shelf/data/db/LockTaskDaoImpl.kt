/*
 * Stores, looks up and removes LockedTask rows by store uuid in the Realm from
 * RealmConfigs.superRealmUserConfig.
 */
package com.caldato.shelf.data.db

import com.evnetra.neofrogmi.models.taskmanagement.LockedTask
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm

class LockTaskDaoImpl: LockTaskDao {
    override fun clearLockedTask(storeUUID: String) {
        Realm.getInstance(RealmConfigs.superRealmUserConfig).let {
            // Deletes every row for the store, not just the first one. If no row matches, nothing
            // happens.
            it.executeTransaction { innerRealm ->
                innerRealm.where(LockedTask::class.java).equalTo("storeUUID", storeUUID).findAll().deleteAllFromRealm()
            }
        }
    }

    override fun findLockedTask(storeUUID: String) : LockedTask? {
        Realm.getInstance(RealmConfigs.superRealmUserConfig).let {
            // Returns the first match, or null when the store has none.
            val lockedTask: LockedTask? = it.where(LockedTask::class.java)
                .equalTo("storeUUID", storeUUID).findFirst()
            return lockedTask
        }
    }

    /**
     * copyToRealmOrUpdate replaces an existing row with the same primary key instead of failing.
     */
    override fun insertLockTask(task: LockedTask) {
        Realm.getInstance(RealmConfigs.superRealmUserConfig).let {  globalRealm ->
            globalRealm.executeTransaction { innerRealm -> innerRealm.copyToRealmOrUpdate(task) }
        }
    }
}
