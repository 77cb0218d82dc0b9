/*
 * Runs StatusSynchronizer to update uploaded-object statuses only when it reports pending data,
 * and always returns success without retry.
 */
package com.evnetra.neofrogmi.v2.base.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evnetra.neofrogmi.v2.components.sync_helpers.StatusSynchronizer

class UpdateLocalDataWorker(val context: Context, val params: WorkerParameters) :
    Worker(context, params) {

    override fun doWork(): Result {
        val synchronizer = StatusSynchronizer(context)
        if(synchronizer.hasDataToSync()) {
            synchronizer.synchronizeUploadedObjectsStatuses()
        }
        return Result.success()
    }
}
