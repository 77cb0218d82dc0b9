/*
 * Data-binding adapters for store rows and the stores header: a store's name, address and
 * done/total counter, a header total from a pair of counts, the visible status icon, and an item's
 * description. Every adapter returns without changes on a null argument, so the view keeps its
 * earlier text.
 */
package com.caldato.dynamicshelf.ui.stores

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.caldato.dynamicshelf.FAIL_COUNTER_NUMBER
import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.data.models.Items
import com.caldato.dynamicshelf.data.models.ShelfStores

@BindingAdapter("nameString")
fun TextView.nameString(item: ShelfStores?) {
    item?.let {
        text = item.name
    }
}

@BindingAdapter("addressString")
fun TextView.addressString(item: ShelfStores?) {
    item?.let {
        text = item.address
    }
}

@BindingAdapter("counterString")
fun TextView.counterString(item: ShelfStores?) {
    item?.let {
        // A total equal to FAIL_COUNTER_NUMBER prints done followed by the of_many text; otherwise
        // the counter reads "done/total" with no spaces.
        text = if (item.total == FAIL_COUNTER_NUMBER) {
            "${item.done} ${context.getString(R.string.of_many)}"
        } else {
            "${item.done}/${item.total}"
        }
    }
}

@BindingAdapter("headerTotal")
fun TextView.headerTotal(item: Pair<Int, Int>?) {
    item?.let {
        // first is printed before second; Pair(4, 12) shows "4 / 12", spaced unlike
        // counterString's "4/12", and a second equal to FAIL_COUNTER_NUMBER is replaced by the
        // of_many text.
        text = if (it.second == FAIL_COUNTER_NUMBER) {
            "${it.first} ${context.getString(R.string.of_many)}"
        } else {
            "${it.first} / ${it.second}"
        }
    }
}

@BindingAdapter("storeStatus")
fun FrameLayout.storeStatus(item: ShelfStores?) {
    // Only the exact strings "resolved" and "expired" select the done or expired icon; anything
    // else, a null store included, shows pending.
    when(item?.state){

        "resolved" -> {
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

@BindingAdapter("descriptionString")
fun TextView.descriptionString(item: Items?) {
    item?.let {
        text = item.description
    }
}
