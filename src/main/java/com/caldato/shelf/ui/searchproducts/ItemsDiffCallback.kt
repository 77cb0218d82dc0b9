package com.caldato.shelf.ui.searchproducts

import androidx.recyclerview.widget.DiffUtil
import com.caldato.shelf.data.models.product.Product

/**
 * Search results are the same product when their ids match; Product is a data class, so equality compares every field.
 */
class ItemsDiffCallback : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem == newItem
    }
}
