/*
 * Passes a failed store-grouped tickets request on to listener.onFailed(), if a listener is
 * present.
 */
package com.evnetra.neofrogmi.controllers

import com.android.volley.Response
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.controllers.TicketManagerController.TicketRequestListener

class StoreGroupedTicketsErrorListener(private val listener: TicketRequestListener?) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        // No stack trace is printed here, so the error details are lost.
        listener?.onFailed()
    }
}
