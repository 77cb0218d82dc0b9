/*
 * Wraps two row callbacks: a click passes the whole Tag, while a long click passes only its
 * tagUUID.
 */
package com.caldato.shelf.ui.categoriesandtags.tags

import com.caldato.shelf.data.models.Tag

class TagListener (val clickListener: (tag: Tag) -> Unit, val longClickListener: (tagId: String) -> Unit) {
    fun onClick(item: Tag) = clickListener(item)
    fun onLongClick(item: Tag) = longClickListener(item.tagUUID)
}
