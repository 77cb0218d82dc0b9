/*
 * RecyclerView list adapter that shows Places items, each in a row inflated from
 * ItemPlacesBinding. The ListAdapter base diffs each submitted list with PlacesDiffCallback.
 * onCreateViewHolder builds holders through ViewHolder.from, and onBindViewHolder hands the item
 * and the adapter's single click listener to the holder, which writes both into the binding
 * variables.
 */
package com.caldato.dynamicshelf.ui.places

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.caldato.dynamicshelf.data.models.Places
import com.caldato.dynamicshelf.databinding.ItemPlacesBinding

class PlacesAdapter(val clickListener: PlacesListener) : ListAdapter<Places, PlacesAdapter.ViewHolder>(PlacesDiffCallback()){


    class ViewHolder private constructor(val binding: ItemPlacesBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: PlacesListener, item: Places) {
            binding.place = item
            binding.clickListener = clickListener
            // Runs the bindings now rather than on the next frame, so the row shows its new item
            // before RecyclerView measures it.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row to the parent itself.
                val binding = ItemPlacesBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacesAdapter.ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: PlacesAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(clickListener, item)
        }
    }
}
