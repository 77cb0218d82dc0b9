/*
 * Realm model contract for filterable items: UUID, name, search text and keys, distance, address
 * and pending state.
 */
package com.evnetra.neofrogmi.utils.interfaces

import io.realm.RealmModel

interface Filtrable : RealmModel {
    fun getFiltrableUUID(): String
    fun getFiltrableName(): String
    fun getSearchableText(): String
    fun getSearchableKeys(): String
    fun getFiltrableDistance(): Double
    fun getFiltrableAddress(): String
    fun isPending(): Boolean
}
