/*
 * Data binding adapters that show a DynamicDataItem either as text or as a button, depending on
 * isURL.
 */
package com.caldato.shelf.ui.dynamicdata

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.caldato.shelf.data.models.DynamicDataItem

@BindingAdapter("dynamicDataTitle")
fun TextView.dynamicDataTitle(item: DynamicDataItem?) {
    item?.let {
        text = item.title
    }
}

/**
 * Shows the value text only for non-URL items; a null item leaves the text and visibility
 * unchanged.
 */
@BindingAdapter("dynamicDataValue")
fun TextView.dynamicDataValue(item: DynamicDataItem?) {
    item?.let {
        if (!item.isURL()) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
        text = item.value
    }
}

/**
 * The same attribute on a Button: it is visible only for URL items, and a null item hides it.
 */
@BindingAdapter("dynamicDataValue")
fun Button.dynamicDataValue(item: DynamicDataItem?) {
    if (item?.isURL() ?: false) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}
