/*
 * Base for preference-backed observable values: once it has an active observer it loads the stored
 * value and listens for changes to its key, and it stops listening when no active observers
 * remain.
 */
package com.caldato.shelf.data.preferences

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

abstract class SharedPreferencesLiveData<T>(
    prefs: SharedPreferences,
    var key: String,
    var defValue: T
) : LiveData<T>() {
    // Falls back to the default given at construction time.
    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { preferences, s ->
            if (this.key == s) {
                // Reads the current key and defValue fields, so reassigning either later changes
                // which key is matched and what the fallback is.
                value = getValueFromPreferences(s!!, defValue)
            }

        }

    var sharedPrefs: SharedPreferences

    init {
        sharedPrefs = prefs
    }

    override fun onActive() {
        super.onActive()
        // Loading before registering means a new observer gets the stored value even if the key
        // never changes afterwards.
        value = getValueFromPreferences(key, defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }

    /**
     * Subclasses choose the typed getter; it runs both on activation and on each matching change.
     */
    abstract fun getValueFromPreferences(key: String, defValue: T): T
}
