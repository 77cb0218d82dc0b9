package com.caldato.dynamicshelf.ui.infotask

import androidx.recyclerview.widget.DiffUtil
import com.caldato.dynamicshelf.data.repository.models.ItemInfo

/**
 * Info rows are keyed by their name; ItemInfo is a data class, so equality also compares the value.
 */
class InfoTaskDiffCallback : DiffUtil.ItemCallback<ItemInfo>() {
    override fun areItemsTheSame(oldItem: ItemInfo, newItem: ItemInfo): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: ItemInfo, newItem: ItemInfo): Boolean {
        return oldItem == newItem
    }
}
