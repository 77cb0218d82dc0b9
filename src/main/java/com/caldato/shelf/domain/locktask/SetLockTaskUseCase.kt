/*
 * Replaces a store's locked task by clearing any existing one, then inserting a LockedTask built
 * from the ManualTask's four fields plus the store UUID.
 */
package com.caldato.shelf.domain.locktask

import com.caldato.shelf.data.db.LockTaskDao
import com.caldato.shelf.data.repository.models.ManualTask
import com.evnetra.neofrogmi.models.taskmanagement.LockedTask

class SetLockTaskUseCase(private val lockTaskDao: LockTaskDao) {

    operator fun invoke(manualTask: ManualTask, storeUUID: String) {
        // Clearing before inserting drops the store's earlier lock instead of leaving it beside
        // the new one.
        lockTaskDao.clearLockedTask(storeUUID)
        lockTaskDao.insertLockTask(
                LockedTask().apply {
                    taskUUID = manualTask.taskUUID
                    activity = manualTask.activity
                    name = manualTask.name
                    isFormless = manualTask.isFormless
                    // The this. qualifier is needed because the storeUUID parameter shadows the
                    // LockedTask property.
                    this.storeUUID = storeUUID
                }
        )
    }
}
