/*
 * Shows the given list of RepetitionNode items, one RepetitionNodeViewHolder each, all of a single
 * view type; the list is read here and never changed.
 */
package com.evnetra.neofrogmi.v2.cardquestions.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.v2.cardquestions.models.RepetitionNode
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.RepetitionNodeViewHolder

class RepetitionAdapter(private val nodes: List<RepetitionNode>) : RecyclerView.Adapter<RepetitionNodeViewHolder>() {

    override fun getItemCount(): Int {
        return nodes.count()
    }

    override fun onBindViewHolder(holder: RepetitionNodeViewHolder, position: Int) {
        holder.bind(nodes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepetitionNodeViewHolder {
        return RepetitionNodeViewHolder(parent)
    }

}
