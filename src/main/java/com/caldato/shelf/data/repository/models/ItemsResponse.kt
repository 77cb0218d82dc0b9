/*
 * Holds one page of items with paging counters and store, place and category strings.
 */
package com.caldato.shelf.data.repository.models

import com.caldato.shelf.data.models.Items

class ItemsResponse {
    var currentPage = 0
    var done = 0
    var total = 0
    var pages = 0
    var data = arrayListOf<Items>()
    var store = ""
    var place = ""
    var category = ""
}
