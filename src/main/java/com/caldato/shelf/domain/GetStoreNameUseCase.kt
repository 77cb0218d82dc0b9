/*
 * Reads the store's name from the local StoreDao by its UUID.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.db.StoreDao

class GetStoreNameUseCase(
    private val storeDao: StoreDao
) {
    suspend operator fun invoke(storeUUID: String) = storeDao.storeName(storeUUID)
}
