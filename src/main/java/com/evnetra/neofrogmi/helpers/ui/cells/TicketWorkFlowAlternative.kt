/*
 * Pairs an alternative's display name with a uuid defaulting to "".
 */
package com.evnetra.neofrogmi.helpers.ui.cells

data class TicketWorkFlowAlternative (val uuid: String = "", val name: String)
