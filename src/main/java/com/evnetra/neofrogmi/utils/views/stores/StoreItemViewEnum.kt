/*
 * Pairs each store row style with the layout resource that is inflated for it.
 */
package com.evnetra.neofrogmi.utils.views.stores

import com.evnetra.neofrogmi.R

enum class StoreItemViewEnum(val resId: Int) {
    STANDARD(R.layout.item_store),
    TASK_MANAGEMENT(R.layout.item_task_management_store)
}
