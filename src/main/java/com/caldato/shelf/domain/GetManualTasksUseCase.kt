/*
 * Returns the store's manual tasks from ShelfRepository; productUUID defaults to an empty string
 * when the caller gives none.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.repository.ShelfRepository
import com.caldato.shelf.data.repository.models.ManualTaskResponse

class GetManualTasksUseCase(
    private val shelfRepository: ShelfRepository
) {

    suspend operator fun invoke(storeUUID: String, productUUID: String = ""): ManualTaskResponse {
        return shelfRepository.getManualTask(storeUUID, productUUID)
    }

}
