/*
 * Data-binding adapters fill store and item rows. Text views get the address, name, description
 * and outstanding count, and a frame layout shows one of three status icons. The outstanding count
 * is total minus done. The counter text hides when that count is not positive, and the status
 * frame hides when it is zero. Both also hide when either field equals FAIL_COUNTER_NUMBER.
 */
package com.caldato.shelf.ui.stores

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.caldato.shelf.FAIL_COUNTER_NUMBER
import com.caldato.shelf.R
import com.caldato.shelf.data.models.Items
import com.caldato.shelf.data.models.ShelfStores

@BindingAdapter("addressString")
fun TextView.addressString(item: ShelfStores?) {
    // A null item leaves the earlier text in place, so a recycled view can keep another store's
    // value.
    item?.let {
        text = item.address
    }
}

@BindingAdapter("nameString")
fun TextView.nameString(item: ShelfStores?) {
    item?.let {
        text = item.name
    }
}

@BindingAdapter("descriptionString")
fun TextView.descriptionString(item: Items?) {
    item?.let {
        text = item.description
    }
}

@BindingAdapter("counterString")
fun TextView.counterString(item: ShelfStores?) {
    item?.let {
        // For example, total 5 and done 3 give 2, which is shown; done 5 gives 0, which hides the
        // view.
        val counter = it.total - it.done
        text = counter.toString()
        visibility =
            if (counter > 0 && !storeHasUnresolvedState(item)) View.VISIBLE else View.GONE
    }
}

// 20000 in done or total marks a store whose counts are not known
private fun storeHasUnresolvedState(item: ShelfStores?): Boolean =
    item != null && (item.done == FAIL_COUNTER_NUMBER || item.total == FAIL_COUNTER_NUMBER)

@BindingAdapter("headerTotal")
fun TextView.headerTotal(item: Pair<Int, Int>?) {
    item?.let {
        // If either value equals FAIL_COUNTER_NUMBER, the empty_quote string is shown. Otherwise
        // second minus first is shown, so (3, 10) displays 7.
        text =
            if (item.first == FAIL_COUNTER_NUMBER || item.second == FAIL_COUNTER_NUMBER) context.getString(R.string.empty_quote)
            else "${item.second - item.first}"
    }
}

@BindingAdapter("storeStatus")
fun FrameLayout.storeStatus(item: ShelfStores?) {
    // Each branch sets all three icons, so exactly one stays visible. A null item or any other
    // state shows the pending icon.
    when (item?.state) {
        "resolved" -> {
            findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
            findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
            findViewById<ImageView>(R.id.statusDone).visibility = View.VISIBLE
        }
        "expired" -> {
            findViewById<ImageView>(R.id.statusExpired).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.statusPending).visibility = View.GONE
            findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
        }
        else -> {
            findViewById<ImageView>(R.id.statusExpired).visibility = View.GONE
            findViewById<ImageView>(R.id.statusPending).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.statusDone).visibility = View.GONE
        }
    }

    // A null item yields 0, which hides the frame.
    val counter: Int = item?.let {
        it.total - it.done
    } ?: 0

    // Only a count of exactly zero hides the frame here, unlike counterString, so a negative count
    // leaves it visible.
    visibility = if (counter == 0 || storeHasUnresolvedState(item)) View.GONE else View.VISIBLE
}

@BindingAdapter("headerVisibility")
fun ConstraintLayout.headerVisibility(hasToBeHidden: Boolean) {
    visibility = if (hasToBeHidden) View.GONE else View.VISIBLE
}
