/*
 * Defines data binding adapters, picked by the attribute names tagCounter, tagName and tagStatus,
 * that fill views from a Tag. tagCounter and tagName do nothing for a null Tag, while tagStatus
 * shows the pending icon for it.
 */
package com.caldato.shelf.ui.categoriesandtags.tags

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.caldato.shelf.FAIL_COUNTER_NUMBER
import com.caldato.shelf.R
import com.caldato.shelf.data.models.Tag

@BindingAdapter("tagCounter")
fun TextView.tagCounter(item: Tag?) {
    // A null item leaves both the text and the visibility unchanged.
    item?.let {
        text = it.total.minus(it.done).toString()
        // Shows what remains, total minus done, and hides the view when nothing remains or total
        // equals FAIL_COUNTER_NUMBER. Example: total 5 and done 2 shows "3"; total 4 and done 4 is
        // hidden, though its text is still set to "0".
        visibility = if(it.total.minus(it.done) == 0 || it.total == FAIL_COUNTER_NUMBER) View.GONE else View.VISIBLE
    }
}

@BindingAdapter("tagName")
fun TextView.tagName(item: Tag?) {
        item?.let {
            text = it.name
        }
    }

@BindingAdapter("tagStatus")
fun FrameLayout.tagStatus(item: Tag?) {

    // A null item, or any state other than resolved or expired, falls to the else branch.
    when (item?.state) {
            "resolved" -> {
                // Every branch sets all three icons so exactly one stays visible when a view is
                // rebound for a different tag.
                this.findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
                this.findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
                this.findViewById<ImageView>(R.id.statusDone).visibility = View.VISIBLE
            }
            "expired" -> {
                this.findViewById<ImageView>(R.id.statusExpired).visibility = View.VISIBLE
                this.findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
                this.findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
            }
            else -> {
                this.findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
                this.findViewById<ImageView>(R.id.statusPending).visibility = View.VISIBLE
                this.findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
            }
        }
    }
