/*
 * Gson model for response metadata that reads only the total count.
 */
package com.caldato.shelf.data.models.product

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("total") val total: Int
)
