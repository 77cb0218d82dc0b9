/*
 * Base class for every ticket detail cell: it finds an optional title view and leaves filling the
 * cell from a map to bind.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R

import java.util.ArrayList
import java.util.Random

abstract class TicketDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView? = itemView.findViewById(R.id.title)

    abstract fun bind(map: Map<ItemElementType, Any?>)

    private val poolIds = ArrayList<Int>()
    /**
     * Returns viewPagerId if it is already pooled; otherwise pools and returns viewPagerId plus a
     * random 0–49999 (100 gives 100–50099).
     */
    fun getUsedID(viewPagerId: Int): Int {
        val integer = poolIds.firstOrNull { it == viewPagerId }
        if (integer == null) {
            poolIds.add(viewPagerId + Random().nextInt(50000))
            return poolIds.last()
        } else {
            return integer
        }
    }

}
