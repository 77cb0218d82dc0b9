/*
 * Shows Items rows in a RecyclerView. ListAdapter diffs submitted lists with ItemsDiffCallback,
 * and each ViewHolder wraps an inflated ItemItemsV3Binding. Binding sets both the row's item and
 * the shared ItemsListener, so the layout can report clicks and long clicks.
 */
package com.caldato.shelf.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldato.shelf.data.models.Items
import com.caldato.shelf.databinding.ItemItemsV3Binding

class ItemsAdapter(val clickListener: ItemsListener):
    ListAdapter<Items, ItemsAdapter.ViewHolder>(ItemsDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(clickListener, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ItemItemsV3Binding): RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: ItemsListener, item: Items) {
            binding.item = item
            binding.clickListener = clickListener
            // Flushes both variables at once, so a recycled row shows its new item and listener
            // before it is drawn.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemItemsV3Binding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
