/*
 * Three text fields for one external data entry, each defaulting to empty.
 */
package com.caldato.shelf.data.models

class ExternalDataMetadataItem (
    val icon: String = "",
    val second_text: String = "",
    val main_text: String = ""
)
