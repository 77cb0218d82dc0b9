/*
 * Holds one titled group of detail rows; onItemChangeListener stays a no-op until a
 * GroupItemViewHolder binds the group.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

data class GroupItem(
        val groupId              : Int         = -1,
        val title                : String?     = null,
        val items                : ArrayList<TicketDetailsItem> = arrayListOf(),
        var onItemChangeListener : (Int) -> Unit = { },
        var hideBackground       : Boolean = false)
