/*
 * Gson fills Product_brands and Categories from the "product_brands" and "categories" JSON keys.
 */
package com.caldato.shelf.data.models.product

import com.google.gson.annotations.SerializedName

data class Relationships(
    @SerializedName("product_brands")
    val product_brands: Product_brands,
    @SerializedName("categories")
    val categories: Categories
)
