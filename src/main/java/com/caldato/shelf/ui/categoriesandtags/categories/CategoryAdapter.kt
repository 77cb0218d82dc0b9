/*
 * Shows a list of Categories in a RecyclerView through ListAdapter, which takes submitted lists
 * and compares them with CategoriesDiffCallback to decide which rows change. onCreateViewHolder
 * inflates a fresh ItemCategoriesV3Binding for each holder. onBindViewHolder hands the row's item
 * and the adapter's single shared listener to that holder's binding.
 */
package com.caldato.shelf.ui.categoriesandtags.categories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.caldato.shelf.data.models.Categories
import com.caldato.shelf.databinding.ItemCategoriesV3Binding

class CategoryAdapter(val clickListener: CategoriesListener) :
        ListAdapter<Categories, CategoryAdapter.ViewHolder>(CategoriesDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item leaves the holder unbound, so a recycled row keeps whatever it showed
        // before.
        if (item != null) {
            holder.bind(clickListener, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * The private constructor makes from() the only way to build a holder.
     */
    class ViewHolder private constructor(val binding: ItemCategoriesV3Binding) : RecyclerView.ViewHolder(
            binding.root
    ) {
        fun bind(clickListener: CategoriesListener, item: Categories) {
            binding.category = item
            binding.clickListener = clickListener
            // Applies the new values now instead of on the next frame, so a recycled row does not
            // briefly show the previous category.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself; the parent
                // is still passed so the row's layout params are resolved against it.
                val binding = ItemCategoriesV3Binding.inflate(layoutInflater,parent,false)
                return ViewHolder(binding)
            }
        }
    }
}
