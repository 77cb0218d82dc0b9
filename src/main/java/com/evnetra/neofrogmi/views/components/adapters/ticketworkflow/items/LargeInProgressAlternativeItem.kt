/*
 * Holds a title, a required click callback with no default, and an enabled flag that defaults to
 * true.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

class LargeInProgressAlternativeItem(val onClickListener: () -> Unit, val title: String, val enabled: Boolean = true) :
        BaseDetailItem()
