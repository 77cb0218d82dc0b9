/*
 * Callback for a tap on a grid cell, with its position and path.
 */
package com.caldato.common.presentation.attachments

import android.view.View

interface AttachClickListener {
    fun onItemClick(view: View, position: Int, uri: String)
}
