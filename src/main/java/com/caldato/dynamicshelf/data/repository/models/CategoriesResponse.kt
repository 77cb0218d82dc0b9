/*
 * Mutable holder for a list of Categories, with paging counts and store and place strings.
 */
package com.caldato.dynamicshelf.data.repository.models

import com.caldato.dynamicshelf.data.models.Categories

import java.util.ArrayList

class CategoriesResponse {
    var currentPage: Int = 0
    var done: Int = 0
    var pages: Int = 0
    var total: Int = 0

    /**
     * Starts as an empty list, not null.
     */
    var data: ArrayList<Categories> = ArrayList()
    var store: String = ""
    var place: String = ""
}
