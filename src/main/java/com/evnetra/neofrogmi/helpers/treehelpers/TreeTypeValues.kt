/*
 * Works out the two API endpoints and the activity flag for a tree type, all built on
 * NeoCaldatoApplication.apiUrl. The constructor stores the tree type, then init fills in the
 * endpoints and the flag. Calling refreshValues later switches the same object to another type.
 */
package com.evnetra.neofrogmi.helpers.treehelpers

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

class TreeTypeValues(
    var idTreeTag: TreeType,
    var retrieveActivitiesUrl: String = "",
    var analizedExecutionUrl: String = "",
    var isActivity: Boolean = false,
) {
    /**
     * Runs after the constructor properties are set, so any URLs or isActivity passed to the
     * constructor are replaced by values derived from idTreeTag.
     */
    init {
        refreshValues(idTreeTag)
    }

    /**
     * The base URL is read on each call, so a changed apiUrl is picked up on the next refresh. For
     * example, ROUTINE gives "<apiUrl>/routines" and "<apiUrl>/executions". idTreeTag itself is
     * not reassigned here.
     */
    fun refreshValues(tag: TreeType) {
        when (tag.idTreeTag) {
            ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY -> {
                retrieveActivitiesUrl = "${NeoCaldatoApplication.apiUrl}/activities"
                analizedExecutionUrl = "${NeoCaldatoApplication.apiUrl}/tasks/executions"
                isActivity = true
            }

            ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG -> {
                retrieveActivitiesUrl = "${NeoCaldatoApplication.apiUrl}/cpg/activities"
                analizedExecutionUrl = "${NeoCaldatoApplication.apiUrl}/tasks/executions"
                isActivity = true
            }

            ActivityTreeModel.ACTIVITY_CLASS_TASK -> {
                retrieveActivitiesUrl = "${NeoCaldatoApplication.apiUrl}/tasks"
                analizedExecutionUrl = "${NeoCaldatoApplication.apiUrl}/tasks/executions"
                isActivity = false
            }

            ActivityTreeModel.ACTIVITY_CLASS_ROUTINE -> {
                retrieveActivitiesUrl = "${NeoCaldatoApplication.apiUrl}/routines"
                analizedExecutionUrl = "${NeoCaldatoApplication.apiUrl}/executions"
                isActivity = false
            }

            else -> {
                // Fallback for any tag string not matched above: the activities list paired with
                // the plain executions endpoint.
                retrieveActivitiesUrl = "${NeoCaldatoApplication.apiUrl}/activities"
                analizedExecutionUrl = "${NeoCaldatoApplication.apiUrl}/executions"
                isActivity = true
            }
        }
    }
}
