/*
 * Fetches a filter tree from the server and turns it into tree items for the UI.
 * getStoreListFromServer maps the filter key to a tree type and requests nested data with a fixed
 * argument of 1. It runs a successful response through the persistor, then converts the result
 * recursively with fromNestedData. A Left response is passed back with its status unchanged.
 */
package com.caldato.storework.domain

import com.caldato.storework.data.local.Persistor
import com.caldato.storework.data.repository.FiltersRepository
import com.caldato.storework.domain.models.RequestStatus
import com.evnetra.neofrogmi.models.NestedData
import com.evnetra.neofrogmi.v2.utilities.Either
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.models.TreeItemData

class GetStoreList(
    private val filtersRepository: FiltersRepository,
    private val persistor: Persistor
) {

    suspend fun getStoreListFromServer(
        filterKey: String,
        userUUID: String,
        query: String
    ): Either<RequestStatus, List<TreeItemData>> {
        // "store" maps to "stores" and "brand" maps to "brands"; any other key, including an
        // unknown one, falls back to "zones".
        val treeType = when (filterKey) {
            "store" -> "stores"
            "brand" -> "brands"
            else -> "zones"
        }
        val response =
            filtersRepository.getNestedDataFromServer(1, userUUID, arrayOf(treeType), query)
        return when (response) {
            is Either.Left -> {
                Either.Left(response.l)
            }
            is Either.Right -> {
                // The last argument is true for every key except "store", so brand and zone
                // requests both pass true.
                val treeValue = persistor.createZonesAndBrands(response.r, 1, filterKey != "store")
                Either.Right(fromNestedData(treeValue))
            }
            else -> Either.Left(RequestStatus.OTHER)
        }
    }

    /**
     * Copies each node and then its children, depth first; an empty children list gives an empty
     * list, which ends the recursion.
     */
    fun fromNestedData(nestedDataList: List<NestedData>): List<TreeItemData> =
        nestedDataList.map {
            it.run {
                TreeItemData(
                    uuid,
                    title,
                    type,
                    level,
                    fromNestedData(children)
                )
            }
        }
}
