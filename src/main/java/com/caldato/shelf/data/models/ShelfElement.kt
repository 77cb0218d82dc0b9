/*
 * Open base class that gives subclasses a mutable state string, initially empty.
 */
package com.caldato.shelf.data.models

open class ShelfElement() {
    var state: String = ""
}
