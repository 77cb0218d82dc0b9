/*
 * Wraps two callbacks: a click passes the whole category, while a long click passes only its
 * categoryUUID.
 */
package com.caldato.shelf.ui.categoriesandtags.categories

import com.caldato.shelf.data.models.Categories

class CategoriesListener(val clickListener: (item: Categories) -> Unit, val longClickListener: (categoryUUID: String) -> Unit) {
    fun onClick(item: Categories) = clickListener(item)
    fun onLongClick(item: Categories) = longClickListener(item.categoryUUID)
}
