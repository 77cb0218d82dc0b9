/*
 * Reads the locked task for a store and copies its task UUID, activity, name and formless flag
 * into a new ManualTask.
 */
package com.caldato.shelf.domain.locktask

import com.caldato.shelf.data.db.LockTaskDao
import com.caldato.shelf.data.repository.models.ManualTask

class GetLockedTaskUseCase(private val lockTaskDao: LockTaskDao) {

    operator fun invoke(storeUUID: String): ManualTask? {
        // With no locked task, the result is null, not an empty ManualTask.
        return lockTaskDao.findLockedTask(storeUUID)?.let {
            ManualTask().apply {
                taskUUID = it.taskUUID
                activity = it.activity
                name = it.name
                isFormless = it.isFormless
            }
        }
    }
}
