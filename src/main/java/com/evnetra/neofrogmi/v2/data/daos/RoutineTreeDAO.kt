/*
 * Returns the routine-type activity trees that have an empty execution_uuid, read from the user
 * Realm. The Realm is opened when the DAO is built and is never closed by this class, so the
 * returned live results stay usable.
 */
package com.evnetra.neofrogmi.v2.data.daos

import android.content.Context

import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.daos.interfaces.ActivityTreeDAO
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

import io.realm.Realm
import io.realm.RealmResults

class RoutineTreeDAO(
    val context: Context
) : ActivityTreeDAO {

    /**
     * Realm instances are tied to the thread that opens them, so getTrees must run on the thread
     * that built this DAO.
     */
    private val realm: Realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)

    override fun getTrees(): RealmResults<ActivityTreeModel> {
        return realm.where(ActivityTreeModel::class.java)
            .equalTo("execution_uuid", "")
            .equalTo("tree_type", ActivityTreeModel.ACTIVITY_CLASS_ROUTINE)
            .findAll()
    }

}
