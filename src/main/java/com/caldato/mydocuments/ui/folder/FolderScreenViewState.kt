/*
 * The defaults describe the state before any result: loading, no folders and no failure.
 */
package com.caldato.mydocuments.ui.folder

data class FolderScreenViewState(
    val loading: Boolean = true,
    val folders: List<FolderViewState> = emptyList(),
    val showFailureLayout: Boolean = false
)
