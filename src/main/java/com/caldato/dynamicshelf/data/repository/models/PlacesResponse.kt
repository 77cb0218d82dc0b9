/*
 * Holds a list of Places with paging counts, a generalTaskCounter and a store string, but no
 * place.
 */
package com.caldato.dynamicshelf.data.repository.models

import com.caldato.dynamicshelf.data.models.Places

import java.util.ArrayList

class PlacesResponse {
    var currentPage: Int = 0
    var done: Int = 0
    var generalTaskCounter: Int = 0
    var pages: Int = 0
    var total: Int = 0


    var data: ArrayList<Places> = ArrayList()
    var store: String = ""
}
