/*
 * Contract for finding, saving and naming stores by their uuid.
 */
package com.caldato.shelf.data.db

import com.evnetra.neofrogmi.models.StoreModel

interface StoreDao {
    fun supportStore(storeUUID:String): StoreModel?
    fun insertStore(store: StoreModel)
    fun storeName(storeUUID: String): String
}
