/*
 * Root of the response data, holding the list of returned folders.
 */
package com.caldato.mydocuments.data

data class DataModel(
    val folders: List<FolderModel>
)
