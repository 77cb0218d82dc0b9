/*
 * Holds one gallery entry: its value, open type and read-only flag, plus the activation and
 * loading flags, which can change.
 */
package com.caldato.common.presentation.attachments

import com.caldato.common.data.files.SupportedFiles

data class GalleryItem(
    val value: String,
    var isActivated: Boolean,
    val readOnly: Boolean,
    val type: SupportedFiles.OpenType,
    var isLoading: Boolean = false
)
