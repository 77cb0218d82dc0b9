/*
 * Removes stored activity trees and everything they own from the user Realm.
 * clearInactiveExecutions picks executions that have an execution_uuid, were rejected by the
 * server or belong to a rejected store, and are not in the current session's store.
 * clearActivityTree deletes each tree's last screen, screens and periodicity before the tree
 * itself. deleteModel does the removal by calling the model's getters through reflection, so
 * nested RealmList items and PropertyModel values go before their parent. Deleting from a Realm
 * needs an open write transaction: clearInactiveExecutions opens one, while deleteModels expects
 * its caller to have done so.
 */
package com.evnetra.neofrogmi.v2.data.repositories.sources

import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.models.PropertyModel
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ITreeLocalSource
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import java.lang.reflect.InvocationTargetException

class TreeLocalSource: ITreeLocalSource {

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    private fun clearActivityTree(activityTreeModel: ActivityTreeModel?) {
        // A null tree is a no-op, so callers may pass unresolved links.
        if (activityTreeModel == null) { return }
        NeoCaldatoApplication.logInfo(java.lang.String.format("-> Clearing Execution %s", activityTreeModel.uuid))
        deleteModel(activityTreeModel.last_screen)
        // Deleting an item removes it from the list, so the first element is always taken
        val screens = activityTreeModel.screens
        for (i in screens.indices) {
            deleteModel(screens[0])
        }
        val periodicity = activityTreeModel.periodicity
        for (i in periodicity.indices) {
            deleteModel(periodicity[0])
        }

        // The tree goes last, after its children, so its lists are still readable while they are
        // emptied.
        deleteModel(activityTreeModel)
    }

    override fun clearInactiveExecutions() {
        val shellUuid = CurrentSession.getInstance().storeUuid
        // Without a store UUID in the session nothing is cleared, because the exclusion filter
        // needs it.
        if (shellUuid != null) {
            val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
            realm.executeTransaction {

                val executions = realm.where(ActivityTreeModel::class.java)
                    .isNotEmpty("execution_uuid")
                    .beginGroup()
                    .equalTo(
                        "server_response_status",
                        ActivityTreeModel.SERVER_STATUS_REJECTED
                    )
                    .or()
                    .equalTo("store.state", StoreModel.STATE_REJECTED)
                    .endGroup()
                    .notEqualTo("store.uuid", shellUuid)
                    .findAll().createSnapshot()

                try {
                    val deleteUUIDs: MutableList<String?> = java.util.ArrayList()
                    for (i in 0 until executions.size) {
                        deleteUUIDs.add(executions[i]!!.execution_uuid)
                        clearActivityTree(executions[i])
                    }
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
            realm.close()
        }
    }

    // Recursively deletes the model together with its RealmList and PropertyModel children, found by reflection
    @Throws(InvocationTargetException::class, IllegalAccessException::class)
    fun deleteModel(model: RealmModel?) {
        if (model == null) return
        val methods = model.javaClass.declaredMethods
        for (i in methods.indices) {
            // Any getter returning a RealmList is invoked without arguments and its items deleted
            // first.
            if (methods[i].returnType == RealmList::class.java) {
                val models = methods[i].invoke(model) as RealmList<*>
                // Each deletion removes the item from the list, so index 0 is taken every pass: a
                // list of 3 items is emptied in 3 passes.
                for (j in models.indices) {
                    deleteModel(models[0] as RealmObject?)
                }
            } else if (methods[i].returnType == PropertyModel::class.java && methods[i].parameterTypes.size <= 1) {
                val propertyModel = methods[i].invoke(model) as PropertyModel?
                deleteModel(propertyModel)
            }
        }
        // The parent is deleted only after its nested lists and properties, while it is still
        // valid to read from.
        RealmObject.deleteFromRealm(model)
    }

    /**
     * Deletes each model with its children; the first reflection error is printed and leaves the
     * remaining models undeleted.
     */
    fun <T : RealmModel> deleteModels(models: List<T>) {
        try {
            for (model in models) {
                deleteModel(model)
            }
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
