/*
 * Shows Tag items in a RecyclerView via ListAdapter, with TagsDiffCallback comparing submitted
 * lists. Each holder inflates its own ItemTagV3Binding. Binding gives the holder the item plus the
 * adapter's single TagListener.
 */
package com.caldato.shelf.ui.categoriesandtags.tags

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.caldato.shelf.data.models.Tag
import com.caldato.shelf.databinding.ItemTagV3Binding

class TagsAdapter(val clickListener: TagListener): ListAdapter<Tag, TagsAdapter.ViewHolder>(TagsDiffCallback()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
            // Null items are skipped, so the holder keeps its previous contents.
            if (item != null) {
                holder.bind(clickListener, item)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * The private constructor leaves from() as the only way to create a holder.
     */
    class ViewHolder private constructor(val binding: ItemTagV3Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: TagListener, item: Tag) {
            binding.tag = item
            binding.clickListener = clickListener
            // Applies the bound values at once, so a recycled row shows the new tag instead of the
            // old one until the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // false because RecyclerView adds the row to the parent itself.
                val binding = ItemTagV3Binding.inflate(layoutInflater,parent,false)
                return ViewHolder(binding)
            }
        }
    }
}
