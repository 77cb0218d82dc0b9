/*
 * Turns a failed store-deletion request into a call to the deletion's onFailed(). The error itself
 * is not logged.
 */
package com.evnetra.neofrogmi.controllers

import com.android.volley.Response
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.views.TicketStoreDeletion

class DeleteStoresErrorListener(private val mDeletion: TicketStoreDeletion) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        mDeletion.onFailed()
    }
}
