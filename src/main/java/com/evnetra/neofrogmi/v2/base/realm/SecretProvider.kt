/*
 * Supplies the phrase and secret for the default database, preferring the custom fields when set
 * and otherwise falling back to the application's device id for both.
 */
package com.evnetra.neofrogmi.v2.base.realm

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

class SecretProvider {
    var customPhraseForDefault: String? = null
    var customSecretForDefault: String? = null

    fun getPhraseForDefault(): String {
        // Blank covers empty and whitespace-only strings, so those also fall back to the device
        // id.
        if (customPhraseForDefault.isNullOrBlank()) {
            // The cast fails unless context is a NeoCaldatoApplication.
            return (NeoCaldatoApplication.context as NeoCaldatoApplication).androidDeviceId
        }
        return customPhraseForDefault!!
    }

    fun getSecretForDefault(): String {
        if (customSecretForDefault.isNullOrBlank()) {
            return (NeoCaldatoApplication.context as NeoCaldatoApplication).androidDeviceId
        }
        return customSecretForDefault!!
    }
}
