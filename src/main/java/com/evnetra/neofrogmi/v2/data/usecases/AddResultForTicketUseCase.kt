/*
 * Saves a ticket manager result keyed by the ticket uuid, carrying the uploaded and total image
 * counts the caller passes in.
 */
package com.evnetra.neofrogmi.v2.data.usecases

import com.evnetra.neofrogmi.models.Result
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IResultsRepository

class AddResultForTicketUseCase(private val repo: IResultsRepository) {

    operator fun invoke(ticket: TicketModel, imagesUploaded : Int, totalImages : Int){

        // The status is always completed, whatever the counts are. A null ticket uuid throws here.
        val result = Result(
            ticket.uuid!!,
            "ticket_manager",
            "completed",
            ticket.uuid!!,
            imagesUploaded,
            totalImages
        )

        repo.addResult(result)
    }
}
