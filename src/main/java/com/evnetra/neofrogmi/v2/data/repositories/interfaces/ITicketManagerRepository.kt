/*
 * Declares ticket access from local storage and from the server. The server calls suspend and
 * report back through callbacks instead of returning values.
 */
package com.evnetra.neofrogmi.v2.data.repositories.interfaces

import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.v2.data.repositories.TicketManagerRepository
import org.json.JSONObject

interface ITicketManagerRepository {

    fun getTicketsFromLocal(): List<TicketModel>

    suspend fun getTicketsFromServer(
        forceStartFromBeginning: Boolean,
        definitionUuid: String,
        offset: String,
        uiSuccessCallback: (tickets: List<TicketModel>) -> Unit,
        uiErrorCallback: () -> Unit
    )

    /**
     * The action type is nested in the concrete TicketManagerRepository, so this interface depends
     * on that class.
     */
    suspend fun updateTicketOnServer(
        action: TicketManagerRepository.RequestAction,
        options: RequestOptions,
        ticket: TicketModel,
        onSuccess: (JSONObject) -> Unit,
        onFailed: (Boolean, String) -> Unit
    )

}
