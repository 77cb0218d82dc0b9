/*
 * Shows a filterable RecyclerView list of places, marks the row whose uuid matches the selected
 * place and passes taps to a listener. The names are copied once, in the same order as places. The
 * Filter keeps the places whose name contains the query, ignoring case. Its results replace
 * filteredPlaces and trigger a full rebind. Item count and binding use only that filtered list.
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
import com.evnetra.neofrogmi.views.CPGSelectPlaceView
import com.evnetra.neofrogmi.views.components.adapters.cpg.interfaces.SelectableSimpleName

class CPGPlaceSelectionAdapter(private val places: List<SelectableSimpleName>, private val selectedPlace: CPGSelectPlaceView.SelectedPlace): RecyclerView.Adapter<CPGPlaceSelectionAdapter.SelectionPlaceViewHolder>(), Filterable {
    private var mItemClickListener: ((position: Int, place: SelectableSimpleName) -> Unit)? = null
    /**
     * Index-aligned with places, so a matching name at index i selects places[i].
     */
    private var placesNames: ArrayList<String> = ArrayList(places.map { it.selectableName })
    private var filteredPlaces: List<SelectableSimpleName> = places

    override fun getItemCount(): Int {
        return this.filteredPlaces.size
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            override fun performFiltering(query: CharSequence): FilterResults {
                val filteredList: MutableList<SelectableSimpleName> = mutableListOf()

                placesNames.forEachIndexed { index: Int, placeName: String ->
                    if (placeName.lowercase().contains(query.toString().lowercase())) {
                        filteredList.add(places[index])
                    }
                }

                val filteredResults = FilterResults()

                filteredResults.values = filteredList
                filteredResults.count = filteredList.size

                return filteredResults
            }

            override fun publishResults(query: CharSequence, results: FilterResults) {
                @Suppress("UNCHECKED_CAST")
                filteredPlaces = results.values as List<SelectableSimpleName>

                notifyDataSetChanged()
            }
        }
    }

    fun setOnItemClickListener(itemClickListener: ((position: Int, place: SelectableSimpleName) -> Unit)) {
        this.mItemClickListener = itemClickListener
    }

    inner class SelectionPlaceViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val placeSelector = view.findViewById<ImageView>(R.id.place_selector);
        val placeText = view.findViewById<TextView>(R.id.cpg_place_title);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionPlaceViewHolder {
        return SelectionPlaceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.activity_cpg_place_cell, parent, false))
    }

    override fun onBindViewHolder(holder: SelectionPlaceViewHolder, position: Int) {
        val place = filteredPlaces[position]

        // Matching by uuid keeps the marker on the selected place even after filtering changes its
        // row. INVISIBLE leaves the icon's space in place.
        holder.placeSelector.visibility = if (place.selectableUuid == selectedPlace.placeUuid) View.VISIBLE else View.INVISIBLE
        holder.placeText.text = place.selectableName
        holder.itemView.setOnClickListener {
            // The reported position is within the filtered list, not within places.
            mItemClickListener?.invoke(position, place)
        }
    }
}
