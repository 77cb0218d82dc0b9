/*
 * Shows alert indicators in a RecyclerView, one row per AlertIndicatorState in data. Each bind
 * picks shapes from the state's problem flag and events count, clears the row's layout, draws the
 * shapes over it and writes the count.
 */
package com.evnetra.neofrogmi.utils.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.views.shapes.ShapeHelper

class SalesAlertCountIndicatorAdapter(
    val context: Context,
    val data: ArrayList<AlertIndicatorState>
) :
    RecyclerView.Adapter<IndicatorViewHolder>() {

    val shapeHelper = ShapeHelper(context)

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        return IndicatorViewHolder(
            LayoutInflater
                .from(context)
                .inflate(
                    R.layout.item_sales_alert_count_indicator,
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        // A new ShapeHelper is built on every bind to get its Sales helper, while drawing uses the
        // shared field.
        val helper = ShapeHelper(context).Sales()
        val itemData = data[position]
        val shapes = helper.getCirclesByProductAlert(
            itemData.type.hasProblem,
            itemData.type.events
        )

        val frameLayout = holder.frameLayout
        // Rows are recycled, so old shapes must be cleared or new ones stack on them.
        frameLayout.removeAllViews()

        shapeHelper.drawOverLayout(frameLayout, *shapes)

        holder.countLabel.text = itemData.countLabel?.toString() ?: "0"
    }

}
