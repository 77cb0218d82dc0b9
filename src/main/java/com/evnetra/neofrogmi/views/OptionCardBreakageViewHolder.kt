/*
 * Fills a breakage card. The base class sets the title first, then this class shows the last-sale
 * text and the breakage opportunity as short money. The warning icon is shown only when the
 * product has a breakage alert.
 */
package com.evnetra.neofrogmi.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings
import com.evnetra.neofrogmi.helpers.strings.texts.SalesStrings

class OptionCardBreakageViewHolder(itemView: View): OptionCardViewHolder(itemView) {
    var pieChart: ImageView = itemView.findViewById(R.id.pie)
    var lastSaleTime: TextView = itemView.findViewById(R.id.last_sales_time)
    var moneyLost: TextView =  itemView.findViewById(R.id.money_lost)

    override fun bindWithOption(option: Option) {
        super.bindWithOption(option)
        // Requires an OptionBreakage, since any other Option makes this cast throw
        // ClassCastException.
        option as OptionBreakage
        lastSaleTime.text = SalesStrings(itemView.context).textLastSale(option.product.last_transaction)
        // A null breakage_opportunity is shown as zero money.
        moneyLost.text = NumberStrings().toShortMoneyFormat(itemView.context, option.product.breakage_opportunity ?: 0F)

        warningIcon?.visibility = if(option.product.isAlertBreakage()) View.VISIBLE else View.GONE
    }
}
