/*
 * Shows a tree of NestedDataSelection nodes as a flat RecyclerView list. Expanding a branch
 * inserts its children right after it, and collapsing removes its descendants. Each row binds
 * through MultiLevelViewHolder, which supplies the layout, arrow, indentation and checkbox icon.
 * Tapping a checkbox toggles the row id in selectedUuids, spreads the flag down to descendants and
 * up through ancestors, then redraws every row.
 */
package com.evnetra.neofrogmi.utils.views.MultiLevelRecyclerView

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketCreationHelper

class MultiLevelAdapter(private val context: Context, val data: ArrayList<NestedDataSelection>)
    : RecyclerView.Adapter<MultiLevelViewHolder>() {

    /**
     * Ids of checked rows. Only a tapped row's own id, and its parent's id when the parent becomes
     * selected, are written here; descendants change only their selected flag.
     */
    var selectedUuids: ArrayList<String> = TicketCreationHelper.getInstance().selectedNestedDataUuids

    /**
     * Inserts the children directly below the expanded row, so expanding the row at position 3
     * puts its first child at 4.
     */
    private fun addChildrenToRecyclerView(position: Int, children: List<NestedDataSelection>) {
        data.addAll(position, children)
        notifyDataSetChanged()
    }

    /**
     * Removes each child and, recursively, any of its shown descendants from data, resetting
     * expanded on branches so they reopen collapsed. ArrayList.remove does nothing for rows that
     * are not in the list.
     */
    private fun removeChildrenFromRecyclerView(children: List<NestedDataSelection>) {
        children.forEach { child ->
            if (child.hasChildren()) {
                child.expanded = false
                removeChildrenFromRecyclerView(child.children)
                data.remove(child)
            } else {
                child.children.forEach { data.remove(it) }
                data.remove(child)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MultiLevelViewHolder, position: Int) {
        val rowData = data[position]
        val children: List<NestedDataSelection> = rowData.children
        holder.data = rowData
        holder.title.text = rowData.data.title

        if (children.isEmpty()) {
            holder.setNormalLayout(context)
        } else {
            // Reads the row again from data at the bound position, flips expanded, then inserts or
            // removes the children. The else branch notifies by itself because the removal helper
            // does not.
            holder.setExpandableLayout(context) {
                val clickedItemData = data[position]

                clickedItemData.expanded = !clickedItemData.expanded

                if (clickedItemData.expanded) {
                    addChildrenToRecyclerView(position + 1, clickedItemData.children)
                } else {
                    removeChildrenFromRecyclerView(clickedItemData.children)
                    notifyDataSetChanged()
                }
            }
            if (rowData.expanded) {
                holder.arrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
            } else {
                holder.arrow.setImageResource(R.drawable.ic_keyboard_arrow_right_white_24dp)
            }
        }
        holder.checkbox.setOnClickListener {
            val isThisSelected = selectedUuids.contains(rowData.data.id)
            if (isThisSelected) {
                selectedUuids.remove(rowData.data.id)
                rowData.selected = false
            } else {
                selectedUuids.add(rowData.data.id)
                rowData.selected = true
            }

            if (rowData.selected) {
                rowData.selectAllChildren()
            } else {
                rowData.deselectAllChildren()
            }

            rowData.updateSelectionParents()

            // The parent's id joins selectedUuids only when updateSelectionParents has marked the
            // parent selected.
            val hasParent = rowData.parent
            if (hasParent is NestedDataSelection && hasParent.selected) {
                selectedUuids.add(hasParent.data.id)
            }

            notifyDataSetChanged()
        }

        // Branch rows show a state computed from their leaf descendants: all selected gives a
        // checked box, none gives a blank box, and a mix gives the indeterminate icon. Leaf rows
        // show their own flag.
        if (rowData.hasChildren()) {
            if (rowData.allChildrenSelected()) {
                holder.checkCheckbox(context)
            } else if (rowData.noneChildrenSelected()) {
                holder.decheckCheckbox(context)
            } else {
                holder.intermediateCheckbox(context)
            }
        } else {
            if (rowData.selected) {
                holder.checkCheckbox(context)
            } else {
                holder.decheckCheckbox(context)
            }
        }

        holder.paddingContentsAccordingLevel(rowData.data.level)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiLevelViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_multilevel_recyclerview, parent, false)
        return MultiLevelViewHolder(view)
    }

}
