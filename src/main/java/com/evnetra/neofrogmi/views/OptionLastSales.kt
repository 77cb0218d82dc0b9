/*
 * Wraps a product alert with an already styled title, marked to render as a sales card.
 */
package com.evnetra.neofrogmi.views

import android.text.Spanned

import com.evnetra.neofrogmi.models.sales.SalesProductAlert

class OptionLastSales(title: Spanned, product: SalesProductAlert): Option(title, product) {
    override var viewType = OptionEnum.SALES_CARD
}
