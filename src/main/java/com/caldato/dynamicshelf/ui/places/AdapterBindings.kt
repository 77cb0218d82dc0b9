/*
 * Data-binding adapters that fill a place row from a Places item: the name text, a done/total
 * counter, and which one of three status icons inside a FrameLayout is shown. Each adapter returns
 * without changes on a null item, so the view keeps its earlier content until a non-null item is
 * bound.
 */
package com.caldato.dynamicshelf.ui.places

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.caldato.dynamicshelf.FAIL_COUNTER_NUMBER
import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.data.models.Places

@BindingAdapter("placeName")
fun TextView.placeName(item: Places?) {
    item?.let {
        text = item.name
    }
}

@BindingAdapter("placeCounter")
fun TextView.placeCounter(item: Places?) {
    item?.let {
        // When total equals FAIL_COUNTER_NUMBER the total is replaced by the of_many text, so done
        // 3 prints "3 " followed by that text; otherwise done 3 and total 10 print "3/10".
        text = if (item.total == FAIL_COUNTER_NUMBER) {
            "${item.done} ${context.getString(R.string.of_many)}"
        } else {
            "${item.done}/${item.total}"
        }
    }
}

@BindingAdapter("placeStatus")
fun FrameLayout.placeStatus(item: Places?) {
    // Only the exact strings "resolved" and "expired" pick the done or expired icon; any other
    // state, a null item included, shows pending. The layout must contain all three status ids,
    // since a missing view makes the visibility assignment fail.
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
