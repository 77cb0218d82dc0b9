/*
 * Wraps a lambda so the adapter can report the tapped item.
 */
package com.caldato.shelf.ui.dynamicdata

import com.caldato.shelf.data.models.DynamicDataItem

class DynamicDataListener(val clickListener: (item: DynamicDataItem) -> Unit) {

    fun onClick(item: DynamicDataItem) {
        clickListener(item)
    }
}
