/*
 * Declares read access to activity trees as Realm results, plus two operations whose default
 * bodies do nothing.
 */
package com.evnetra.neofrogmi.v2.data.daos.interfaces

import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.RealmResults

interface ActivityTreeDAO {
    fun getTrees(): RealmResults<ActivityTreeModel>
    /**
     * The default body does nothing and never calls either callback.
     */
    fun getQuestionsForTree(
        treeUuid: String,
        executionUuid: String,
        onSuccess: () -> Unit,
        onError: () -> Unit = {}
    ) {}

    fun makeExecutionsInactive(`for`: StoreModel) {}
}
