/*
 * Holds one page of places with paging counters, a store string and a task counter.
 */
package com.caldato.shelf.data.repository.models

import com.caldato.shelf.data.models.Places

class PlacesResponse {
    var currentPage = 0
    var done = 0
    var total = 0
    var pages = 0
    var data = arrayListOf<Places>()
    var store = ""
    var generalTaskCounter = 0
    /**
     * Defaults to 200 unless set after construction.
     */
    var httpCode = 200
}
