/*
 * Holds the string keys device_id and token as compile-time constants.
 */
package com.evnetra.neofrogmi.v2.base.workers

object FCMRegistrationKeys {
    const val deviceIdKey = "device_id"
    const val tokenKey = "token"
}
