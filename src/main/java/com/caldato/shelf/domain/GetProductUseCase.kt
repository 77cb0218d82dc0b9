/*
 * Fetches a product for a store and task state, identified by whichever of item UUID, barcode,
 * place, category or group the caller supplies; each of these defaults to null and all are
 * forwarded unchanged to ShelfRepository.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.repository.ShelfRepository
import com.caldato.shelf.data.repository.models.ProductResponse
import com.caldato.shelf.data.repository.models.TaskState

class GetProductUseCase(
    private val shelfRepository: ShelfRepository,
) {
    suspend operator fun invoke(
        taskState: TaskState,
        storeUUID: String,
        itemUUID: String? = null,
        barcode: String? = null,
        placeUUID: String? = null,
        categoryUUID: String? = null,
        groupUUID: String? = null,
    ): ProductResponse {
        return shelfRepository.getProduct(
            taskState,
            storeUUID,
            itemUUID,
            barcode,
            placeUUID,
            categoryUUID,
            groupUUID
        )
    }

}
