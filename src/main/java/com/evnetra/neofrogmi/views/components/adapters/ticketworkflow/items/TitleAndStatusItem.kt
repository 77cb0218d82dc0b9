/*
 * Describes a header row with ticket name, status and an optional first node title that is null by
 * default.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

class TitleAndStatusItem(
    val firstNodeTitle: String? = null,
    val status: String,
    val ticketName: String
) : BaseDetailItem()
