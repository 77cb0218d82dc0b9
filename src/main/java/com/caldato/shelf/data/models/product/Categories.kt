package com.caldato.shelf.data.models.product

import com.google.gson.annotations.SerializedName

/**
 * The "categories" relationship of a product; like Product_brands, its "data" key holds a single
 * Data object.
 */
data class Categories(
    @SerializedName("data")
    val data: Data
)
