/*
 * Reads and updates activity trees of the CPG type in the user Realm. getTrees opens a Realm for
 * each call and returns its live results without closing that Realm. makeExecutionsInactive finds
 * every tree of one store that has a non-empty execution_uuid, marks each as rejected and deletes
 * the matching ExecutionResult records. These steps run in one transaction, after which that
 * method closes its own Realm.
 */
package com.evnetra.neofrogmi.v2.data.daos

import android.content.Context

import com.evnetra.neofrogmi.helpers.ModelManager
import com.evnetra.neofrogmi.models.ExecutionResult
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.daos.interfaces.ActivityTreeDAO
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

import io.realm.Realm
import io.realm.RealmResults

class CPGActivityTreeDAO(
    val context: Context
) : ActivityTreeDAO {


    override fun getTrees(): RealmResults<ActivityTreeModel> {
        // Get a realm instance and get all trees with an empty UUID (meaning that they were not executed)
        val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)
        // The Realm is left open here because RealmResults load lazily and become unusable once
        // their Realm instance is closed.
        return realm.where(ActivityTreeModel::class.java).equalTo("execution_uuid", "").equalTo("tree_type", ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG).findAll()
    }

    override fun makeExecutionsInactive(forStore: StoreModel) {
        val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)

        // The query runs before the transaction, but its results are live managed objects, so the
        // status writes inside the transaction change these same rows.
        val inactiveActivityTrees = realm.where(ActivityTreeModel::class.java).isNotEmpty("execution_uuid").equalTo("store.uuid", forStore.uuid).findAll()

        realm.executeTransaction {
            val resultUUIDs = ArrayList<String>()

            for(i in 0 until inactiveActivityTrees.size) {
                resultUUIDs.add(inactiveActivityTrees[i]!!.execution_uuid)
                inactiveActivityTrees[i]!!.server_response_status = ActivityTreeModel.SERVER_STATUS_REJECTED
            }

            // The ExecutionResult lookup runs only when a tree was collected; for example, two
            // executed trees give two UUIDs, and every ExecutionResult with either UUID is deleted
            // through ModelManager.
            if(resultUUIDs.size > 0) {
                val inactiveExecutionResults = realm.where(ExecutionResult::class.java).`in`("uuid", resultUUIDs.toTypedArray()).findAll()
                NeoCaldatoApplication.logInfo("Deleting inactive Executions (%s)", inactiveExecutionResults.size)
                ModelManager(context, realm).deleteModels(inactiveExecutionResults)
            }

        }

        // Closed only after executeTransaction returns, since the transaction and ModelManager
        // both use this instance.
        realm.close()
    }

}
