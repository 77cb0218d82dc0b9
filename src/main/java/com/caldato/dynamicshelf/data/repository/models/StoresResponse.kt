/*
 * Holds ShelfStores with paging counts, but no store or place strings.
 */
package com.caldato.dynamicshelf.data.repository.models

import com.caldato.dynamicshelf.data.models.ShelfStores

import java.util.ArrayList

class StoresResponse {
    var currentPage: Int = 0
    var done: Int = 0
    var pages: Int = 0
    var total: Int = 0
    /**
     * Defaults to 200, the HTTP OK code, unless set.
     */
    var httpCode: Int = 200

    var data: ArrayList<ShelfStores> = ArrayList()
}
