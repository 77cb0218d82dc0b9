/*
 * Base picture-row holder whose subclasses show one String item at a given position.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class PicturesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: String, position: Int);
}
