/*
 * A shelf element for a store, adding counts, identifier, name and address.
 */
package com.caldato.shelf.data.models

class ShelfStores() : ShelfElement() {
    var done: Int = 0
    var total: Int = 0
    var storeUUID: String = ""
    var name: String = ""
    var address: String = ""
}
