package com.caldato.shelf.ui.stores

import com.caldato.shelf.data.models.ShelfStores

/**
 * Click listener that forwards the selected store, or its UUID on long click, to the given callbacks.
 */
class StoresListener(
    val clickListener: (data: ShelfStores) -> Unit,
    val longClickListener: (data: String) -> Unit
) {
    fun onClick(night: ShelfStores) = clickListener(night)
    /**
     * Throws if the store has no UUID.
     */
    fun onLongClick(night: ShelfStores) = longClickListener(night.storeUUID!!)
}
