/*
 * Holds a mutable list of external data items, empty by default.
 */
package com.caldato.shelf.data.models

class ExternalDataMetadata (
    val items: ArrayList<ExternalDataMetadataItem> = arrayListOf()
)
