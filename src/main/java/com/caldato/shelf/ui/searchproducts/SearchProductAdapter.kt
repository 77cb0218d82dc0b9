/*
 * Lists Product search results in a RecyclerView. ItemsDiffCallback drives list diffs,
 * ViewHolder.from inflates each row, and bind hands the product and the shared ItemsListener to
 * the row's binding.
 */
package com.caldato.shelf.ui.searchproducts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldato.shelf.data.models.product.Product
import com.caldato.shelf.databinding.ItemProductsSearchBinding

class SearchProductAdapter(val clickListener: ItemsListener) :
    ListAdapter<Product, SearchProductAdapter.ViewHolder>(ItemsDiffCallback()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A holder is rebound each time RecyclerView reuses it for a position, so bind overwrites
        // both binding variables on every call.
        val currentItem = getItem(position)
        currentItem?.let { holder.bind(clickListener, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(
            parent
        )
    }

    class ViewHolder private constructor(val binding: ItemProductsSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: ItemsListener, product: Product) {
            binding.product = product
            binding.clickListener = clickListener
            binding.executePendingBindings()
        }

        companion object {

            fun from(parent: ViewGroup): ViewHolder {
                // Inflating with the parent's context gives the row the parent's theme;
                // attachToRoot is false because RecyclerView adds the row itself.
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemProductsSearchBinding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding)
            }
        }
    }
}
