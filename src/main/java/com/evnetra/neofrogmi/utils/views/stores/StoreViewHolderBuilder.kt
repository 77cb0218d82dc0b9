/*
 * Inflates the layout of the chosen row style without attaching it to the parent, then wraps the
 * view in the holder class that matches that layout.
 */
package com.evnetra.neofrogmi.utils.views.stores

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evnetra.neofrogmi.R

class StoreViewHolderBuilder constructor(
    val context: Context
){
    fun build(itemViewType: StoreItemViewEnum, viewGroup: ViewGroup?): StoreViewHolder {

        val view  = LayoutInflater.from(context).inflate(itemViewType.resId, viewGroup, false)

        // The match is on the layout id, so every other id, including STANDARD's, falls back to
        // StandardStoreViewHolder.
        return when(itemViewType.resId) {
            R.layout.item_task_management_store -> {
                TaskManagementStoreViewHolder(view)
            }
            else -> {
                StandardStoreViewHolder(view)
            }
        }
    }
}
