/*
 * Answers whether Rollbar logging is on, delegating to RemoteConfigHelper's per-company check.
 */
package com.evnetra.neofrogmi.v2.utilities

class LogRollbarRules {

    fun isEnabled() : Boolean {
        return RemoteConfigHelper.checkIsRollbarEnabled()
    }
}
