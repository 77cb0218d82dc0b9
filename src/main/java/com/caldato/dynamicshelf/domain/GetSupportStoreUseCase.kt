/*
 * Loads a store's support record from the DAO; a null result throws NullPointerException through
 * the !! operator.
 */
package com.caldato.dynamicshelf.domain

import com.caldato.dynamicshelf.data.db.StoreDao
import com.evnetra.neofrogmi.models.StoreModel

class GetSupportStoreUseCase(private val storeDao: StoreDao) {

    suspend operator fun invoke(storeUUID: String): StoreModel =
        storeDao.supportStore(storeUUID)!!
}
