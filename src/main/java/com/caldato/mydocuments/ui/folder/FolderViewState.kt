/*
 * Parcelable UI state for one folder: its name and the view states of its documents.
 */
package com.caldato.mydocuments.ui.folder

import android.os.Parcelable
import com.caldato.mydocuments.ui.documents.DocumentViewState
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FolderViewState(
    val name: String,
    val documents: List<DocumentViewState>
): Parcelable
