/*
 * Wraps a single non-null text string as a BaseDetailItem.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

class LargeTextItem(val text: String) : BaseDetailItem()
