/*
 * Declares saving a store and looking up a store or its name by uuid.
 */
package com.caldato.dynamicshelf.data.db

import com.evnetra.neofrogmi.models.StoreModel

interface StoreDao {
    fun insertStore(store: StoreModel)
    fun supportStore(storeUUID: String): StoreModel?
    fun storeName(storeUUID: String): String
}
