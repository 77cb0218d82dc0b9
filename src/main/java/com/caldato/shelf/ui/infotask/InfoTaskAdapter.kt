/*
 * Shows a list of ItemInfo rows in a RecyclerView. ListAdapter diffs each submitted list with
 * InfoTaskDiffCallback, and onCreateViewHolder inflates one ItemIteminfoV3Binding per row.
 * onBindViewHolder then hands the row's item to that binding, whose layout expressions fill in the
 * text.
 */
package com.caldato.shelf.ui.infotask

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldato.shelf.data.repository.models.ItemInfo
import com.caldato.shelf.databinding.ItemIteminfoV3Binding

class InfoTaskAdapter:
    ListAdapter<ItemInfo, InfoTaskAdapter.ViewHolder>(InfoTaskDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ItemIteminfoV3Binding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ItemInfo) {
            binding.itemInfo = item
            // Applies the binding now instead of on the next frame, so a recycled row never
            // briefly shows the previous item's text while scrolling.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemIteminfoV3Binding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
