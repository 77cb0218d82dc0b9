/*
 * Forwards a tag query to the shelf repository unchanged, returning the page of tags matching the
 * given search text, barcode, store and place.
 */
package com.caldato.dynamicshelf.domain

import com.caldato.dynamicshelf.data.repository.ShelfRepository
import com.caldato.dynamicshelf.data.repository.models.TagsResponse

class GetTagsUseCase(private val shelfRepository: ShelfRepository) {

    suspend operator fun invoke(
        search: String,
        barcode: String,
        storeUUID: String,
        placeUUID: String,
        page: Int,
    ): TagsResponse =
        shelfRepository.getTags(search, barcode, storeUUID, placeUUID, page)
}
