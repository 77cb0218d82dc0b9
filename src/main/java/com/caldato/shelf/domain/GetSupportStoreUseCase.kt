/*
 * Looks up a store by UUID through StoreDao.supportStore and returns the result unchanged, null
 * included.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.db.StoreDao
import com.evnetra.neofrogmi.models.StoreModel

class GetSupportStoreUseCase(private val storeDao: StoreDao) {

    suspend operator fun invoke(storeUUID: String): StoreModel? {
        return storeDao.supportStore(storeUUID)
    }
}
