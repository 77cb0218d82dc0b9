/*
 * Holds one page of stores with paging counters and an httpCode that defaults to 200.
 */
package com.caldato.shelf.data.repository.models

import com.caldato.shelf.data.models.ShelfStores

class StoresResponse {
    var currentPage = 0
    var done = 0
    var total = 0
    var pages = 0
    var data = ArrayList<ShelfStores>()
    var httpCode = 200
}
