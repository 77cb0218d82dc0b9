/*
 * Binding adapters that copy an ItemInfo's name or value into a TextView; a null item leaves the
 * current text unchanged.
 */
package com.caldato.dynamicshelf.ui.infotask

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.caldato.dynamicshelf.data.repository.models.ItemInfo

@BindingAdapter("nameItem")
fun TextView.nameItem(item: ItemInfo?){
    item?.let {
        text = item.name
    }
}

@BindingAdapter("valueItem")
fun TextView.valueItem(item: ItemInfo?){
    item?.let {
        text = item.value
    }
}
