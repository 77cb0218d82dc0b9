/*
 * Holds one node of a tree of titled, typed items, each owning its own child nodes.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager.models

data class TreeItemData(
    var id: String,
    var title: String,
    var type: String,
    var level: Int,
    var children: List<TreeItemData> = listOf()
) {
    fun hasChilden() = children.isNotEmpty()
}
