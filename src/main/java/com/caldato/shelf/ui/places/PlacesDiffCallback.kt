package com.caldato.shelf.ui.places

import androidx.recyclerview.widget.DiffUtil
import com.caldato.shelf.data.models.Places

/**
 * Places are the same when their UUIDs match; the row changes with its progress or name.
 */
class PlacesDiffCallback : DiffUtil.ItemCallback<Places>() {
    override fun areItemsTheSame(oldItem: Places, newItem: Places): Boolean {
        return oldItem.placeUUID == newItem.placeUUID
    }

    override fun areContentsTheSame(oldItem: Places, newItem: Places): Boolean {
        return oldItem.done == newItem.done && oldItem.total == newItem.total && oldItem.state == newItem.state &&
            oldItem.name == newItem.name
    }
}
