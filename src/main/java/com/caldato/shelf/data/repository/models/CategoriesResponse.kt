/*
 * Holds one page of categories with paging counters and store and place strings.
 */
package com.caldato.shelf.data.repository.models

import com.caldato.shelf.data.models.Categories

class CategoriesResponse {
    var currentPage = 0
    var done = 0
    var total = 0
    var pages = 0
    var data = arrayListOf<Categories>()
    var store = ""
    var place = ""
}
