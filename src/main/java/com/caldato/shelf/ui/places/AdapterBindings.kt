/*
 * Data-binding adapters for a places row: the name text, a badge with the remaining count, and one
 * of three status icons chosen by the place's state string.
 */
package com.caldato.shelf.ui.places

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.caldato.shelf.FAIL_COUNTER_NUMBER
import com.caldato.shelf.R
import com.caldato.shelf.data.models.Places

@BindingAdapter("placeName")
fun TextView.placeName(item: Places?) {
    item?.let {
        text = it.name
    }
}

@BindingAdapter("placeCounter")
fun TextView.placeCounter(item: Places?) {
    item?.let {
        // Shows total minus done, so total 5 with done 2 shows 3. The badge is hidden when nothing
        // remains or when total equals FAIL_COUNTER_NUMBER.
        text = (it.total-it.done).toString()
        // Places with a total of 20000 are never shown
        visibility = if (it.total-it.done == 0 || it.total == FAIL_COUNTER_NUMBER) View.GONE else View.VISIBLE
    }
}

@BindingAdapter("placeStatus")
fun FrameLayout.placeStatus(item: Places?) {
    // Exactly one icon is left visible. A null item, or any state other than resolved or expired,
    // shows the pending icon.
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
}
