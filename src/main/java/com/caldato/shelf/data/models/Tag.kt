/*
 * Holds a tag's name, UUID and done/total counters, which both start at zero.
 */
package com.caldato.shelf.data.models

class Tag : ShelfElement() {
    var done = 0
    var total = 0
    var tagUUID = ""
    var name: String = ""
}
