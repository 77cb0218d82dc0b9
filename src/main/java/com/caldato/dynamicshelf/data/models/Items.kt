/*
 * Mutable item record with an identifier, description, label, state and done/total counters.
 */
package com.caldato.dynamicshelf.data.models

class Items {
    var itemUUID: String = ""
    var description: String = ""
    var label: String = ""
    var state: String = ""
    var done: Int = 0
    var total: Int = 0
}
