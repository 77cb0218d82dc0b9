/*
 * Gson model of a product's attribute block, mapping snake_case keys such as created_at.
 */
package com.caldato.shelf.data.models.product

import com.google.gson.annotations.SerializedName

/**
 * The fields use non-null Kotlin types, but Gson can still leave them null when keys are absent.
 */
data class Attributes(
    @SerializedName("name") val name: String,
    @SerializedName("sku") val sku: String,
    @SerializedName("ean") val ean: String,
    @SerializedName("created_at") val created_at: String,
    @SerializedName("active") val active: Boolean,
    @SerializedName("provider") val provider: String
)
