/*
 * Holds one indicator row's views, found once per inflated item so each bind reuses them.
 */
package com.evnetra.neofrogmi.utils.views.adapters

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R

class IndicatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Receives drawn shapes; the count text sits in countLabel.
     */
    val frameLayout: RelativeLayout = itemView.findViewById(R.id.frameLayout)
    val countLabel: TextView = itemView.findViewById(R.id.countLabel)

}
