/*
 * A monetary value paired with a currency code, defaulting to zero and empty.
 */
package com.caldato.shelf.data.models

class OpportunityMetadata (
    val value: Double = 0.0,
    val currency_code: String = ""
)
