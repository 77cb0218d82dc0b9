/*
 * Lists Filtrable stores in a RecyclerView and filters them by their searchable text. storeNames
 * is an index parallel to originalStores, so any change to originalStores must be followed by
 * recreateNamesIndex, as addAll does. The filter builds a new list, and publishResults swaps it in
 * as filteredStores, refreshes the whole list and then fires the finish callback. Every row uses
 * the same view type, and each bound item must be a StoreModel.
 */
package com.evnetra.neofrogmi.utils.views.stores

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.utils.interfaces.Filtrable

class StoreAdapter2(
    val context: Context,
    val itemViewType: StoreItemViewEnum,
    val originalStores: MutableList<Filtrable>,
) : RecyclerView.Adapter<StoreViewHolder>(), Filterable {

    /**
     * This starts as the very same list as originalStores, so additions appear in it until the
     * first filter replaces it with a separate list.
     */
    private var filteredStores: List<Filtrable> = originalStores
    private val storeNames = ArrayList(originalStores.map { it.getSearchableText() })
    private var onItemClickListener: (StoreModel) -> Unit = {}
    private var onFinishFiltering: () -> Unit = {}
    val builder = StoreViewHolderBuilder(context)


    fun addAll(stores: List<Filtrable> ){
        originalStores.addAll(stores)
        recreateNamesIndex()
    }

    fun filteredCount(): Int {
        return filteredStores.size
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            /**
             * Case-insensitive substring match of every space-separated word of the query; an
             * empty query keeps every store.
             */
            override fun performFiltering(query: CharSequence): FilterResults {
               val _results = mutableListOf<Filtrable>()
                val words = query.toString().lowercase().split(" ")

                // Index i of storeNames matches index i of originalStores, so a match adds the
                // store at the same position.
                storeNames.forEachIndexed { index, name ->
                    if (words.all { name.lowercase().contains(it) }){
                        _results.add(originalStores[index])
                    }
                }

                val results = FilterResults()
                results.values = _results
                results.count = _results.size
                return results
            }

            /**
             * Android's Filter calls this on the main thread after performFiltering finishes on a
             * worker thread.
             */
            override fun publishResults(query: CharSequence, results: FilterResults) {
                filteredStores = results.values as List<Filtrable>
                notifyDataSetChanged()

                onFinishFiltering.invoke()
            }

        }
    }

    override fun getItemCount(): Int {
        return filteredStores.size
    }

    fun recreateNamesIndex( ) {
        storeNames.clear()
        storeNames.addAll(originalStores.map { it.getSearchableText() })
    }

    fun setFinishFilteringCallback(callback: () -> Unit) {
        onFinishFiltering = callback
    }

    fun setOnItemClickListener(callback: (store: StoreModel) -> Unit) {
        onItemClickListener = callback
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bind(filteredStores[position] as StoreModel)

        holder.view?.setOnClickListener {
            onItemClickListener.invoke(filteredStores[position] as StoreModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        // viewType is not consulted; the adapter-wide itemViewType picks the holder.
        return builder.build(itemViewType, parent)
    }




}
