/*
 * Returns all stores straight from the StoreDAO; the result type is nullable, so callers must
 * handle null as well as empty results.
 */
package com.evnetra.neofrogmi.v2.data.repositories

import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.v2.data.daos.StoreDAO
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IStoreRepository
import io.realm.RealmResults

/**
 * Implementation of Store Repository
 */
class StoreRepository(val dao: /* Local dao implementation */ StoreDAO) : IStoreRepository<StoreModel> {
	override fun getStores(): RealmResults<StoreModel>? = this.dao.getAllStores()
}
