/*
 * Gson model for a resource's links object, which holds only the self URL.
 */
package com.caldato.shelf.data.models.product

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("self") val self: String
)
