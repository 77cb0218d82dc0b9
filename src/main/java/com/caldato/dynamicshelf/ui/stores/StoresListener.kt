/*
 * Wraps two lambdas so list rows can report a tap with the whole store and a long press with its
 * storeUUID.
 */
package com.caldato.dynamicshelf.ui.stores

import com.caldato.dynamicshelf.data.models.ShelfStores

class StoresListener(
    val clickListener: (store: ShelfStores) -> Unit,
    val longClickListener: (uuid: String) -> Unit
) {
    fun onClick(night: ShelfStores) = clickListener(night)
    fun onLongClick(night: ShelfStores) = longClickListener(night.storeUUID!!)
}
