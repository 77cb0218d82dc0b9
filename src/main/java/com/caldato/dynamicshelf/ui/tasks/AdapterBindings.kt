/*
 * Two data-binding adapters fill a task row from a Task that may be null. "nameString" copies the
 * task name into a TextView. "storeStatus" switches among three status icons held inside a
 * FrameLayout.
 */
package com.caldato.dynamicshelf.ui.tasks

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.data.models.Task

@BindingAdapter("nameString")
fun TextView.nameString(item: Task?) {
    // A null task leaves the current text unchanged rather than clearing it.
    item?.let {
        text = item.name
    }
}


@BindingAdapter("storeStatus")
fun FrameLayout.storeStatus(
    item: Task?
) {
    // Exactly one icon ends up visible. Any state other than "done" or "expired", including a null
    // task or a null state, shows the pending icon.
    when (item?.state) {
        "done" -> {
            this.apply {
                findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
                findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
                findViewById<ImageView>(R.id.statusDone).visibility = View.VISIBLE
            }
        }
        "expired" -> {
            this.apply {
                findViewById<ImageView>(R.id.statusExpired).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
                findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
            }
        }
        else -> {
            this.apply {
                findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
                findViewById<ImageView>(R.id.statusPending).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
            }
        }
    }
}
