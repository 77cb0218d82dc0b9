/*
 * Maps data-layer folder models to parcelable view states, converting each folder's documents with
 * the documents package's list mapper.
 */
@file:JvmName("FolderViewStateKt")

package com.caldato.mydocuments.ui.folder

import com.caldato.mydocuments.data.FolderModel
import com.caldato.mydocuments.ui.documents.toListViewState

fun List<FolderModel>.toListViewState(): List<FolderViewState> {
    // Keeps input order; an empty input list yields an empty list.
    return this.map { it.toViewState() }
}

fun FolderModel.toViewState(): FolderViewState {
    return FolderViewState(
        name,
        documents.toListViewState()
    )
}
