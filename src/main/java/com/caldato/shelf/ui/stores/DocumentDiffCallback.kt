package com.caldato.shelf.ui.stores

import androidx.recyclerview.widget.DiffUtil
import com.caldato.shelf.data.models.ShelfStores

/**
 * Stores are the same when their UUIDs match; the row changes with its progress, name or address.
 */
class DocumentDiffCallback : DiffUtil.ItemCallback<ShelfStores>() {
    override fun areItemsTheSame(oldItem: ShelfStores, newItem: ShelfStores): Boolean {
        return oldItem.storeUUID == newItem.storeUUID
    }

    override fun areContentsTheSame(oldItem: ShelfStores, newItem: ShelfStores): Boolean {
        return oldItem.done == newItem.done && oldItem.total == newItem.total && oldItem.state == newItem.state &&
            oldItem.name == newItem.name && oldItem.address == newItem.address
    }
}
