/*
 * Holds Task entries and ItemInfo name–value pairs, with page numbers and store, place, category
 * and item strings.
 */
package com.caldato.dynamicshelf.data.repository.models

import com.caldato.dynamicshelf.data.models.Task

import java.util.ArrayList

class TasksResponse {
    var currentPage: Int = 0
    var pages: Int = 0

    var data: ArrayList<Task> = ArrayList()
    var info: ArrayList<ItemInfo> = ArrayList()
    var store: String = ""
    var place: String = ""
    var category: String = ""
    var item: String = ""
}
