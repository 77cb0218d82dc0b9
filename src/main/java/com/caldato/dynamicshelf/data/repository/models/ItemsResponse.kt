/*
 * Same shape as the categories response, but it holds Items and adds a category string.
 */
package com.caldato.dynamicshelf.data.repository.models

import com.caldato.dynamicshelf.data.models.Items

import java.util.ArrayList

class ItemsResponse {
    var currentPage: Int = 0
    var done: Int = 0
    var pages: Int = 0
    var total: Int = 0

    var data: ArrayList<Items> = ArrayList()
    var store: String = ""
    var place: String = ""
    /**
     * Empty string until assigned.
     */
    var category: String = ""
}
