/*
 * A shelf element for a place, with done and total counts, identifier and name.
 */
package com.caldato.shelf.data.models

class Places() : ShelfElement() {
    var done: Int = 0
    var total: Int = 0
    var placeUUID: String = ""
    var name: String = ""
}
