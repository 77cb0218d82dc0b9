/*
 * Extension helpers on AppCompatActivity that switch a view between visible and hidden, and show a
 * toast from either text or a string resource.
 */
package com.caldato.common.util

import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

/**
 * hideMode lets a caller pass View.INVISIBLE to keep the view's layout space; by default a hidden
 * view is GONE.
 */
fun AppCompatActivity.setVisible(view: View, visible: Boolean, hideMode: Int = View.GONE) {
    view.visibility = if (visible) View.VISIBLE else hideMode
}
fun AppCompatActivity.showToast(msgToast: String, duration: Int) {
    Toast.makeText(this, msgToast, duration).show()
}

fun AppCompatActivity.showToast(msgToast: Int, duration: Int) {
    Toast.makeText(this, getString(msgToast), duration).show()
}
