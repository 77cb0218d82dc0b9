/*
 * RecyclerView list adapter for ShelfStores rows inflated from ItemStoreShelfBinding. The
 * ListAdapter base diffs each submitted list with DocumentDiffCallback away from the main thread.
 * Each bound holder receives its store along with the adapter's StoresListener, a single instance
 * shared by every row.
 */
package com.caldato.dynamicshelf.ui.stores

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.caldato.dynamicshelf.data.models.ShelfStores
import com.caldato.dynamicshelf.databinding.ItemStoreShelfBinding

class StoresAdapter(val clickListener: StoresListener) : ListAdapter<ShelfStores, StoresAdapter.ViewHolder>(DocumentDiffCallback()){


    /**
     * The private constructor means holders are made only through from, which inflates the layout
     * without attaching it, because RecyclerView attaches rows itself.
     */
    class ViewHolder private constructor(val binding: ItemStoreShelfBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: StoresListener, item: ShelfStores) {
            binding.store = item
            binding.clickListener = clickListener
            // Forces the bindings to run at once, so a recycled row never shows the previous store
            // while RecyclerView lays it out.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemStoreShelfBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoresAdapter.ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: StoresAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(clickListener, item)
        }
    }
}
