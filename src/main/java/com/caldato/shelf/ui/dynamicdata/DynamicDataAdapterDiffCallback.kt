package com.caldato.shelf.ui.dynamicdata

import androidx.recyclerview.widget.DiffUtil
import com.caldato.shelf.data.models.DynamicDataItem

/**
 * Dynamic data rows are keyed by their title; DynamicDataItem is a data class, so equality also compares the value.
 */
class DynamicDataAdapterDiffCallback : DiffUtil.ItemCallback<DynamicDataItem>() {
    override fun areItemsTheSame(oldItem: DynamicDataItem, newItem: DynamicDataItem): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: DynamicDataItem, newItem: DynamicDataItem): Boolean {
        return oldItem == newItem
    }
}
