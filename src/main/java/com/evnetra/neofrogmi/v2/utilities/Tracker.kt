/*
 * Forwards named events with optional parameters to Rollbar, at log or info level, only when the
 * LogRollbarRules gate reports enabled.
 */
package com.evnetra.neofrogmi.v2.utilities

import com.rollbar.android.Rollbar

object Tracker {

    private val tracker = LogRollbarRules()

    fun trackEvent(type: String, params: Map<String, Any> = emptyMap()) {
        if(tracker.isEnabled()) {
            Rollbar.instance().log(type, params)
        }
    }
    fun trackEventInfo(type: String, params: Map<String, Any> = emptyMap()) {
        if(tracker.isEnabled()) {
            Rollbar.instance().info(type, params)
        }
    }
}
