/*
 * A named folder and its list of key/value document entries.
 */
package com.caldato.mydocuments.data

data class FolderModel(val name: String, val documents: List<DocumentModel>)
