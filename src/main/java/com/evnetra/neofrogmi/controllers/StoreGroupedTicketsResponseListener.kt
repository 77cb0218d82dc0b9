package com.evnetra.neofrogmi.controllers

import com.android.volley.Response
import com.evnetra.neofrogmi.controllers.TicketManagerController.TicketRequestListener
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel
import org.json.JSONObject

/**
 * Response listener for the store grouped tickets: keeps the metadata, creates the instances
 * and moves to the next page
 */
class StoreGroupedTicketsResponseListener(
        private val manager: NetworkManager.MetadataManager,
        private val controller: TicketManagerController,
        private val model: TicketInstanceModel,
        private val listener: TicketRequestListener?)
    : Response.Listener<JSONObject> {

    /**
     * The response is stored and the instances are created before onSuccess runs.
     */
    override fun onResponse(response: JSONObject) {
        manager.setResponse(response)
        controller.createTicketInstances(model, TicketInstanceModel.TYPE_GROUPED_BY_STORE, response)

        listener?.onSuccess()

        // The page advances only after onSuccess, so the listener still sees the page just loaded.
        manager.currentPage = manager.currentPage + 1
    }
}
