/*
 * Declares a generic store listing whose default implementation returns null.
 */
package com.evnetra.neofrogmi.v2.data.daos.interfaces

import io.realm.RealmResults

interface IStoreDAO<T> {
    fun getAllStores(): RealmResults<T>? = null
}
