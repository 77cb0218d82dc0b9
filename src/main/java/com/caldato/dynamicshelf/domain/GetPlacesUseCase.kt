/*
 * Forwards a place search for one store to the shelf repository and returns the requested page of
 * places unchanged.
 */
package com.caldato.dynamicshelf.domain

import com.caldato.dynamicshelf.data.repository.ShelfRepository
import com.caldato.dynamicshelf.data.repository.models.PlacesResponse

class GetPlacesUseCase(private val shelfRepository: ShelfRepository) {

    suspend operator fun invoke(
        search: String,
        storeUUID: String,
        page: Int,
    ): PlacesResponse =
        shelfRepository.getPlaces(search, storeUUID, page)
}
