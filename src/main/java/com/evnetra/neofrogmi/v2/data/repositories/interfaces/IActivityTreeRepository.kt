/*
 * Declares the activity-tree repository contract. Each member has a default body that does nothing
 * or returns null, so implementers override only what they need.
 */
package com.evnetra.neofrogmi.v2.data.repositories.interfaces

import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.v2.data.repositories.structures.ActivityStatus
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.RealmResults

interface IActivityTreeRepository {

    /**
     * Returns all Activity Trees.
     * @return List of all Activity Trees.
     */
    fun getTrees(): RealmResults<ActivityTreeModel>? = null

    fun makeExecutionsInactive(store: StoreModel) {}

    /**
     * Statuses come back only through the callbacks, and the default onError does nothing.
     */
    fun getQuestionsStatusesForTree(
        treeUuid: String,
        executionUuid: String,
        onSuccess: (List<ActivityStatus>) -> Unit,
        onError: () -> Unit = {}
    ) {}
}
