/*
 * Base for ticket detail rows: each subclass inflates its own layout against the RecyclerView
 * parent without attaching it, and implements bind to fill that view from a BaseDetailItem.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.viewholders.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

abstract class BaseViewHolder(viewParent: ViewGroup, @LayoutRes private val layoutResouerceId: Int) :
        RecyclerView.ViewHolder(LayoutInflater.from(viewParent.context).inflate(layoutResouerceId, viewParent, false)) {
    abstract fun bind(item: BaseDetailItem)
}
