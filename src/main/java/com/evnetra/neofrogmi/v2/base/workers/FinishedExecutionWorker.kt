/*
 * Stores the server-assigned store index on a finished execution. The input data supplies
 * extra.store_index and extra.resource_id, and resource_id is matched against both
 * ActivityTreeModel.execution_uuid and ExecutionResult.uuid. The write happens only when the
 * activity exists, its status is STATUS_FINISHED and the store index is non-empty. It then asks
 * BroadcastHelper to refresh that execution's UI. The worker always returns success.
 */
package com.evnetra.neofrogmi.v2.base.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evnetra.neofrogmi.models.ExecutionResult
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import io.realm.Realm

class FinishedExecutionWorker(val context: Context, val params: WorkerParameters) : Worker(context, params) {


    override fun doWork(): Result {
        var realm = Realm.getInstance(RealmConfigs.getRealmUserConfig())

        // getString returns null when a key is absent, and the checks below then skip the update.
        val storeIndex = params.inputData.getString("extra.store_index")
        val resourceId = params.inputData.getString("extra.resource_id")

        val activityTreeModel =
            realm.where(ActivityTreeModel::class.java).equalTo("execution_uuid", resourceId).findFirst()

        NeoCaldatoApplication.logInfo("[FinishedExecutionWorker] Setting execution $resourceId to STATE_FINISHED_AND_PROCESSED")
        if (activityTreeModel != null) {
            if (activityTreeModel.status == ActivityTreeModel.STATUS_FINISHED) {
                // A null or empty store index leaves the ExecutionResult untouched.
                if(!StringFormatUtils.isNullOrEmpty(storeIndex)) {
                    realm.executeTransaction { realm ->
                        val result =
                            realm.where(ExecutionResult::class.java).equalTo("uuid", resourceId)
                                .findFirst()
                        // If no ExecutionResult has this uuid, the assertion throws inside the
                        // transaction, which cancels it and rethrows out of doWork.
                        result!!.store_index = storeIndex
                        BroadcastHelper(context).updateExecutionUI(resourceId!!)
                    }
                    // Refreshing brings this instance up to the version the transaction just
                    // committed.
                    realm.refresh()
                }
            }
        }

        realm.close()
        return Result.success()
    }
}
