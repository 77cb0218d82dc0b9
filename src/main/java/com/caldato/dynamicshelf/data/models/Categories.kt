/*
 * Mutable category record with an identifier, a name, a state and done/total counters, all
 * starting empty or zero.
 */
package com.caldato.dynamicshelf.data.models

class Categories {
    var categoryUUID: String = ""
    var name: String = ""
    var state: String = ""
    var done: Int = 0
    var total: Int = 0
}
