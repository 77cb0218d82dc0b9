/*
 * Lists picture answers as plain text rows, one row per string in a fixed list. onCreateViewHolder
 * inflates the row binding with the adapter's context. onBindViewHolder copies the string at that
 * position into the row's text view.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.databinding.ItemTicketDetailsV2PicturesSelectionBinding
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.base.DetailViewHolder

class PicturesRecyclerAdapter(
    private val context: Context,
    private val pictures: List<String>,
) : RecyclerView.Adapter<PicturesRecyclerAdapter.PicturesViewHolder>() {
    override fun getItemCount(): Int = pictures.size

    override fun onBindViewHolder(holder: PicturesViewHolder, position: Int) {
        holder.bind(pictures[position], position)
    }

    /**
     * The row is inflated unattached, and RecyclerView adds it to parent when laying out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicturesViewHolder {
        val binding =
            ItemTicketDetailsV2PicturesSelectionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )

        return PicturesViewHolder(binding)
    }

    inner class PicturesViewHolder(
        private val binding: ItemTicketDetailsV2PicturesSelectionBinding,
    ) : DetailViewHolder<String>(binding.root) {
        /**
         * The position argument is not used here, and each row shows only its own string.
         */
        override fun bind(item: String, position: Int) {
            binding.pictureAnswerText.text = item
        }
    }
}
