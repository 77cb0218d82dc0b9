/*
 * Fetches nested data of a single kind chosen by filterKey and reports the outcome through plain
 * Kotlin callbacks instead of a listener object.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager

import android.content.Context
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.controllers.TicketManagerController
import com.evnetra.neofrogmi.models.NestedData

class TreeSelectionController(
    context: Context,
    val filterKey: String = "zone"
) : TicketManagerController(context) {

    /**
     * Passed as the search term on each request, so set it before calling getStoreListFromServer.
     */
    var query = ""

    /**
     * Maps filterKey to a plural filter name, so "store" becomes "stores", and any unknown key
     * falls back to "zones". A failure reaches errorCallback as a VolleyError with a fixed
     * message, and the return value is always 0.
     */
    fun getStoreListFromServer(
        successCallback: (List<NestedData>) -> Unit = ({}),
        errorCallback: (VolleyError) -> Unit = ({})
    ) : Int {
        this.sourceType = 1;
        getNestedDataFromServer(
            object : TicketManagerController.TicketRequestListener {
                override fun onFailed() {
                    errorCallback(VolleyError("Error at getting NestedData"))
                }

                override fun onSuccess(data: List<NestedData>?) {
                    successCallback(data!!)
                }
            },
            filters = when(filterKey){
                "zone" -> arrayOf("zones")
                "brand" -> arrayOf("brands")
                "store" -> arrayOf("stores")
                else -> arrayOf("zones")
            },
            term = query
        )
        return 0;
    }

}
