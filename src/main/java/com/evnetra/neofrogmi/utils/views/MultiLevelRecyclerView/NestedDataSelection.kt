/*
 * Wraps a TreeItemData tree with per-node selection, expansion and parent links, following the
 * data's nesting. The companion builds the tree and seeds each node's selection from
 * TicketCreationHelper's selectedNestedDataUuids. Selection changes spread downward through
 * selectAllChildren or deselectAllChildren and upward through updateSelectionParents.
 * allChildrenSelected and noneChildrenSelected summarise the leaves for display.
 */
package com.evnetra.neofrogmi.utils.views.MultiLevelRecyclerView

import com.evnetra.neofrogmi.helpers.ticketmanager.TicketCreationHelper
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.models.TreeItemData

class NestedDataSelection(selected: Boolean, data: TreeItemData, parentSelection: NestedDataSelection?) {

    var selected: Boolean = false
    /**
     * Holds the selected value passed to the constructor.
     */
    var confirmed: Boolean = false

    var expanded = false
    var data: TreeItemData
    var children: List<NestedDataSelection>
    var parent: NestedDataSelection? = null

    init {
        confirmed = selected
        parent = parentSelection
        this.selected = selected
        this.data = data
        // Children built here get no parent. For branch nodes, the companion replaces them with a
        // list whose parent is this node.
        this.children = wrapNestedData(data.children)
    }

    /**
     * Only leaf flags count and branch flags are skipped. For example, leaf a selected plus branch
     * b with leaf x selected and leaf y not returns false at y. An empty list returns true.
     */
    fun allChildrenSelected(): Boolean {
        var cascadingChildrenSelected = true
        for (nestedData in children) {
            if (nestedData.hasChildren()) {
                cascadingChildrenSelected = nestedData.allChildrenSelected()
                if (!cascadingChildrenSelected) {
                    break
                }
            } else {
                if (!nestedData.selected) {
                    cascadingChildrenSelected = false
                    break
                }
            }
        }
        return cascadingChildrenSelected
    }

    /**
     * Clears every descendant, branches included, depth first, and logs each title.
     */
    fun deselectAllChildren() {
        for (nestedData in children) {
            if (nestedData.hasChildren()) {
                nestedData.deselectAllChildren()
            }
            NeoCaldatoApplication.logInfo("[UnCheck::child] %s", nestedData.data.title)
            nestedData.selected = false
        }
    }

    fun hasChildren(): Boolean {
        return data.hasChilden()
    }

    fun hasParent(): Boolean {
        return parent != null
    }

    /**
     * Mirror of allChildrenSelected: returns true unless some leaf descendant is selected, and an
     * empty list gives true.
     */
    fun noneChildrenSelected(): Boolean {
        var childrenNotSelected = true
        for (nestedData in children) {
            if (nestedData.hasChildren()) {
                childrenNotSelected = nestedData.noneChildrenSelected()
                if (!childrenNotSelected) {
                    break
                }
            } else {
                if (nestedData.selected) {
                    childrenNotSelected = false
                    break
                }
            }
        }
        return childrenNotSelected
    }

    fun selectAllChildren() {
        for (nestedData in children) {
            if (nestedData.hasChildren()) {
                nestedData.selectAllChildren()
            }
            nestedData.selected = true
        }
    }

    /**
     * Walks up to the root, marking each parent selected exactly when all its direct children's
     * flags are true. For example, children a selected and b not clear the parent, and the
     * grandparent is then checked the same way.
     */
    fun updateSelectionParents(node: NestedDataSelection) {
        if (node.hasParent()) {
            val parent = node.parent!!

            val isOneOfTheChildUnselected = parent.children.map { it.selected }.any { !it }
            if (isOneOfTheChildUnselected) {
                parent.selected = false
                updateSelectionParents(parent)
            } else {
                parent.selected = true
                updateSelectionParents(parent)
            }
        }
    }

    fun updateSelectionParents() {
        updateSelectionParents(this)
    }

    companion object {
        /**
         * Appends a node for each item to wrappedData. A leaf is selected if its id is stored, and
         * a branch if every direct child's id is stored.
         */
        private fun wrapNestedData(wrappedData: ArrayList<NestedDataSelection>, nestedData: List<TreeItemData>, parentSelection: NestedDataSelection?): List<NestedDataSelection> {
            val preSelectedIds = TicketCreationHelper.getInstance().selectedNestedDataUuids
            nestedData.map {
                if (it.hasChilden()) {
                    val wrapped = NestedDataSelection(false, it, parentSelection)
                    // Rebuilds the children with wrapped as their parent, replacing the ones init
                    // made without a parent.
                    wrapped.children = wrapNestedData(it.children, wrapped)
                    wrapped.selected = wrapped.children.all { preSelectedIds.contains(it.data.id) }
                    wrappedData.add(wrapped)
                } else {
                    wrappedData.add(
                            NestedDataSelection(
                                    TicketCreationHelper.getInstance().selectedNestedDataUuids.contains(it.id),
                                    it,
                                    parentSelection
                            )
                    )
                }
            }
            return wrappedData
        }

        private fun wrapNestedData(data: List<TreeItemData>, parentSelection: NestedDataSelection?): ArrayList<NestedDataSelection> {
            val wrappedData = ArrayList<NestedDataSelection>()
            wrapNestedData(wrappedData, data, parentSelection)
            return wrappedData
        }

        /**
         * Entry point for root items, which get no parent.
         */
        fun wrapNestedData(data: List<TreeItemData>): ArrayList<NestedDataSelection> {
            return wrapNestedData(data, null)
        }
    }
}
