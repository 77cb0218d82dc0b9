package com.caldato.dynamicshelf.ui.items

import androidx.recyclerview.widget.DiffUtil
import com.caldato.dynamicshelf.data.models.Items

/**
 * Items are the same product when their UUIDs match; the row changes with its progress or texts.
 */
class ItemsDiffCallback : DiffUtil.ItemCallback<Items>() {
    override fun areItemsTheSame(oldItem: Items, newItem: Items): Boolean {
        return oldItem.itemUUID == newItem.itemUUID
    }

    override fun areContentsTheSame(oldItem: Items, newItem: Items): Boolean {
        return oldItem.done == newItem.done && oldItem.total == newItem.total && oldItem.state == newItem.state &&
            oldItem.description == newItem.description && oldItem.label == newItem.label
    }
}
