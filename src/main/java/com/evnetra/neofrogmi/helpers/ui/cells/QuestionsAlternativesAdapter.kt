/*
 * Shows a fixed list of answer alternatives, one row per AlternativeModel with its label and a
 * filled or empty radio icon. The list is set at construction and rows take no clicks, so it only
 * displays a past selection.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.AlternativeModel

class QuestionsAlternativesAdapter(
        val context: Context,
        val alternatives: List<AlternativeModel>)
    : RecyclerView.Adapter<QuestionsAlternativesViewHolder>() {

    override fun getItemCount(): Int {
        return alternatives.size
    }

    override fun onBindViewHolder(holder: QuestionsAlternativesViewHolder, position: Int) {
        // bind
        val alternative = this.alternatives[position]

        holder.label?.text = alternative.label

        // The filled radio icon marks a selected alternative; every other row gets the empty one.
        if (alternative.isSelected)
            holder.icon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_button_on_black_24dp))
        else
            holder.icon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_button_off_black_24dp))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionsAlternativesViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(this.context).inflate(R.layout.item_cell_question_result_alternative, parent, false)
        return QuestionsAlternativesViewHolder(itemView)
    }
}
