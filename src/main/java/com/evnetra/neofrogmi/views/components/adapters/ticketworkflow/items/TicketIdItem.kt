/*
 * Describes a workflow list row that pairs a label with a ticket id string.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

class TicketIdItem(
    val label: String,
    val id: String
) : BaseDetailItem()
