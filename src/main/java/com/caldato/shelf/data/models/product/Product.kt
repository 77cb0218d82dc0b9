/*
 * Flat, mutable record of one product's fields, built directly with no serialization annotations.
 */
package com.caldato.shelf.data.models.product

/**
 * Only active lacks a default, so every caller must pass it explicitly.
 */
data class Product(
    var id: String = "",
    var type: String = "",
    var name: String = "",
    var sku: String? = "",
    var ean: String? = "",
    var created_at: String? = "",
    var active: Boolean,
    var provider: String? = "",
    var categoryID: String? = "",
    val linksSelf: String? = ""
)
