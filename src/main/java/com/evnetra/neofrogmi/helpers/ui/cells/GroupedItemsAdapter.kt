/*
 * Lists GroupItem cards and lets callers edit one row's map and then refresh that row, addressing
 * both the group and the row by id rather than by position.
 */
package com.evnetra.neofrogmi.helpers.ui.cells

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R

class GroupedItemsAdapter(var groups: List<GroupItem>) : RecyclerView.Adapter<GroupItemViewHolder>() {

    /**
     * Writes into the row's map in place without refreshing anything, and does nothing if either
     * id has no match; call notifySubItemChanged afterwards.
     */
    fun changeMapValue(groupIndex: Int, subItemIndex: Int, elementType: ItemElementType, newValue: Any) {
        val group    = groups.find { it.groupId == groupIndex }
        val subItem = group?.items?.find { it.id == subItemIndex }
        subItem?.map?.put(elementType, newValue)
    }

    /**
     * Has no visible effect until the group has been bound, because its listener starts as a
     * no-op.
     */
    fun notifySubItemChanged(groupIndex: Int, subItemIndex: Int) {
        val group = groups.find { it.groupId == groupIndex }
        group?.onItemChangeListener?.invoke(subItemIndex)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: GroupItemViewHolder, position: Int) {
        holder.bind(groups[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cell_group, parent, false)
        return GroupItemViewHolder(view)
    }

}
