/*
 * Passes a failed priorities request on to listener.onFailed() after printing the error's stack
 * trace.
 */
package com.evnetra.neofrogmi.controllers

import com.android.volley.Response
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.controllers.TicketManagerController.TicketRequestListener

class PrioritiesErrorListener(private val listener: TicketRequestListener?) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        // A null listener gets no callback.
        listener?.onFailed()
    }
}
