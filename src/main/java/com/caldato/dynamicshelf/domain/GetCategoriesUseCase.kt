/*
 * Passes a category query straight to the shelf repository with no changes, returning one page of
 * results filtered by search text, barcode, store and place.
 */
package com.caldato.dynamicshelf.domain

import com.caldato.dynamicshelf.data.repository.ShelfRepository
import com.caldato.dynamicshelf.data.repository.models.CategoriesResponse

class GetCategoriesUseCase(private val shelfRepository: ShelfRepository) {

    suspend operator fun invoke(
        search: String,
        barcode: String,
        storeUUID: String,
        placeUUID: String,
        page: Int,
    ): CategoriesResponse =
        shelfRepository.getCategories(search, barcode, storeUUID, placeUUID, page)
}
