/*
 * Fetches dynamic data for one item in a store by forwarding both UUIDs unchanged to
 * ShelfRepository.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.repository.ShelfRepository
import com.caldato.shelf.data.repository.models.DynamicDataResponse

class GetDynamicDataUseCase(
    private val shelfRepository: ShelfRepository,
) {
    suspend operator fun invoke(storeUUID: String, itemUUID: String): DynamicDataResponse {
        return shelfRepository.getDynamicData(
            storeUUID,
            itemUUID
        )
    }
}
