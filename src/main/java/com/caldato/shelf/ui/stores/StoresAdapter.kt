/*
 * Lists ShelfStores rows in a RecyclerView. ListAdapter compares submitted lists through
 * DocumentDiffCallback. Each row gets a freshly inflated binding, and binding hands it the row's
 * store and the one shared StoresListener. The layout's expressions then run the binding adapters
 * and click callbacks.
 */
package com.caldato.shelf.ui.stores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldato.shelf.data.models.ShelfStores
import com.caldato.shelf.databinding.ItemStoreShelfV3Binding

//recycler view adapter
class StoresAdapter(val clickListener: StoresListener) :
    ListAdapter<ShelfStores, StoresAdapter.ViewHolder>(DocumentDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skip binding when the list yields no item for this position
        getItem(position)?.let { holder.bind(clickListener, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * The private constructor forces holders to be made through from, so each one owns its own
     * inflated binding.
     */
    class ViewHolder private constructor(val binding: ItemStoreShelfV3Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            clickListener: StoresListener,
            item: ShelfStores
        ) {
            binding.apply {
                store = item
                this.clickListener = clickListener
                // Applies the new store and listener at once, so a recycled row does not briefly
                // show the previous store.
                executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = ItemStoreShelfV3Binding.inflate(layoutInflater, parent, false)
                return ViewHolder(
                    binding
                )
            }
        }
    }
}
