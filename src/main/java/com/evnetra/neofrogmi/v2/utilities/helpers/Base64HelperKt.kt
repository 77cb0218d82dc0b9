/*
 * Kotlin string extensions that forward to Base64Helper and compute an MD5 hex digest.
 */
package com.evnetra.neofrogmi.v2.utilities.helpers

import java.math.BigInteger
import java.security.MessageDigest

fun String.decodeBase64(encodedString: String?): String? {
    return Base64Helper.decode(encodedString)
}

fun String.encodeBase64(): String {
    return Base64Helper.encode(this)
}

fun String.md5(): String {
    val bytes = MessageDigest.getInstance("MD5")
            .digest(this.toByteArray())

    // The digest is read as an unsigned number, and padding to 32 characters keeps leading zero
    // bytes in the hex string.
    return BigInteger(1, bytes).toString(16).padStart(32, '0')
}
