/*
 * Exposes the repository's server ticket fetch as an invokable use case, plus a check that tells
 * callers whether another page may be requested.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketmanager

import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.v2.data.repositories.TicketManagerRepository

class GetServerTicketUseCase(private val repo: TicketManagerRepository) {

    /**
     * True only when the API handler has no request in flight and still reports pages left.
     */
    fun canRequest(): Boolean {
        return !repo.apiHandler.requesting
                && repo.apiHandler.pagesLeft
    }

    suspend operator fun invoke(
        force: Boolean,
        definitionUuid: String,
        timeZone: String,
        uiSuccess: (List<TicketModel>) -> Unit,
        uiError: () -> Unit
    ) {
        repo.getTicketsFromServer(
            force,
            definitionUuid,
            timeZone,
            uiSuccess,
            uiError
        )
    }
}
