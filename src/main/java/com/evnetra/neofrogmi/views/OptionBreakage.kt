/*
 * An Option for breakage cards that wraps a plain String title in a SpannedString and reports
 * BREAKAGE_CARD.
 */
package com.evnetra.neofrogmi.views

import android.text.SpannedString
import com.evnetra.neofrogmi.models.sales.SalesProductAlert

class OptionBreakage(title: String, product: SalesProductAlert) : Option(SpannedString(title), product) {
    override var viewType: OptionEnum = OptionEnum.BREAKAGE_CARD
}
