/*
 * Builds and shows a Material snackbar, recolors its message text, and attaches an action only
 * when both the text and the listener are given.
 */
package com.caldato.common.presentation.util

import android.graphics.Color
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

// Shows a snackbar on the given view, with an optional action.
fun showSnackBar(
    view: View,
    message: String,
    messageLength: Int = Snackbar.LENGTH_LONG,
    textColor: Int = Color.WHITE,
    actionText: String? = null,
    actionListener: OnClickListener? = null,
    actionTextColor: Int = Color.RED
) {
    val snackbar = Snackbar.make(view, message, messageLength)
    // An empty actionText or a missing listener leaves the snackbar with no action, and
    // actionTextColor then goes unused.
    if (!actionText.isNullOrEmpty() && actionListener != null) {
        snackbar.setActionTextColor(actionTextColor)
        snackbar.setAction(actionText) { actionListener.onClick(it) }
    }
    // Finds the Material library's message TextView so its color can be set.
    val textView: TextView = snackbar.view.findViewById(R.id.snackbar_text)
    textView.setTextColor(textColor)
    snackbar.show()
}
