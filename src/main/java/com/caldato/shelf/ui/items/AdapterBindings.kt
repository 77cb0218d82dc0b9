/*
 * Data-binding adapters for one row of the items list. They set the description and label text, a
 * label background colour, a counter of unfinished entries and a status icon chosen from the
 * item's state. A null item leaves the text views unchanged.
 */
package com.caldato.shelf.ui.items

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.caldato.shelf.R
import com.caldato.shelf.data.models.Items
import kotlin.random.Random

@BindingAdapter("itemDescription")
fun TextView.itemDescription(item: Items?) {
    item?.let {
        text = it.description
    }
}


@BindingAdapter("itemLabel")
fun TextView.itemLabel(item: Items?) {
    item?.let {
        val background: Drawable?
        val random = Random.nextInt(1, 4)

        text = it.label

        // nextInt(1, 4) excludes its upper bound, so it yields 1, 2 or 3. The value is picked
        // afresh on every bind, so a row that is rebound may change colour.
        background = when(random) {
            1 -> ResourcesCompat.getDrawable(resources, R.drawable.label_background_purple_v3, null)
            2 -> ResourcesCompat.getDrawable(resources, R.drawable.label_background_blue_v3, null)
            3 -> ResourcesCompat.getDrawable(resources, R.drawable.label_background_green_v3, null)
            else -> ResourcesCompat.getDrawable(resources, R.drawable.label_background_orange_v3, null)
        }

        setBackground(background)
    }
}

@BindingAdapter("itemsCounter")
fun TextView.itemsCounter(item: Items?) {
    item?.let {
        // Shows the entries still open: total 5 and done 2 shows 3, and when none are left the
        // counter is hidden.
        text = (it.total - it.done).toString()

        visibility = if (it.total - it.done == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}

@BindingAdapter("itemsStatus")
fun FrameLayout.itemsStatus(item: Items?) {
    // A null item, or any state other than resolved or expired, shows the pending icon.
    when (item?.state) {
        "resolved" -> {
            findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
            findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
            findViewById<ImageView>(R.id.statusDone).visibility = View.VISIBLE
        }

        "expired" -> {
            findViewById<ImageView>(R.id.statusExpired).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
            findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
        }

        else -> {
            findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
            findViewById<ImageView>(R.id.statusPending).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
        }
    }

    // The whole status frame is hidden only for an item with no entries at all, where done and
    // total are both 0. A null item keeps the frame visible.
    visibility = if (item!=null) {
        if (item.done == 0 && item.total == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    } else {
        View.VISIBLE
    }
}
