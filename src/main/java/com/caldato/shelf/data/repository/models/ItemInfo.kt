/*
 * Pairs a name with a string value, with data-class equality and copy.
 */
package com.caldato.shelf.data.repository.models

data class ItemInfo(
    var name: String,
    var value: String,
)
