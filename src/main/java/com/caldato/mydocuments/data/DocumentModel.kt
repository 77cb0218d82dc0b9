/*
 * A single key/value entry in a folder; a value containing "http" counts as a file.
 */
package com.caldato.mydocuments.data

data class DocumentModel(
    val key: String,
    val value: String
) {
    val isFile: Boolean
        get() = value.contains("http")
}
