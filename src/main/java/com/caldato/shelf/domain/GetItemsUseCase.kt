/*
 * Fetches one page of items for a store and place, with nullable category and group UUIDs, barcode
 * and search text, forwarding every argument in order to ShelfRepository.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.repository.ShelfRepository
import com.caldato.shelf.data.repository.models.ItemsResponse

class GetItemsUseCase(
    private val shelfRepository: ShelfRepository,
) {
    suspend operator fun invoke(storeUUID: String, placeUUID: String,categoryUUID: String?,groupUUID: String?, barcode: String, search: String, page: Int): ItemsResponse {
        return shelfRepository.getItems(
            storeUUID,
            placeUUID,
            categoryUUID,
            groupUUID,
            barcode,
            search,
            page,
        )
    }
}
