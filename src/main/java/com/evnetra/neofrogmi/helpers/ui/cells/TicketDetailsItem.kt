/*
 * Pairs a cell type with its data map and an id defaulting to -1.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

data class TicketDetailsItem(val itemType: TicketManagerItemTypes, val map: MutableMap<ItemElementType, Any?>, val id: Int = -1)
