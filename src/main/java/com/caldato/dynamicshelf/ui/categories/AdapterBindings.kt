/*
 * Data-binding adapters let category layouts show a progress counter, a name and a status icon
 * chosen from the state string. The counter and name leave the view untouched when the item is
 * null. The status falls back to the pending icon.
 */
package com.caldato.dynamicshelf.ui.categories

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.caldato.dynamicshelf.FAIL_COUNTER_NUMBER
import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.data.models.Categories

@BindingAdapter("categoryCounter")
fun TextView.categoryCounter(item: Categories?) {
    item?.let {
        // FAIL_COUNTER_NUMBER means the total is not shown. For example, done = 3 gives "3 "
        // followed by the of_many string, while a normal total of 10 gives "3/10".
        if (it.total == FAIL_COUNTER_NUMBER) {
            text = "${it.done} ${context.getString(R.string.of_many)}"
        } else {
            text = "${it.done}/${it.total}"
        }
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
    // Exactly one icon stays visible. A null item, or any state other than "resolved" or
    // "expired", shows the pending icon.
    when (item?.state) {
        "resolved" -> {
            // All three icons are set on every call, so an icon from an earlier state never stays
            // visible. These lookups expect the three ids to be inside this FrameLayout.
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
