/*
 * Describes a selector row: its alternatives, the chosen alternative's uuid (a var, so it can be
 * reassigned after creation), a selection callback that does nothing by default, and an enabled
 * flag.
 */
package com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items

import com.evnetra.neofrogmi.helpers.ui.cells.TicketWorkFlowAlternative
import com.evnetra.neofrogmi.views.components.adapters.ticketworkflow.items.base.BaseDetailItem

class SelectorItem (
    val title: String?,
    val alternatives: List<TicketWorkFlowAlternative>,
    var selectedAlternativeUuid: String,
    val onSelectAlternative: (String) -> Unit = { _ -> },
    val enabled: Boolean = true
) : BaseDetailItem()
