/*
 * Gson maps the JSON "data" array into a Data list and "meta" into Meta.
 */
package com.caldato.shelf.data.models.product

import com.google.gson.annotations.SerializedName

data class SearchProductResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("meta")
    val meta: Meta
)
