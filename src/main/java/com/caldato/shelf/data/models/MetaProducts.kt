/*
 * Holds only a pending product count, which defaults to zero.
 */
package com.caldato.shelf.data.models

class MetaProducts (
    val pending: Int = 0
)
