/*
 * Wraps the repository's callback-based activity download in a suspend call. Each batch from
 * onDataLoaded is saved with saveIncidentsNested and collected in allIncidents until
 * onAllDataLoaded or onError resumes the coroutine. invoke then turns that Either into a status
 * and list pair.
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

class GetActivitiesUseCase(private val repository: TicketsRepository,
                           private val persistor: Persistor,
                           private var ticketPersistor: TicketManagementV3Persistor) {

    /**
     * Kept after each call, so it still holds the batches saved before an error.
     */
    var allIncidents = mutableListOf<IncidentModel>()

    suspend fun getActivities(): Either<RequestStatus, List<IncidentModel>> {

        allIncidents.clear()

        // The repository must call only one final callback, and only once, because a second resume
        // throws IllegalStateException. An onError flag of true maps to UNAUTHENTICATED.
        return suspendCoroutine { continuation ->

            repository.getActivities(onDataLoaded = {

                allIncidents.addAll(ticketPersistor.saveIncidentsNested(it))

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

    suspend operator fun invoke(force: Boolean): Pair <RequestStatus, List<IncidentModel>>{
        val value = getActivities()
        // On Left the incidents saved before the failure come back too. For example, two saved
        // batches followed by onError(false) give OTHER with those incidents.
        return when(value) {
            is Either.Left -> Pair(value.l, allIncidents)
            is Either.Right -> Pair(RequestStatus.OK, value.r)
            else -> Pair(RequestStatus.OTHER, ArrayList())
        }
    }
}
