/*
 * Forwards an item query to the shelf repository unchanged. Category and group ids may be null,
 * while the store, place, barcode, search text and page are always passed through.
 */
package com.caldato.dynamicshelf.domain

import com.caldato.dynamicshelf.data.repository.ShelfRepository
import com.caldato.dynamicshelf.data.repository.models.ItemsResponse

class GetItemsUseCase(private val shelfRepository: ShelfRepository) {

    suspend operator fun invoke(
        storeUUID: String,
        placeUUID: String,
        categoryUUID: String?,
        groupUUID: String?,
        barcode: String,
        search: String,
        page: Int,
    ): ItemsResponse = shelfRepository.getItems(storeUUID, placeUUID, categoryUUID, groupUUID, barcode, search, page)
}
