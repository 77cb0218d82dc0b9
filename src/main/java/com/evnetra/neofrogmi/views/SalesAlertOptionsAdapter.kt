/*
 * RecyclerView adapter for the sales alert option cards. Each option's viewType value becomes the
 * item view type, and onCreateViewHolder maps it to a holder. The opportunity card uses its own
 * layout. Sales, inventory and breakage cards inflate their data layout into the content area of a
 * shared card layout. Any other type gets a plain card holder. Binding staggers each card's
 * animation by its position.
 */
package com.evnetra.neofrogmi.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R

class SalesAlertOptionsAdapter(
        val optionInputs: List<Option>,
        val context: Context)
    : RecyclerView.Adapter<OptionCardViewHolder>() {

    override fun getItemCount() = optionInputs.size

    override fun getItemViewType(position: Int): Int = optionInputs[position].viewType.value

    override fun onBindViewHolder(holder: OptionCardViewHolder, position: Int) {
        val optionInput = optionInputs[position]
        // The delay grows by 70 per position; for example, the fourth item (position 3) gets 210.
        val delay = position * 70
        holder.animate(delay)
        holder.bindWithOption(optionInput)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionCardViewHolder {
        val mainView = LayoutInflater.from(context).inflate(R.layout.layout_card_sales_details, parent, false)
        val holder: OptionCardViewHolder

        if (viewType == OptionEnum.OPORTUNITY_CARD.value)  {
            val layout = LayoutInflater.from(context).inflate(R.layout.layout_card_oportunity, parent, false)
            holder = OptionOpportunityViewHolder(layout!!)
        }  else if (viewType == OptionEnum.SALES_CARD.value)  {
            val layout = LayoutInflater.from(context).inflate(R.layout.layout_sales_previous_data, parent, false)
            // Inflating with attachToRoot false and then calling addView places the data layout
            // inside the card's content container.
            mainView.findViewById<ViewGroup>(R.id.content).addView(layout)
            holder = OptionCardSalesViewHolder(mainView!!)
        } else if (viewType == OptionEnum.INVENTORY_CARD.value)  {
            val layout = LayoutInflater.from(context).inflate(R.layout.layout_sales_inventory_data, parent, false)
            mainView.findViewById<ViewGroup>(R.id.content).addView(layout)
            holder = OptionCardInventoryViewHolder(mainView!!)
        } else if (viewType == OptionEnum.BREAKAGE_CARD.value)  {
            val layout = LayoutInflater.from(context).inflate(R.layout.layout_sales_breakage_data, parent, false)
            mainView.findViewById<ViewGroup>(R.id.content).addView(layout)
            holder = OptionCardBreakageViewHolder(mainView!!)
        } else {
            holder = OptionCardViewHolder(mainView!!)
        }

        return holder
    }

}
