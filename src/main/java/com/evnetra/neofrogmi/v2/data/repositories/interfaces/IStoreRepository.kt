package com.evnetra.neofrogmi.v2.data.repositories.interfaces

import io.realm.RealmResults

/**
 * The default getStores returns null, so callers must handle a missing result.
 */
interface IStoreRepository<T> {

    /**
     * Returns all stores.
     * @return List of all stores.
     */
    fun getStores(): RealmResults<T>? = null
}
