/*
 * Wraps the two callbacks that a tag row's layout calls on click and on long click.
 */
package com.caldato.dynamicshelf.ui.categoriesandtags.tags

import com.caldato.dynamicshelf.data.models.Tag

class TagListener(
    val clickListener: (tag: Tag) -> Unit,
    val longClickListener: (tagUUID: String) -> Unit
) {
    fun onClick(item: Tag) = clickListener(item)
    /**
     * Only the tag's UUID reaches the long-click callback, not the whole Tag.
     */
    fun onLongClick(item: Tag) = longClickListener(item.tagUUID)
}
