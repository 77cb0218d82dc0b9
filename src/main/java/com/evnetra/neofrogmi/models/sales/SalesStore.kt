/*
 * Keeps a sales store's summary figures as a Realm object keyed by internal_hash, and exposes it
 * to generic filtering through Filtrable, where search text, search keys and filter name all come
 * from name.
 */
package com.evnetra.neofrogmi.models.sales

import com.evnetra.neofrogmi.utils.interfaces.Filtrable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SalesStore(
        @PrimaryKey
        var internal_hash: String = "",
        var name: String = "",
        var store_code: String = "",
        var sales_opportunity: Float? = 0F,
        var no_alert: Int? = 0,
        var alerts_attended: Int? = 0,
        var alerts_unattended: Int? = 0
) : RealmObject(), Filtrable {
    override fun getSearchableText(): String = name

    override fun getSearchableKeys(): String = name

    /**
     * Distance, address and pending status are fixed values, so those filters treat every store
     * alike.
     */
    override fun getFiltrableDistance(): Double = 0.0

    override fun getFiltrableAddress(): String = ""

    override fun getFiltrableName(): String = name

    override fun isPending(): Boolean = false

    override fun getFiltrableUUID(): String = internal_hash

}
