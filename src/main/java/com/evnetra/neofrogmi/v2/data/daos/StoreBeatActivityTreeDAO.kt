/*
 * Reads and updates activity trees of type ACTIVITY_CLASS_ACTIVITY in the user Realm, through one
 * Realm instance opened when the DAO is built. getTrees returns live results for trees with an
 * empty execution_uuid. makeExecutionsInactive marks a store's executed trees as rejected and
 * deletes their ExecutionResult records in one transaction. Neither method closes the shared
 * Realm, so results from getTrees remain usable after makeExecutionsInactive runs.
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

class StoreBeatActivityTreeDAO(
    val context: Context
) : ActivityTreeDAO {

    /**
     * Shared by both methods and never closed here. It belongs to the thread that constructs the
     * DAO.
     */
    private val realm: Realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)

    override fun getTrees(): RealmResults<ActivityTreeModel> {
        return realm.where(ActivityTreeModel::class.java)
            .equalTo("execution_uuid", "")
            .equalTo("tree_type", ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY)
            .findAll()
    }

    override fun makeExecutionsInactive(forStore: StoreModel) {
        // Only trees that already have an execution_uuid and belong to the given store are
        // selected.
        val inactiveActivityTrees = realm.where(ActivityTreeModel::class.java)
            .isNotEmpty("execution_uuid")
            .equalTo("store.uuid", forStore.uuid)
            .findAll()

        realm.executeTransaction {
            val resultUUIDs = ArrayList<String>()

            for (i in 0 until inactiveActivityTrees.size) {
                resultUUIDs.add(inactiveActivityTrees[i]!!.execution_uuid)
                // The tree rows are kept and only their status changes; the ExecutionResult rows
                // are what get deleted.
                inactiveActivityTrees[i]!!.server_response_status = ActivityTreeModel.SERVER_STATUS_REJECTED
            }

            // For example, with no executed trees for the store, the list stays empty and no
            // ExecutionResult is queried or deleted.
            if (resultUUIDs.size > 0) {
                val inactiveExecutionResults = realm.where(ExecutionResult::class.java)
                    .`in`("uuid", resultUUIDs.toTypedArray()).findAll()
                NeoCaldatoApplication.logInfo("Deleting inactive Executions (%s)", inactiveExecutionResults.size)
                ModelManager(context, realm).deleteModels(inactiveExecutionResults)
            }
        }
    }
}
