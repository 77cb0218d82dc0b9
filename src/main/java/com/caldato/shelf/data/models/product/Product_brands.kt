/*
 * Wraps a single Data object that Gson reads from the JSON "data" key.
 */
package com.caldato.shelf.data.models.product

import com.google.gson.annotations.SerializedName

data class Product_brands(
    @SerializedName("data")
    val data: Data
)
