/*
 * Mutable holder for one page of tasks, their item info and the store, place, category and item
 * they belong to.
 */
package com.caldato.shelf.data.repository.models

import com.caldato.shelf.data.models.Task

class TasksResponse {
    var currentPage = 0
    var pages = 0
    var data = ArrayList<Task>();
    var info = ArrayList<ItemInfo>()
    var store = ""
    var place = ""
    var category = ""
    var item = ""

}
