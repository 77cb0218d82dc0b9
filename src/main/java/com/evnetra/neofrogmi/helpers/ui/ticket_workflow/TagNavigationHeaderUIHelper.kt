/*
 * Renders the chain of selected tags as a vertical header list in a RecyclerView, with an optional
 * section title above it. The adapter is built on the same list object passed in as selectedTags,
 * so addTag and popTag change what the adapter shows, and the notify methods only tell the
 * RecyclerView which rows moved. A caller adds a tag first and then calls notifyAddLevel, because
 * that method reports the insert at the list's current last index. Each row styles itself by
 * position: the first has no line above, and the last gets the filled circle and bold text.
 */
package com.evnetra.neofrogmi.helpers.ui.ticket_workflow

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.v2.ui.viewmodels.TagNavigationViewModel.TagPresentationModel

class TagNavigationHeaderUIHelper(
    private val view: View,
    private val selectedTags: MutableList<TagPresentationModel> = mutableListOf()
) {
    private val sectionName by lazy{
        view.findViewById<TextView>(R.id.sectionName)
    }

    private val sectionAdapter by lazy {
        HeaderSectionAdapter(selectedTags)
    }

    /**
     * The adapter is attached only when this property is first read, which happens on the first
     * hide or notify call.
     */
    private val recyclerView by lazy {
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = sectionAdapter
        }
    }

    fun addTag(tag: TagPresentationModel): Boolean {
        return selectedTags.add(tag)
    }

    fun hide() {
        recyclerView.visibility = View.GONE
    }

    fun notifyAddLevel(){
        recyclerView.visibility = View.VISIBLE
        // After an add, the new row sits at lastIndex and the row before it must be rebound so it
        // drops the last-row style; with three tags, row 2 is reported inserted and row 1 changed,
        // while with a single tag there is no earlier row to refresh.
        sectionAdapter.notifyItemInserted(sectionAdapter.list.lastIndex)
        if (sectionAdapter.list.size > 1) sectionAdapter.notifyItemChanged(sectionAdapter.list.lastIndex - 1)
    }

    fun notifyPopLevel(){
        // Nothing is reported when the list is empty; with exactly one tag the header is hidden
        // and row 0 is reported removed, otherwise the header stays visible, the row at lastIndex
        // is reported removed and the row before it is rebound so its first/last styling is
        // recomputed.
        if(selectedTags.isNotEmpty()) {
           if(selectedTags.size == 1){
               hide()
               sectionAdapter.notifyItemRemoved(
                   sectionAdapter.list.lastIndex
               )
           } else {
               recyclerView.visibility = View.VISIBLE
               sectionAdapter.notifyItemRemoved(
                   sectionAdapter.list.lastIndex
               )
               if (sectionAdapter.list.size > 1) sectionAdapter.notifyItemChanged(sectionAdapter.list.lastIndex - 1)
           }
        }
    }

    fun popTag(){
        // Removes the most recent tag and does nothing on an empty list.
        if(selectedTags.isNotEmpty()) selectedTags.removeAt(selectedTags.size - 1)
    }

    fun setSectionTitle(title: String?){
        // A null title hides the label, and any non-null string shows it.
        if (title != null) {
            sectionName.visibility = View.VISIBLE
            sectionName.text = title
        } else {
            sectionName.visibility = View.GONE
        }
    }

    inner class HeaderSectionAdapter(
        val list: MutableList<TagPresentationModel> = mutableListOf()
    ) : RecyclerView.Adapter<HeaderSectionViewHolder>() {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderSectionViewHolder {
            // Inflates with the outer recyclerView's context, which needs this adapter to be an
            // inner class of the helper.
            val view = LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.item_ticket_workflow_section_header_item, parent, false)
            return HeaderSectionViewHolder(view)
        }

        override fun onBindViewHolder(holder: HeaderSectionViewHolder, position: Int) {
            // With one tag, position 0 is both first and last, so that row has no line above, no
            // line below and the filled circle.
            holder.bind(
                list[position],
                position == 0,
                position == list.size - 1
            )
        }
    }

    inner class HeaderSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val aboveLine = view.findViewById<View>(R.id.aboveLine)
        private val belowLine = view.findViewById<View>(R.id.belowLine)
        private val circle = view.findViewById<ImageView>(R.id.circle)
        private val text = view.findViewById<TextView>(R.id.text)
        fun bind(
            item: TagPresentationModel,
            isFirstOne: Boolean,
            isLastOne: Boolean
        ) {
            if (isFirstOne) {
                aboveLine.visibility = View.GONE
            } else {
                aboveLine.visibility = View.VISIBLE
            }

            // Only the last row, the current level, gets the filled circle and bold typeface and
            // loses the connecting line below; every other row uses the outline circle and normal
            // weight, and shows the line.
            if (isLastOne) {
                circle.background = itemView.context.getDrawable(R.drawable.circle_shape_white_fill)
                text.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                belowLine.visibility = View.GONE
            } else {
                circle.background = itemView.context.getDrawable(R.drawable.circle_shape_white_outline)
                text.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                belowLine.visibility = View.VISIBLE
            }

            text.text = item.name
        }

    }

}
