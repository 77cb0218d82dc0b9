/*
 * RecyclerView adapter that shows ItemInfo rows. InfoTaskDiffCallback diffs each submitted list,
 * ViewHolder.from inflates every row's binding, and bind hands the item to that binding.
 */
package com.caldato.dynamicshelf.ui.infotask

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.caldato.dynamicshelf.data.repository.models.ItemInfo
import com.caldato.dynamicshelf.databinding.ItemIteminfoBinding

class InfoTaskAdapter: ListAdapter<ItemInfo,InfoTaskAdapter.ViewHolder>(InfoTaskDiffCallback()) {

    override fun onBindViewHolder(holder: InfoTaskAdapter.ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoTaskAdapter.ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ItemIteminfoBinding): RecyclerView.ViewHolder(binding.root){

        fun bind(item: ItemInfo) {
            binding.itemInfo = item
            // Applies the new item to the views at once, so a recycled row shows it before layout
            // and not on a later frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself; parent is
                // still passed so the layout params resolve against it.
                val binding = ItemIteminfoBinding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding)
            }
        }

    }
}
