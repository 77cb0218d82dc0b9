/*
 * Holds a list of Tag with paging counts and store and place strings.
 */
package com.caldato.dynamicshelf.data.repository.models

import com.caldato.dynamicshelf.data.models.Tag

import java.util.ArrayList

class TagsResponse {
    var currentPage: Int = 0
    var done: Int = 0
    var pages: Int = 0
    var total: Int = 0

    var data: ArrayList<Tag> = ArrayList()
    var store: String = ""
    var place: String = ""
}
