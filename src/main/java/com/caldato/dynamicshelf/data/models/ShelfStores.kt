/*
 * Mutable store record with a name, an address, a state, done/total counters and a separate
 * general task counter.
 */
package com.caldato.dynamicshelf.data.models

class ShelfStores {
    var storeUUID: String = ""
    var name: String = ""
    var address: String = ""
    var state: String = ""
    var done: Int = 0
    var total: Int = 0
    var generalTaskCounter: Int = 0
}
