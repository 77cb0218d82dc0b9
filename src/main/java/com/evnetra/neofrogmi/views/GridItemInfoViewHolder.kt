/*
 * RecyclerView holder that resolves the title, subtitle and money TextViews once, when it is
 * constructed. The inflated layout therefore needs all three ids.
 */
package com.evnetra.neofrogmi.views

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R

open class GridItemInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.title)
    val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    val money: TextView = itemView.findViewById(R.id.money)
}
