/*
 * Copies a NestedData tree into a TreeItemData tree of the same shape and order.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager.models.mappers

import com.evnetra.neofrogmi.models.NestedData
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.models.TreeItemData

class TreeItemDataMapper {

    fun fromNestedData(nestedDataList: List<NestedData>): List<TreeItemData> {
        // Recursion stops at nodes whose children list is empty, and level is copied as given
        // rather than worked out from depth.
        return nestedDataList.map {
            TreeItemData(
                id = it.uuid,
                title = it.title,
                type = it.type,
                level = it.level,
                children = fromNestedData(it.children)
            )
        }
    }

}
