package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base

/**
 * Base type for every ticket-workflow row. The id is mutable and defaults to 0, and the click
 * callback does nothing by default.
 */
open class BaseDetailItem(
    var itemId: Int = 0,
    val clickListener: () -> Unit = {},             // Callback of this item click.
)
