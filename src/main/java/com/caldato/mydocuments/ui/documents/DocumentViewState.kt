/*
 * Parcelable row state: a title key, a text value and a file flag.
 */
package com.caldato.mydocuments.ui.documents

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DocumentViewState(
    val key: String,
    val value: String,
    val isFile: Boolean,
): Parcelable
