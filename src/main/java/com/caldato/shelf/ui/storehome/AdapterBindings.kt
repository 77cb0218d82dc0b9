package com.caldato.shelf.ui.storehome

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caldato.shelf.FAIL_COUNTER_NUMBER
import com.caldato.shelf.R

@BindingAdapter("storeTaskCounter")
fun TextView.storeTaskCounter(item: Pair<Int,Int>?) {
    if (item != null) {
        // A total of 20000 stands for a counter that has not been loaded yet
        if(item.second == FAIL_COUNTER_NUMBER) {
            this.text = this.context.getString(R.string.empty_quote)
        } else {
            // Shows the tasks left, never negative: (3, 10) gives "7", (12, 10) gives "0".
            this.text = if (item.first > item.second) "0" else (item.second - item.first).toString()
        }
    }
}
