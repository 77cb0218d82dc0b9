package com.caldato.shelf.data.models.product

import com.google.gson.annotations.SerializedName

/**
 * The "categories" relationship of a product: a to-many JSON:API relationship, so its "data" key
 * holds a list.
 */
data class Categories(
    @SerializedName("data")
    val data: List<Data>
)
