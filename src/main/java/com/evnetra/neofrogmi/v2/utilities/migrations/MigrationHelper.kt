package com.evnetra.neofrogmi.v2.utilities.migrations

import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

/**
 * Maps the old execution columns (state, uploading_state, uploading_confirmation_state) to the
 * status fields that replace them.
 */
class MigrationHelper {

    class NewStatus(
        var server_response_status: String = ActivityTreeModel.SERVER_STATUS_NONE,
        var confirmation_status: Int = ActivityTreeModel.CONFIRMATION_NONE,
        var upload_status: Int = ActivityTreeModel.UPLOAD_NONE,
        var status: Int = ActivityTreeModel.STATUS_NEW
    )

    /**
     * state and uploading_state kept the values of STATUS_* and UPLOAD_*. The old confirmation
     * state was 0 (none), 1 (waiting) or 2 and up (confirmed by the server, so processed).
     */
    fun getStatuses(state: Int, uploadingState: Int, uploadingConfirmationState: Int): NewStatus {
        val newStatus = NewStatus()
        newStatus.status = when (state) {
            ActivityTreeModel.STATUS_FINISHED -> ActivityTreeModel.STATUS_FINISHED
            ActivityTreeModel.STATUS_WORKING -> ActivityTreeModel.STATUS_WORKING
            else -> ActivityTreeModel.STATUS_NEW
        }
        newStatus.upload_status = when (uploadingState) {
            ActivityTreeModel.UPLOAD_DONE -> ActivityTreeModel.UPLOAD_DONE
            ActivityTreeModel.UPLOAD_UPLOADING -> ActivityTreeModel.UPLOAD_UPLOADING
            else -> ActivityTreeModel.UPLOAD_NONE
        }
        when {
            uploadingConfirmationState >= 2 -> {
                newStatus.confirmation_status = ActivityTreeModel.CONFIRMATION_DONE
                newStatus.server_response_status = ActivityTreeModel.SERVER_STATUS_PROCESSED
            }
            uploadingConfirmationState == 1 -> newStatus.confirmation_status = ActivityTreeModel.CONFIRMATION_WAITING
            else -> newStatus.confirmation_status = ActivityTreeModel.CONFIRMATION_NONE
        }
        return newStatus
    }
}
