/*
 * A shelf element for a category, with done and total counts, identifier and name.
 */
package com.caldato.shelf.data.models

class Categories(): ShelfElement() {
    var done: Int = 0
    var total: Int = 0
    var categoryUUID: String = ""
    var name: String = ""
}
