/*
 * Fetches a page of stores from the shelf repository. Before returning it, publishes the
 * response's HTTP code to ConnectionStatus so observers see the latest connectivity result.
 */
package com.caldato.dynamicshelf.domain

import com.caldato.dynamicshelf.data.repository.ShelfRepository
import com.caldato.dynamicshelf.data.repository.models.StoresResponse

class GetStoresUseCase(private val shelfRepository: ShelfRepository) {

    suspend operator fun invoke(
        search: String,
        page: Int,
    ): StoresResponse {
        val response = shelfRepository.getStores(search, page)
        ConnectionStatus.lastStatus = ConnectionStatus.Code(response.httpCode)
        return response
    }
}
