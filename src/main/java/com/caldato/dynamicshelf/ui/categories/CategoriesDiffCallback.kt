package com.caldato.dynamicshelf.ui.categories

import androidx.recyclerview.widget.DiffUtil
import com.caldato.dynamicshelf.data.models.Categories

/**
 * Categories are the same when their UUIDs match; the row changes with its progress or name.
 */
class CategoriesDiffCallback : DiffUtil.ItemCallback<Categories>() {
    override fun areItemsTheSame(oldItem: Categories, newItem: Categories): Boolean {
        return oldItem.categoryUUID == newItem.categoryUUID
    }

    override fun areContentsTheSame(oldItem: Categories, newItem: Categories): Boolean {
        return oldItem.done == newItem.done && oldItem.total == newItem.total && oldItem.state == newItem.state &&
            oldItem.name == newItem.name
    }
}
