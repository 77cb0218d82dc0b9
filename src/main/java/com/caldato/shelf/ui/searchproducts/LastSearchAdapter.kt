/*
 * Shows suggestion strings in a RecyclerView. The ListAdapter is diffed by SuggestionDiffCallback,
 * creates rows through SuggestionVH.from, and binds each string together with the shared
 * SuggestionListener into the row's binding.
 */
package com.caldato.shelf.ui.searchproducts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldato.shelf.databinding.ItemSuggestionBinding

class LastSearchAdapter(val clickListener: SuggestionListener) :
    ListAdapter<String, LastSearchAdapter.SuggestionVH>(SuggestionDiffCallback()) {

    override fun onBindViewHolder(holder: SuggestionVH, position: Int) {
        val currentItem = getItem(position)
        currentItem?.let { holder.bind(clickListener, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionVH {
        return SuggestionVH.from(parent)
    }

    class SuggestionVH private constructor(val binding: ItemSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new values now rather than on the next frame, so a
         * recycled row does not briefly show its previous suggestion.
         */
        fun bind(clickListener: SuggestionListener, suggestion: String) {
            binding.string = suggestion
            binding.clickListener = clickListener
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): SuggestionVH {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                val binding =
                    ItemSuggestionBinding.inflate(layoutInflater, parent, false)

                return SuggestionVH(binding)
            }
        }
    }
}
