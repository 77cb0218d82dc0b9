/*
 * Returns the tickets the repository reads from local storage, passed straight through from
 * getTicketsFromLocal without filtering.
 */
package com.evnetra.neofrogmi.v2.data.usecases.ticketmanager

import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.v2.data.repositories.TicketManagerRepository

class GetLocalTicketsUseCase(private val repo: TicketManagerRepository) {

    operator fun invoke(): List<TicketModel> {
        return repo.getTicketsFromLocal()
    }
}
