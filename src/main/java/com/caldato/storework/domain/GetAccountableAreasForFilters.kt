/*
 * Fetches the filter accountable areas from the server through the repository. On success it
 * stores them with the persistor and returns the items the persistor builds. On failure it passes
 * the repository's status through and stores nothing.
 */
package com.caldato.storework.domain

import com.caldato.storework.data.local.Persistor
import com.caldato.storework.data.repository.FiltersRepository
import com.caldato.storework.domain.models.AccountableItem
import com.caldato.storework.domain.models.RequestStatus
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel
import com.evnetra.neofrogmi.v2.utilities.Either

class GetAccountableAreasForFilters(
    private val filtersRepository: FiltersRepository,
    private val persistor: Persistor
    ) {
    suspend operator fun invoke(): Either<RequestStatus, List<AccountableItem>>{

        val accountableAreas = filtersRepository.getAccountableAreasForFiltersFromServer()

        when (accountableAreas) {
            is Either.Right -> {

                // Areas are stored with the TYPE_FOR_FILTER type.
                val accountableItemList = persistor.createAccountableAreas(
                    accountableAreas.r,
                    AccountableAreaModel.TYPE_FOR_FILTER
                )

                // The result is the persistor's list, not the raw server models.
                return Either.Right(accountableItemList)
            }

            is Either.Left -> {
                return Either.Left(accountableAreas.l)
            }
        }
        // Reached only if the result matches neither branch, and then it reports OTHER.
        return Either.Left(RequestStatus.OTHER)
    }
}
