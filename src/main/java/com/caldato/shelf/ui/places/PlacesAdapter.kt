/*
 * Feeds a RecyclerView with Places rows, and PlacesDiffCallback works out the list changes. Each
 * holder inflates an ItemPlacesV3Binding. On bind, the holder gives that layout its place and the
 * click listener shared by every row.
 */
package com.caldato.shelf.ui.places

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.caldato.shelf.data.models.Places
import com.caldato.shelf.databinding.ItemPlacesV3Binding

class PlacesAdapter(val clickListener: PlacesListener) : ListAdapter<Places, PlacesAdapter.ViewHolder>(
    PlacesDiffCallback()
){
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { place ->
            holder.bind(clickListener,place)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ItemPlacesV3Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: PlacesListener, item: Places) {
            binding.place = item
            binding.clickListener = clickListener
            // Runs the pending bindings right away, so a recycled row shows this place now instead
            // of after a later binding pass.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflates without attaching to the parent, because RecyclerView adds the row
                // itself.
                val binding =  ItemPlacesV3Binding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
