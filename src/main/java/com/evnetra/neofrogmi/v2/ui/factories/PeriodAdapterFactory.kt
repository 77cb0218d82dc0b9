/*
 * Chooses which list adapter shows a `RealmResults` list of activity periods. It compares a
 * tree-type string with `ActivityTreeModel` class constants. Every branch returns a
 * `PeriodAdapter` sharing the same context and data. Only the routine adapter also receives
 * `extraData`.
 */
package com.evnetra.neofrogmi.v2.ui.factories

import android.content.Context
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.components.adapters.cpg.CPGPeriodAdapter
import com.evnetra.neofrogmi.views.components.adapters.home.PeriodAdapter
import com.evnetra.neofrogmi.views.components.adapters.routines.RoutineAdapter
import com.evnetra.neofrogmi.views.components.adapters.tasks.TaskManagerPeriodAdapter
import io.realm.RealmResults

/**
 * `extraData` defaults to an empty map and is read only when building the routine adapter.
 */
class PeriodAdapterFactory (
    val context: Context,
    val data: RealmResults<ActivityPeriod>,
    val extraData: Map<String, String> = emptyMap()
) {
    
    
    fun buildFor(
        treeType: String
    ): PeriodAdapter {
        // Each constant is checked in turn. Any string matching none of them falls to the `else`
        // branch and gets the plain `PeriodAdapter`, the same as the activity type.
        return when {
            treeType == ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY -> {
                PeriodAdapter(this.context, this.data)
            }
            treeType == ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG -> {
                CPGPeriodAdapter(this.context, this.data)
            }
            treeType == ActivityTreeModel.ACTIVITY_CLASS_TASK -> {
                TaskManagerPeriodAdapter(this.context, this.data)
            }
            treeType == ActivityTreeModel.ACTIVITY_CLASS_ROUTINE -> {
                RoutineAdapter(this.context, this.data, this.extraData)
            }
            else -> {
                PeriodAdapter(this.context, this.data)
            }
        }
    }

}
