/*
 * Passes a failed single-tickets request on to listener.onFailed() after printing the error's
 * stack trace.
 */
package com.evnetra.neofrogmi.controllers

import com.android.volley.Response
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.controllers.TicketManagerController.TicketRequestListener

class SingleTicketsErrorListener(private val listener: TicketRequestListener) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        // The listener is non-null by type, so it is always notified.
        listener.onFailed()
    }
}
