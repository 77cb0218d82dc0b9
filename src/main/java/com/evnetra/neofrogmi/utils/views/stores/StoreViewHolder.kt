/*
 * Base holder for one store row; each subclass fills the row's view from a StoreModel in bind.
 */
package com.evnetra.neofrogmi.utils.views.stores

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evnetra.neofrogmi.models.StoreModel

abstract class StoreViewHolder constructor (val view: View): RecyclerView.ViewHolder(view) {
    abstract fun bind(store: StoreModel)
}
