/*
 * Holds two row callbacks. A click passes the whole category, but a long click passes only its
 * categoryUUID.
 */
package com.caldato.dynamicshelf.ui.categories

import com.caldato.dynamicshelf.data.models.Categories

class CategoriesListener(val clickListener: (category: Categories) -> Unit, val longClickListener: (category: String) -> Unit) {
    fun onClick(item: Categories) {
        clickListener(item)
    }
    fun onLongClick(item: Categories) {
        longClickListener(item.categoryUUID)
    }
}
