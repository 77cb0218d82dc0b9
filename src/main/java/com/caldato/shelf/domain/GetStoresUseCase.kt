/*
 * Forwards a store search to the shelf repository and returns its StoresResponse unchanged.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.repository.ShelfRepository
import com.caldato.shelf.data.repository.models.StoresResponse

class GetStoresUseCase(private val shelfRepository: ShelfRepository) {

    suspend operator fun invoke(search: String, page: Int, enabledCache: Boolean): StoresResponse {
        // The arguments are passed by name, so their order here need not match getStores'
        // parameter order.
        return shelfRepository.getStores(
                search = search,
                page = page,
                enabledCache = enabledCache
        )
    }
}
