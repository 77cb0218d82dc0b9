/*
 * Holds one page of manual tasks with current page and page count.
 */
package com.caldato.shelf.data.repository.models

class ManualTaskResponse {
    var currentPage = 0
    var pages = 0
    var data = ArrayList<ManualTask>()
}
