/*
 * Holds a title, an enabled flag that defaults to true, and a click callback that defaults to a
 * no-op. The callback is declared first, so title must be passed by name when the callback is left
 * out.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

class LargeStandardAlternativeItem(val onClickListener: () -> Unit = {}, val title: String, val enabled: Boolean = true) :
        BaseDetailItem()
