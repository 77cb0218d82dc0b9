/*
 * Data binding adapters that fill a category row with a counter of unfinished items, the name, and
 * one of three status icons chosen from the state string.
 */
package com.caldato.shelf.ui.categoriesandtags.categories

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caldato.shelf.FAIL_COUNTER_NUMBER
import com.caldato.shelf.R
import com.caldato.shelf.data.models.Categories

@BindingAdapter("categoryCounter")
fun TextView.categoryCounter(item: Categories?) {
    item?.let { categoriesModel ->
        text = (categoriesModel.total - categoriesModel.done).toString()
        // The counter is hidden when nothing remains or when total equals FAIL_COUNTER_NUMBER; for
        // example, total 4 and done 4 hides it.
        visibility = if (categoriesModel.done - categoriesModel.total == 0 || categoriesModel.total == FAIL_COUNTER_NUMBER) GONE else VISIBLE
    }
}

@BindingAdapter("categoryName")
fun TextView.categoryName(item: Categories?) {
    item?.let {
        text = it.name
    }
}

@BindingAdapter("categoryStatus")
fun FrameLayout.categoryStatus(item: Categories?) {
    // Exactly one of the three icons ends up visible; any state other than "resolved" or
    // "expired", including a null item, shows the pending icon.
    when (item?.state) {
        "resolved" -> {
            this.findViewById<ImageView>(R.id.statusExpired).visibility = GONE
            this.findViewById<ImageView>(R.id.statusPending).visibility = GONE
            this.findViewById<ImageView>(R.id.statusDone).visibility = VISIBLE
        }
        "expired" -> {
            this.findViewById<ImageView>(R.id.statusExpired).visibility = VISIBLE
            this.findViewById<ImageView>(R.id.statusPending).visibility = GONE
            this.findViewById<ImageView>(R.id.statusDone).visibility = GONE
        }
        else -> {
            this.findViewById<ImageView>(R.id.statusExpired).visibility = GONE
            this.findViewById<ImageView>(R.id.statusPending).visibility = VISIBLE
            this.findViewById<ImageView>(R.id.statusDone).visibility = GONE
        }
    }
}
