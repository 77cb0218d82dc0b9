/*
 * Adapts a Volley error callback to the listener interface by passing each VolleyError unchanged
 * to onError.
 */
package com.evnetra.neofrogmi.controllers

import com.android.volley.VolleyError
import com.evnetra.neofrogmi.helpers.NetworkManager

internal class ActivityListErrorCallback(private val listener: NetworkManager.HTTPRequestListener<*>) :
    (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        listener.onError(error)
    }
}
