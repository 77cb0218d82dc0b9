/*
 * Gson model of one product resource in JSON:API shape, tying attributes, links and relationships
 * to an id and type.
 */
package com.caldato.shelf.data.models.product

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("attributes") val attributes: Attributes,
    @SerializedName("links") val links: Links,
    @SerializedName("relationships") val relationships: Relationships
)
