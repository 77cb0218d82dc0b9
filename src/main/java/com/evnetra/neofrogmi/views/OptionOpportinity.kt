/*
 * Wraps a product alert as a list option with a plain text title, marked to render as an
 * opportunity card.
 */
package com.evnetra.neofrogmi.views

import android.text.SpannedString

import com.evnetra.neofrogmi.models.sales.SalesProductAlert

class OptionOpportinity(title: String, product: SalesProductAlert): com.evnetra.neofrogmi.views.Option(SpannedString(title), product) {
    override var viewType = OptionEnum.OPORTUNITY_CARD
}
