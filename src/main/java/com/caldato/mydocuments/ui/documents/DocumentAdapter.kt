/*
 * Shows a fixed list of DocumentViewState rows in a RecyclerView, inflating item_document for each
 * holder and binding by position. Rows that are files show an open button that hands the whole
 * state to onClickItem; other rows show their value as text.
 */
package com.caldato.mydocuments.ui.documents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldato.mydocuments.R

internal class DocumentAdapter(
    private val items: List<DocumentViewState>,
    private val onClickItem: (DocumentViewState) -> Unit
): RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {

    inner class DocumentViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvSubtitle: TextView = itemView.findViewById(R.id.tvSubtitle)
        private val btnOpen: Button = itemView.findViewById(R.id.btnOpen)

        fun bind(viewState: DocumentViewState) {
            tvTitle.text = viewState.key
            tvSubtitle.text = viewState.value
            // isFile picks the row layout. A file row hides the subtitle and shows the button; any
            // other row shows its value and hides the button. The click callback is therefore
            // reachable only for files.
            tvSubtitle.visibility = if (!viewState.isFile) View.VISIBLE else View.GONE
            btnOpen.visibility = if (!viewState.isFile) View.GONE else View.VISIBLE
            // Reassigned on every bind, so a recycled holder reports its current item.
            btnOpen.setOnClickListener {
                onClickItem(viewState)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_document, parent, false)
        )
    }
}
