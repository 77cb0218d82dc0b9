/*
 * Maps data-layer DocumentModel objects one-to-one into DocumentViewState, copying key, value and
 * isFile unchanged; an empty list maps to an empty list.
 */
@file:JvmName("DocumentViewStateKt")

package com.caldato.mydocuments.ui.documents

import com.caldato.mydocuments.data.DocumentModel

internal fun List<DocumentModel>.toListViewState(): List<DocumentViewState> {
    return map {
        it.toViewState()
    }
}

internal fun DocumentModel.toViewState(): DocumentViewState {
    return DocumentViewState(key, value, isFile)
}
