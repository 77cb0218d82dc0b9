/*
 * Shows a list of Categories rows in a RecyclerView. ListAdapter holds the list and uses
 * CategoriesDiffCallback to work out row changes. Each row is inflated once by ViewHolder.from and
 * filled again by bind each time it is reused. The single CategoriesListener given to the
 * constructor is handed to every row binding.
 */
package com.caldato.dynamicshelf.ui.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldato.dynamicshelf.data.models.Categories
import com.caldato.dynamicshelf.databinding.ItemCategoriesBinding

class CategoryAdapter(val clickListener: CategoriesListener):
    ListAdapter<Categories, CategoryAdapter.ViewHolder>(CategoriesDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If getItem gives back a null item, bind is skipped and the reused row keeps whatever it
        // last showed.
        getItem(position)?.let { holder.bind(clickListener, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

    class ViewHolder private constructor(val binding: ItemCategoriesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            clickListener: CategoriesListener, item: Categories
        ) {
            binding.category = item
            binding.clickListener = clickListener
            // Applies the new category and listener straight away rather than on the next frame,
            // so a reused row does not briefly show the old item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because the RecyclerView adds the row view itself, and
                // adding it here as well would fail.
                val binding = ItemCategoriesBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
