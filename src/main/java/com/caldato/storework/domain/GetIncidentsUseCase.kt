/*
 * Wraps the repository's callback-based incident download in a suspend call. Each batch from
 * onDataLoaded is saved with saveIncidents and collected in allIncidents until onAllDataLoaded or
 * onError resumes the coroutine. invoke then turns that Either into a status and list pair.
 */
package com.caldato.storework.domain

import com.caldato.storework.data.local.Persistor
import com.caldato.storework.data.local.TicketManagementV3Persistor
import com.caldato.storework.data.repository.TicketsRepository
import com.caldato.storework.domain.models.RequestStatus
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.v2.utilities.Either
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetIncidentsUseCase(private val repository: TicketsRepository,
                          private val persistor: Persistor,
                          private var ticketPersistor: TicketManagementV3Persistor) {

    var allIncidents = mutableListOf<IncidentModel>()

    suspend fun getIncidents(): Either<RequestStatus, List<IncidentModel>> {

        // Clearing first keeps an earlier call's incidents out of this result.
        allIncidents.clear()

        // The coroutine resumes once, so the repository must call only one final callback. An
        // onError flag of true gives UNAUTHENTICATED, and false gives OTHER.
        return suspendCoroutine { continuation ->

            repository.getIncidents(onDataLoaded = {

                allIncidents.addAll(ticketPersistor.saveIncidents(it))

            }, onAllDataLoaded = {
                continuation.resume(Either.Right(allIncidents))
            }, onError = {
                if (it)
                    continuation.resume(Either.Left(RequestStatus.UNAUTHENTICATED))
                else
                    continuation.resume(Either.Left(RequestStatus.OTHER))
            })
        }
    }

    suspend operator fun invoke(): Pair <RequestStatus, List<IncidentModel>>{
        val value = getIncidents()
        // On Left the list still holds the batches saved before the error. For example, one saved
        // batch followed by onError(true) gives UNAUTHENTICATED with that batch.
        return when(value) {
            is Either.Left -> Pair(value.l, allIncidents)
            is Either.Right -> Pair(RequestStatus.OK, value.r)
            else -> Pair(RequestStatus.OTHER, ArrayList())
        }
    }
}
