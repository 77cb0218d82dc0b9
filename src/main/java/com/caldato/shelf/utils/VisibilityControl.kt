/*
 * Holds a mutable visibility flag that starts out visible.
 */
package com.caldato.shelf.utils

class VisibilityControl {
    var visible = true
}
