/*
 * Fills an inventory card. The base class sets the title first, then this class shows current
 * stock, sales inventory days with one decimal and the expected inventory days text. The warning
 * icon is shown only when the product has an inventory alert.
 */
package com.evnetra.neofrogmi.views

import android.widget.ImageView
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings
import com.evnetra.neofrogmi.helpers.strings.texts.SalesStrings
import android.view.View

class OptionCardInventoryViewHolder(itemView: View): OptionCardViewHolder(itemView) {
    var currentStock: TextView = itemView.findViewById(R.id.stock_number)
    var inventoryDays: TextView = itemView.findViewById(R.id.stock_days)
    var expectedInventoryDays: TextView = itemView.findViewById(R.id.expected_stock_days)

    override fun bindWithOption(option: Option) {
        super.bindWithOption(option)
        val numberStrings = NumberStrings()
        // Requires an OptionInventory, since any other Option makes this cast throw
        // ClassCastException.
        option as OptionInventory
        val sstrings = SalesStrings(itemView.context)

        currentStock.text = numberStrings.toStandardDecimalFormat(option.product.stock)
        inventoryDays.text = numberStrings.toOneDecimalFormat(itemView.context, option.product.sales_inventory_days)
        expectedInventoryDays.text = sstrings.expectedInventoryDays(option.product.inventory_days)

        // warningIcon is null when the layout has no warningIcon view, and then this line does
        // nothing.
        warningIcon?.visibility = if(option.product.isAlertInventory()) View.VISIBLE else View.GONE
    }
}
