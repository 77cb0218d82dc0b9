/*
 * Wraps a click callback so layouts can pass a tapped Product on through onClick.
 */
package com.caldato.shelf.ui.searchproducts

import com.caldato.shelf.data.models.product.Product

class ItemsListener(
    val clickListener: (product: Product) -> Unit, val longClickListener: (name: String) -> Unit
) {
    fun onClick(product: Product) {
        clickListener.invoke(product)
    }
}
