/*
 * Groups a product's tasks and info pairs with an optional product and manual task counter.
 */
package com.caldato.shelf.data.repository.models

import com.caldato.shelf.data.models.TMProduct
import com.caldato.shelf.data.models.Task

class ProductResponse {
    var data = ArrayList<Task>()
    var productInfo = ArrayList<ItemInfo>()
    var product: TMProduct? = null
    var store = ""
    /**
     * Null means no counter was set.
     */
    var manualTaskCounter: Int? = null
}
