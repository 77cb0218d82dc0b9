/*
 * This header view holder for OrderedSectionedAdapter holds the TextView that shows each section's
 * key.
 */
package com.evnetra.neofrogmi.views.components.adapters

import android.view.View
import android.widget.TextView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.support.SectioningAdapter

class SimpleViewHolder(itemView:View): SectioningAdapter.HeaderViewHolder(itemView) {
    internal var title: TextView = itemView.findViewById(R.id.cpg_section_name)
}
