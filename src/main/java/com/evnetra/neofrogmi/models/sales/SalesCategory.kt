/*
 * Realm-stored sales category keyed by hash, holding counts, an optional sales opportunity and
 * product-paging progress that allPagesWereDownloaded checks.
 */
package com.evnetra.neofrogmi.models.sales

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class SalesCategory(
    @PrimaryKey var hash: String = "",
    var internal_hash: String = "",
    var store_hash: String = "",
    var name: String = "",
    var products_count: Int = 0,
    var alerts_count: Int = 0,
    var sales_opportunity: Float? = 0F,
    var serverUpdatedAt: Date? = null,
    var serverCurrentProductsPage: Int = 1,
    var serverTotalProductsPages: Int = 1
) : RealmObject() {

    /**
     * True only when serverUpdatedAt is set and the current page equals the total, e.g. page 3 of
     * 3. The defaults of 1 and 1 still need a timestamp.
     */
    fun allPagesWereDownloaded() : Boolean {
       return this.serverUpdatedAt != null
               &&
               this.serverCurrentProductsPage == this.serverTotalProductsPages
    }

    /**
     * Built from name on each read, e.g. "Dairy" gives "Dairy_skucodehere".
     */
    val searchableText: String
        get() = name + "_skucodehere"
}
