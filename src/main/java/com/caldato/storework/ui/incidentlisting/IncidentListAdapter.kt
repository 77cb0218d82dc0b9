/*
 * Shows IncidentDataModel entries in a RecyclerView, inflating item_incident2 for each row and
 * giving each holder the shared click listener.
 */
package com.caldato.storework.ui.incidentlisting

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldato.storework.R

import java.util.ArrayList

class IncidentListAdapter(var onIncidentItemClickListener: OnClickIncident) : RecyclerView.Adapter<IncidentViewHolder>() {
    /**
     * The default setter sends no change notification, so callers must refresh the adapter after
     * reassigning.
     */
    var elements: List<IncidentDataModel> = ArrayList()
    override fun getItemCount() = elements.size
    override fun onBindViewHolder(viewHolder: IncidentViewHolder, position: Int) {
        // The last item is flagged so the holder can render it differently
        viewHolder.bind(elements[position],(position==elements.size-1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncidentViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_incident2, parent, false)

        return IncidentViewHolder(view,onIncidentItemClickListener)
    }
}
