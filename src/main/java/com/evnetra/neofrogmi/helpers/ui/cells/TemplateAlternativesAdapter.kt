/*
 * Lists TicketWorkFlowAlternative items by name and reports a tapped item through
 * onItemClickListener, whose default does nothing. Each bind sets a new click listener that
 * captures the alternative at that position, so a recycled row reports the item it now shows.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R

class TemplateAlternativesAdapter(
        val context: Context,
        val alternatives: List<TicketWorkFlowAlternative>,
        var onItemClickListener: (TicketWorkFlowAlternative)-> Unit = {})
    : RecyclerView.Adapter<TemplateAlternativesAdapter.AlternativeViewHolder>() {

    override fun getItemCount(): Int {
        return alternatives.size
    }

    override fun onBindViewHolder(holder: AlternativeViewHolder, position: Int) {
        // bind
        val alternative = this.alternatives[position]

        // The listener is read at bind time, so a new onItemClickListener only reaches rows bound
        // after it is set.
        holder.bind(alternative, onItemClickListener)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlternativeViewHolder {
        val itemView = LayoutInflater.from(this.context).inflate(R.layout.item_cell_tw_alternative, parent, false)
        return AlternativeViewHolder(itemView)
    }

    inner class AlternativeViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.text)

        fun bind(alt:TicketWorkFlowAlternative, listener: (TicketWorkFlowAlternative)-> Unit) {
            this.title.text = alt.name
            // Setting the listener replaces the one left from the row's previous item.
            this.itemView.setOnClickListener {
                listener(alt)
            }
        }
    }
}
