/*
 * Extends the shared card holder so that opportunity cards also show the product's sales
 * opportunity as a short money amount.
 */
package com.evnetra.neofrogmi.views

import android.view.View
import android.widget.TextView

import com.evnetra.neofrogmi.R

class OptionOpportunityViewHolder(itemView: View): OptionCardViewHolder(itemView) {

    var oportunity: TextView = itemView.findViewById(R.id.oportunity)

    override fun bindWithOption(option: Option) {
        super.bindWithOption(option)

        val parser = com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings()
            // Only OptionOpportinity instances may be bound here, because any other Option
            // subclass makes this cast throw.
            oportunity.text =
                parser.toShortMoneyFormat(itemView.context, (option as OptionOpportinity).product.sales_opportunity)

    }
}
