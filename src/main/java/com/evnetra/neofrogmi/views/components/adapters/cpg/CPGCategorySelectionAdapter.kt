/*
 * Shows a filterable RecyclerView list of categories, marks the row whose uuid matches the
 * selected category and reports taps to a listener. At construction the names are copied into a
 * list whose indices line up with categories, and the Filter matches the query against those names
 * by index. Its results replace filteredCategories and trigger a full rebind. getItemCount and
 * onBindViewHolder read only that filtered list.
 */
package com.evnetra.neofrogmi.views.components.adapters.cpg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.views.CPGSelectCategoryView
import com.evnetra.neofrogmi.views.components.adapters.cpg.interfaces.SelectableSimpleName

class CPGCategorySelectionAdapter(private val categories: List<SelectableSimpleName>, private val selectedCategory: CPGSelectCategoryView.SelectedCategory): RecyclerView.Adapter<CPGCategorySelectionAdapter.SelectionCategoryViewHolder>(), Filterable {
    private var mItemClickListener: ((position: Int, category: SelectableSimpleName) -> Unit)? = null
    /**
     * Built in the same order as categories, so index i here is index i there; performFiltering
     * relies on that to map a matching name back to its category.
     */
    private var categoryNames: ArrayList<String> = ArrayList(categories.map { it.selectableName })
    /**
     * Starts as the full list, so every category shows until a filter is applied.
     */
    private var filteredCategories: List<SelectableSimpleName> = categories

    override fun getItemCount(): Int {
        return this.filteredCategories.size
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            override fun performFiltering(query: CharSequence?): FilterResults {

                val filteredList: MutableList<SelectableSimpleName> = mutableListOf()

                categoryNames.forEachIndexed { index: Int, categoryName: String ->
                    if (categoryName.lowercase().contains(query.toString().lowercase())) {
                        filteredList.add(categories[index])
                    }
                }

                val filteredResults = FilterResults()

                filteredResults.values = filteredList
                filteredResults.count = filteredList.size

                return filteredResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                @Suppress("UNCHECKED_CAST")
                filteredCategories = results.values as List<SelectableSimpleName>

                notifyDataSetChanged()
            }
        }
    }

    fun setOnItemClickListener(itemClickListener: ((position: Int, category: SelectableSimpleName) -> Unit)) {
        this.mItemClickListener = itemClickListener
    }

    inner class SelectionCategoryViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val categorySelector = view.findViewById<ImageView>(R.id.category_selector);
        val categoryText = view.findViewById<TextView>(R.id.cpg_category_title);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionCategoryViewHolder {
        return SelectionCategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.activity_cpg_category_cell, parent, false))
    }

    override fun onBindViewHolder(holder: SelectionCategoryViewHolder, position: Int) {
        val category = filteredCategories[position]

        // The marker is chosen by uuid rather than position, so it stays on the right category
        // after filtering. INVISIBLE keeps the icon's space, so titles stay aligned.
        holder.categorySelector.visibility = if (category.selectableUuid == selectedCategory.categoryUuid) View.VISIBLE else View.INVISIBLE
        holder.categoryText.text = category.selectableName
        holder.itemView.setOnClickListener {
            // position counts rows in the filtered list, not in categories. With two matches
            // shown, the second row reports 1 whatever its index in the full list.
            mItemClickListener?.invoke(position, category)
        }
    }
}
