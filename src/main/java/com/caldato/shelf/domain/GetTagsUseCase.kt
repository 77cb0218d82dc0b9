/*
 * Forwards tag search text, barcode, store and place UUIDs and page to the repository's getTags
 * and returns its TagsResponse.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.repository.ShelfRepository
import com.caldato.shelf.data.repository.models.TagsResponse

class GetTagsUseCase(private val shelfRepository: ShelfRepository) {

    suspend operator fun invoke(search: String, barcode: String, storeUUID: String, placeUUID: String, page: Int): TagsResponse {
        // These strings are passed by position, so their order must match getTags' parameters.
        return shelfRepository.getTags(
                search,
                barcode,
                storeUUID,
                placeUUID,
                page
        )
    }
}
