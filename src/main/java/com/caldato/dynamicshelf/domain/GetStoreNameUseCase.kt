/*
 * Reads a store's name from the local store DAO by its UUID.
 */
package com.caldato.dynamicshelf.domain

import com.caldato.dynamicshelf.data.db.StoreDao

class GetStoreNameUseCase(private val storeDao: StoreDao) {

    suspend operator fun invoke(storeUUID: String): String =
        storeDao.storeName(storeUUID)
}
