/*
 * Describes a workflow list row that carries only a text string.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

class SimpleTextItem(
    val text: String
) : BaseDetailItem()
