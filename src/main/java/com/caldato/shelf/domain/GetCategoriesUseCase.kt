/*
 * Fetches one page of categories for a store and place, filtered by search text and barcode, by
 * passing every argument straight to ShelfRepository.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.repository.ShelfRepository
import com.caldato.shelf.data.repository.models.CategoriesResponse

class GetCategoriesUseCase(
    private val shelfRepository: ShelfRepository,
) {
    suspend operator fun invoke(search: String, barcode: String, storeUUID: String, placeUUID: String, page: Int): CategoriesResponse {
        return shelfRepository.getCategories(
            search,
            barcode,
            storeUUID,
            placeUUID,
            page,
        )
    }
}
