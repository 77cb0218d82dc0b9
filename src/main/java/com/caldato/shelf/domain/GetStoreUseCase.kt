/*
 * Loads a store by UUID through ShelfRepository, passing the enabledCache flag on unchanged.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.repository.ShelfRepository
import com.caldato.shelf.data.repository.models.StoresResponse

class GetStoreUseCase(
    private val shelfRepository: ShelfRepository,
) {

    suspend operator fun invoke(storeUUID: String, enabledCache: Boolean): StoresResponse {
        return shelfRepository.getStore(storeUUID, enabledCache)
    }
}
