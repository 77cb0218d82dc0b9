/*
 * Data-binding adapters that copy an ItemInfo's name or value into a TextView, and a null item
 * leaves the current text untouched.
 */
package com.caldato.shelf.ui.infotask

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caldato.shelf.data.repository.models.ItemInfo

@BindingAdapter("nameItem")
fun TextView.nameItem(item: ItemInfo?) {
    item?.let {
        text = item.name
    }
}

@BindingAdapter("valueItem")
fun TextView.valueItem(item: ItemInfo?) {
    item?.let {
        text = item.value
    }
}
