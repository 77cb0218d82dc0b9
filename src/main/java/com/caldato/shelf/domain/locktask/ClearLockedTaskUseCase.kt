/*
 * Removes the locked task stored for the given store UUID through LockTaskDao.
 */
package com.caldato.shelf.domain.locktask

import com.caldato.shelf.data.db.LockTaskDao

class ClearLockedTaskUseCase(private val lockTaskDao: LockTaskDao) {

    operator fun invoke(storeUUID: String) {
        lockTaskDao.clearLockedTask(storeUUID)
    }
}
