/*
 * Describes a warning row in the workflow list that carries only its title.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

class WarningItem(
    val title: String
) : BaseDetailItem()
