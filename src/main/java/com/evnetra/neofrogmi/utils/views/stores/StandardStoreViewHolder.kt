/*
 * StoreViewHolder subclass that overrides bind for StoreModel items on a given view.
 */
package com.evnetra.neofrogmi.utils.views.stores

import android.view.View
import com.evnetra.neofrogmi.models.StoreModel

class StandardStoreViewHolder(view: View) : StoreViewHolder(view) {
    override fun bind(store: StoreModel) {
        TODO("not implemented")
    }
}
