/*
 * Shows a list of Tags in a RecyclerView, with TagsDiffCallback used to find changes between
 * lists. Rows are inflated once through ViewHolder.from and filled again by bind when reused. The
 * one TagListener passed in is shared by every row, and it routes clicks and long clicks out of
 * the list.
 */
package com.caldato.dynamicshelf.ui.categoriesandtags.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldato.dynamicshelf.data.models.Tag
import com.caldato.dynamicshelf.databinding.ItemTagBinding

class TagsAdapter(val clickListener: TagListener): ListAdapter<Tag, TagsAdapter.ViewHolder>(
    TagsDiffCallback()
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item skips binding, so the row keeps its earlier content.
        item?.let { holder.bind(clickListener, item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ItemTagBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: TagListener, item: Tag) {
            binding.tag = item
            binding.clickListener = clickListener
            // Runs the tagCounter, tagName and tagStatus adapters now, so a reused row does not
            // show stale values.
            binding.executePendingBindings()

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Not attached here, because the RecyclerView attaches the row itself.
                val binding = ItemTagBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }
}
