/*
 * Shows a fixed list of folders in a RecyclerView, one row per folder with its name and document
 * count. Tapping a row passes that row's folder to the supplied callback. The list is only read
 * here and never changed, so showing new data needs a new adapter.
 */
package com.caldato.mydocuments.ui.folder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldato.mydocuments.R

class FolderAdapter(
    private val items: List<FolderViewState>,
    private val onClickItem: (FolderViewState) -> Unit
) : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

    override fun getItemCount(): Int = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_folder, parent, false)
        return FolderViewHolder(view)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvTitle: TextView
        private val tvCounter: TextView

        init {
            tvTitle = itemView.findViewById(R.id.tvTitle)
            tvCounter = itemView.findViewById(R.id.tvCounter)
        }

        fun bind(folderViewState: FolderViewState) {
            tvTitle.text = folderViewState.name
            // The counter is the size of the folder's documents list, so a folder with three
            // documents shows 3.
            tvCounter.text = folderViewState.documents.count().toString()
            // The listener is set again on each bind, so a recycled row reports the folder it now
            // shows rather than an earlier one.
            itemView.setOnClickListener {
                onClickItem(folderViewState)
            }
        }
    }
}
