/*
 * Deletes one execution's local traces and then its pending cloud events. The execution is first
 * looked up in the user Realm by either its local or its remote uuid. Inside a single transaction,
 * ActivityTreeManager clears the execution's tree, and the execution's folder on disk is deleted.
 * The folder path depends on whether the execution is an activity, a sales activity, or a routine.
 * After the commit and close, S3CloudRepository removes the events tied to the given uuid. A
 * RuntimeException cancels the transaction, closes the Realm and is rethrown, so in that case the
 * cloud events are left in place.
 */
package com.evnetra.neofrogmi.helpers

import android.content.Context
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO
import com.evnetra.neofrogmi.v2.data.repositories.S3CloudRepository
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.Realm
import io.realm.RealmObject
import kotlinx.coroutines.coroutineScope
import java.io.File
import java.lang.reflect.InvocationTargetException

internal suspend fun clearExecutionTreeCoroutine(
    execution_UUID: String,
    context: Context
) = coroutineScope {
    NeoCaldatoApplication.logInfo("[Coroutine] clearExecutionTreeCoroutine launched in ActivityTreeManager class")
    val realm = Realm.getInstance(RealmConfigs.realmUserConfig)
    // refresh brings this instance up to the latest committed state, so rows written by other
    // threads are found by the query below.
    realm.refresh()
    val execution = realm.where(
        ActivityTreeModel::class.java
    ).equalTo(
        "execution_uuid",
        execution_UUID
    ).or(
    ).equalTo(
        "execution_remote_uuid",
        execution_UUID
    ).findFirst()
    val activityTreeManager = ActivityTreeManager(realm)
    //--------- [ENTER THREAD]
    NeoCaldatoApplication.logInfo(
        "[Enter thread] Execution is not null (%s)",
        if (execution != null) "YES" else "NO"
    )
    // The transaction is opened even when no execution matched, in which case an empty transaction
    // is committed and only the cloud event removal has an effect.
    realm.beginTransaction()
    if (execution != null && RealmObject.isValid(execution)) {
        try {
            val class_uuid = execution.uuid
            var activityPath = ""
            // The path is built from the passed-in uuid, which may be the remote one if that is
            // what matched. When the execution is neither an activity nor a routine, the path
            // stays "" and the delete result is simply logged.
            if (execution.isActivity || execution.isSalesActivity) {
                activityPath = ActivityTreeManager.getActivityExecutionPath(
                    class_uuid!!,
                    execution_UUID
                )
            } else if (execution.isTreeARoutine) {
                activityPath = Paths.Filesystem.Routine(class_uuid!!).execution(
                    execution_UUID
                )
            }
            activityTreeManager.clearActivityTree(execution)
            NeoCaldatoApplication.logInfo(
                "-> Delete path: '%s' %s",
                activityPath,
                if (FileManager.deleteDirectory(File(activityPath))) "SUCCESS" else "ERROR"
            )
        } catch (e: InvocationTargetException) {
            // Reflection errors are only printed, and the transaction is still committed
            // afterward, keeping whatever clearActivityTree changed before the failure.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            if (realm.isInTransaction) realm.cancelTransaction()
            realm.close()
            throw e
        }
    }
    realm.commitTransaction()
    realm.close()
    // Runs after the Realm is closed and regardless of whether an execution was found.
    S3CloudRepository(S3CloudEventDAO(context)).removeEventFromResource(execution_UUID)
}
