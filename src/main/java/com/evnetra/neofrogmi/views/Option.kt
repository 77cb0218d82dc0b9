/*
 * Holds a styled title and a product alert; viewType selects the card, defaulting to
 * OPORTUNITY_CARD.
 */
package com.evnetra.neofrogmi.views

import android.text.Spanned
import com.evnetra.neofrogmi.models.sales.SalesProductAlert

open class Option(val title: Spanned, val product: SalesProductAlert) {
    open var viewType: OptionEnum = OptionEnum.OPORTUNITY_CARD
}
