/*
 * Binding adapters that fill a manual task row from layout attributes: indicator text, description
 * text, and a progress bar shown only while the task loads.
 */
package com.caldato.shelf.ui.tasks.manual

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caldato.shelf.data.repository.models.ManualTask

@BindingAdapter("indicatorString")
fun TextView.indicatorString(item: ManualTask?) {
    // The row number the parser gave the task ("1", "2", ...).
    item?.let {
        text = item.indicator
    }
}

@BindingAdapter("isLoading")
fun ProgressBar.isLoading(item: ManualTask?) {
    // A null task or isLoading false sets GONE, so the bar takes no space.
    visibility = if (item?.isLoading == true) View.VISIBLE else View.GONE
}

@BindingAdapter("descriptionString")
fun TextView.descriptionString(item: ManualTask?) {
    item?.let {
        text = item.name
    }
}
