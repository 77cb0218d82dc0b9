/*
 * Wraps two callbacks: a click passes the whole Items, and a long click passes only its itemUUID.
 */
package com.caldato.dynamicshelf.ui.items

import com.caldato.dynamicshelf.data.models.Items

class ItemsListener(val clickListener: (item: Items) -> Unit, val longClickListener: (field: String) -> Unit) {
    fun onClick(item: Items) = clickListener(item)

    fun onLongClick(item: Items) = longClickListener(item.itemUUID)
}
