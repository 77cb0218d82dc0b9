/*
 * Lets DiffUtil compare search suggestions, which are plain strings.
 */
package com.caldato.shelf.ui.searchproducts

import androidx.recyclerview.widget.DiffUtil

/**
 * A suggestion is its own text.
 */
class SuggestionDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    /**
     * Equal text also means equal content, so a matched suggestion never needs rebinding.
     */
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
