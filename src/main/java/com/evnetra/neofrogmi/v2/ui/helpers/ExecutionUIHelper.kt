/*
 * Decides which outcome callback fires when an execution is finished, and which menu entries apply
 * to that execution. Both rely on the same ActivityTreeModel. The finish check goes through an
 * ExecutionWrapper that is created with the helper. The Menu inner class reads the tree's flags
 * and the current session user.
 */
package com.evnetra.neofrogmi.v2.ui.helpers

import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.decorators.ExecutionWrapper

class ExecutionUIHelper(execution: ActivityTreeModel) {
    /**
     * The wrapper gets the helper's creation time, so that time stays fixed for as long as this
     * instance is used.
     */
    private val executionWrapper = ExecutionWrapper(System.currentTimeMillis(), execution)
    private val execution = execution
    fun showDialogToFinishExecution(
        onStoreRejected: ()->Unit = {},
        onGeoTagNotFound: ()->Unit = {},
        onRequiredFieldsIncomplete: ()->Unit = {},
        onComplete:()->Unit = {}
    ){
        // This does not return, so after onStoreRejected the checks below still run and one more
        // callback fires.
        if (executionWrapper.storeIsRejected()){
            onStoreRejected()
        }
        // Exactly one of onComplete, onGeoTagNotFound or onRequiredFieldsIncomplete runs per call.
        // A geotag is only checked once the required fields are complete.
        if (executionWrapper.isCompleted()){
            if (executionWrapper.geotagRequired()){
                if (!executionWrapper.geotagFoundOrTimeUp()){
                    onGeoTagNotFound()
                }else{
                    onComplete()
                }
            }else{
                onComplete()
            }
        }else{
            onRequiredFieldsIncomplete()
        }
    }

    inner class Menu(){
        fun isExecutionARoutine(): Boolean{
            return execution.isTreeARoutine
        }

        fun isExecutionAStoreBeat(): Boolean{
            return execution.isActivity
        }

        fun isExternalDataAvailable(): Boolean{
            // Elvis binds tighter than the comparison, so a null length counts as 0. Both a
            // task-management tree and non-empty activity_properties are needed.
            return execution.isTaskManagement && execution?.activity_properties?.length ?: 0 > 0
        }

        fun isTaskAnInfo(): Boolean{
            return !execution.isInfo
        }

        fun showTicketsItem(): Boolean{
            // With no session user, or a null flag, the tickets item stays hidden.
            return isExecutionAStoreBeat() && execution.isExecutionAllowCreateTickets && (CurrentSession.getInstance().user?.canCreateTickets ?: false)
        }
    }
}
