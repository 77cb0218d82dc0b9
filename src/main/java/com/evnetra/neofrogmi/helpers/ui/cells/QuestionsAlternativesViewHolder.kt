/*
 * Keeps the icon and label views of one alternative row, looked up once, so
 * QuestionsAlternativesAdapter can bind them.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R

class QuestionsAlternativesViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById(R.id.icon)
    val label: TextView = itemView.findViewById(R.id.label)
}
