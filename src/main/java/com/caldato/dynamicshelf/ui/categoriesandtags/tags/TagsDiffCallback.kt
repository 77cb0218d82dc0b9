package com.caldato.dynamicshelf.ui.categoriesandtags.tags

import androidx.recyclerview.widget.DiffUtil
import com.caldato.dynamicshelf.data.models.Tag

/**
 * Tags are the same when their UUIDs match; the row changes with its progress or name.
 */
class TagsDiffCallback : DiffUtil.ItemCallback<Tag>() {
    override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean {
        return oldItem.tagUUID == newItem.tagUUID
    }

    override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean {
        return oldItem.done == newItem.done && oldItem.total == newItem.total && oldItem.state == newItem.state &&
            oldItem.name == newItem.name
    }
}
