/*
 * Forwards a paged task query to the repository and returns the response unchanged. The query
 * names a store, place and item, with an optional category and group.
 */
package com.caldato.dynamicshelf.domain

import com.caldato.dynamicshelf.data.repository.ShelfRepository
import com.caldato.dynamicshelf.data.repository.models.TasksResponse

class GetTasksUseCase(private val shelfRepository: ShelfRepository) {
    suspend operator fun invoke(
        storeUUID: String,
        placeUUID: String,
        categoryUUID: String?,
        groupUUID: String?,
        itemUUID: String,
        page: Int
    ): TasksResponse {
        return shelfRepository.getTask(storeUUID, placeUUID, categoryUUID, groupUUID, itemUUID, page)
    }
}
