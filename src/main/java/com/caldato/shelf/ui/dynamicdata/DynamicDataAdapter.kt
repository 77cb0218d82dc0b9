/*
 * Shows DynamicDataItem rows in a RecyclerView, with ListAdapter working out changes through
 * DynamicDataAdapterDiffCallback. Each row is an ItemDynamicDataBinding created in ViewHolder.from
 * and refilled in bind with the item and the shared click listener.
 */
package com.caldato.shelf.ui.dynamicdata

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.caldato.shelf.data.models.DynamicDataItem
import com.caldato.shelf.databinding.ItemDynamicDataBinding

class DynamicDataAdapter(val clickListener: DynamicDataListener) :
    ListAdapter<DynamicDataItem, DynamicDataAdapter.ViewHolder>(DynamicDataAdapterDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(clickListener, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * The private constructor leaves from as the only way to build a holder.
     */
    class ViewHolder private constructor(val binding: ItemDynamicDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: DynamicDataListener, item: DynamicDataItem) {
            binding.item = item
            binding.clickListener = clickListener
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // briefly shows its old item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because the RecyclerView adds the row view itself.
                val binding = ItemDynamicDataBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
