/*
 * Task progress as total and done counts, each defaulting to zero.
 */
package com.caldato.shelf.data.models

class MetaTasks (
    val total: Int = 0,
    val done: Int = 0
)
