/*
 * Holds one definition's fields; start and end dates stay as strings, and recipients is a count.
 */
package com.caldato.communications.domain.model

data class Definitions(
    val id: String,
    val code: String,
    val startDate: String,
    val endDate: String,
    val recipients: Int,
    val name: String,
    val information: String,
)
