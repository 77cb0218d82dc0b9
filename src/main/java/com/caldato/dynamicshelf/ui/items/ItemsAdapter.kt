/*
 * RecyclerView adapter for Items rows. ItemsDiffCallback diffs each submitted list,
 * ViewHolder.from inflates every row's binding, and onBindViewHolder passes both the item and the
 * adapter's single ItemsListener into that binding.
 */
package com.caldato.dynamicshelf.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.caldato.dynamicshelf.data.models.Items
import com.caldato.dynamicshelf.databinding.ItemItemsBinding

class ItemsAdapter(val clickListener: ItemsListener) :
    ListAdapter<Items, ItemsAdapter.ViewHolder>(ItemsDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(clickListener, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ItemItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: ItemsListener, item: Items) {
            binding.item = item
            // Every row gets the same listener instance; only the item differs from one position
            // to the next.
            binding.clickListener = clickListener
            binding.executePendingBindings()
        }
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // false leaves attaching the row to RecyclerView, while parent still supplies its
                // layout params.
                val binding = ItemItemsBinding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding)
            }
        }
    }
}
