/*
 * Base holder whose subclasses show one item of type T at a given position.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class DetailViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T, position: Int);
}
