/*
 * Overall and pending opportunity amounts as doubles, both zero by default.
 */
package com.caldato.shelf.data.models

class MetaOpportunity (
    val total: Double = 0.0,
    val pending: Double = 0.0
)
