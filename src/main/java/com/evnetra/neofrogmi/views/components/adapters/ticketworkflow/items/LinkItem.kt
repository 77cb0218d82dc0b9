/*
 * Holds a link string and a click callback that defaults to a no-op.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

class LinkItem(val link: String, val itemClickListener: () -> Unit = {}) : BaseDetailItem()
