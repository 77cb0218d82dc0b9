package com.evnetra.neofrogmi.v2.utilities

import android.app.Activity
import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class PlayServicesUtils(val context: Context) {
    /**
     * Check if google play services is available
     *
     * @return true if available or the error can be resolved by the user
     */
    fun isPlayServicesAvailable() : Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(context)
        if (result != ConnectionResult.SUCCESS) {
            // A user-resolvable error shows a notification and still reports services as
            // available.
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.showErrorNotification(context, result)
                return true
            } else {
                // An unresolvable error finishes the Activity when context is one, then returns
                // false.
                if (context is Activity) {
                    context.finish()
                }
            }
            return false
        }
        return true
    }
}
