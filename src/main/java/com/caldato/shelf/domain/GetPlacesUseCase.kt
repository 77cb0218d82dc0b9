/*
 * Fetches a page of places for a store by search text, handing the enabledCache flag on to
 * ShelfRepository unchanged.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.repository.ShelfRepository
import com.caldato.shelf.data.repository.models.PlacesResponse

class GetPlacesUseCase(
    private val shelfRepository: ShelfRepository,
) {

    suspend operator fun invoke(search: String, storeUUID: String, page: Int, enabledCache: Boolean): PlacesResponse {
        return shelfRepository.getPlaces(
            search,
            storeUUID,
            page,
            enabledCache
        )
    }
}
