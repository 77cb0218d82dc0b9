/*
 * A shelf element for an item, with done and total counts, identifier, description and label.
 */
package com.caldato.shelf.data.models

class Items() : ShelfElement() {
    var done: Int = 0
    var total: Int = 0
    var itemUUID: String = ""
    var description: String = ""
    var label: String = ""
}
