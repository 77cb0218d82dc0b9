/*
 * Maps each kind of activity tree to its class tag constant from ActivityTreeModel, which
 * TreeTypeValues switches on.
 */
package com.evnetra.neofrogmi.helpers.treehelpers

import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

enum class TreeType(val idTreeTag: String) {
    ACTIVITY(ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY),
    ACTIVITY_CPG(ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG),
    TASK(ActivityTreeModel.ACTIVITY_CLASS_TASK),
    ROUTINE(ActivityTreeModel.ACTIVITY_CLASS_ROUTINE);
}
