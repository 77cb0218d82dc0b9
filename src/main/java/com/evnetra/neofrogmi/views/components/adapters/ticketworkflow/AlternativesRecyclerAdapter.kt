/*
 * Shows a fixed list of alternative answers, one row per answer, and marks each row as selected or
 * not. onCreateViewHolder inflates the row binding with the given context and wraps it in the
 * inner holder. onBindViewHolder then hands that holder the answer at its position. The list is
 * read-only here, so the item count stays the same after construction.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.databinding.ItemTicketDetailsV2AlternativesSelectionBinding
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.base.DetailViewHolder
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.model.AlternativeAnswer

class AlternativesRecyclerAdapter(
    private val context: Context,
    private val alternativeAnswerList: List<AlternativeAnswer>,
) : RecyclerView.Adapter<DetailViewHolder<AlternativeAnswer>>() {
    override fun getItemCount(): Int = alternativeAnswerList.size

    override fun onBindViewHolder(holder: DetailViewHolder<AlternativeAnswer>, position: Int) {
        holder.bind(alternativeAnswerList[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailViewHolder<AlternativeAnswer> {
        // The third argument, false, leaves the row unattached because RecyclerView attaches it
        // itself. Parent is still passed so the row's layout params are built for it.
        val binding =
            ItemTicketDetailsV2AlternativesSelectionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )

        return AlternativeViewHolder(binding)
    }

    inner class AlternativeViewHolder(
        private val binding: ItemTicketDetailsV2AlternativesSelectionBinding,
    ) : DetailViewHolder<AlternativeAnswer>(binding.root) {
        override fun bind(item: AlternativeAnswer, position: Int) {
            binding.alternativeText.text = item.alternative?.text
            // Both branches set both icons because holders are reused for other rows. A null
            // isSelected counts as not selected, and a null alternative leaves the text empty.
            if (item.isSelected == true) {
                binding.selectedAlternativeIcon.visibility = View.VISIBLE
                binding.alternativeIcon.visibility = View.GONE
            } else {
                binding.selectedAlternativeIcon.visibility = View.GONE
                binding.alternativeIcon.visibility = View.VISIBLE
            }
        }
    }
}
