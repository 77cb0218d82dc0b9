/*
 * Passes store, place, category and item UUIDs plus a page number to the repository's getTask and
 * returns its TasksResponse.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.repository.ShelfRepository
import com.caldato.shelf.data.repository.models.TasksResponse

class GetTasksUseCase(private val shelfRepository: ShelfRepository) {

    suspend operator fun invoke(storeUUID: String, placeUUID: String, categoryUUID: String, itemUUID: String, page: Int): TasksResponse {
        // The four UUID strings are passed by position, so their order must match getTask's
        // parameters.
        return shelfRepository.getTask(
                storeUUID,
                placeUUID,
                categoryUUID,
                itemUUID,
                page
        )
    }
}
