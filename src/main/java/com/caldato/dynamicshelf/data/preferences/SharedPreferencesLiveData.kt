package com.caldato.dynamicshelf.data.preferences

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

/**
 * Base class for a LiveData wrapper for SharedPreferences and wanna notifys active observers about changes to the value of a key.
 *
 * @param <T> LiveData generic argument type
</T> */
abstract class SharedPreferencesLiveData<T>(
    prefs: SharedPreferences, key: String, defValue: T
) : LiveData<T>() {
    var key = key
    var defValue: T
    var sharedPrefs: SharedPreferences
    /**
     * Kept in a field because SharedPreferences holds listeners weakly, so an unreferenced lambda
     * could be collected.
     */
    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
            if (this@SharedPreferencesLiveData.key == s) {
                // The listener fires for every key, so only this key updates the value. s equals
                // the non-null key, so s!! cannot throw.
                value = getValueFromPreferences(s!!, defValue)
            }
        }

    init {
        sharedPrefs = prefs
        this.defValue = defValue
    }

    /**
     * Retrieves value from given preferences. Used internally to initialize LiveData with current value of the SharedPreference and to retrieve value when the SharedPreference changes.
     *
     * @param key          Key of the SharedPreference to retrieve
     * @param defValue     Default value to return if no value associated with given key
     * @return             Current SharedPreference value associated with key, or defaultValue if there is no such key
     */
    abstract fun getValueFromPreferences(key: String, defValue: T): T

    override fun onActive() {
        super.onActive()
        // Re-read on activation, because changes made while inactive were not delivered.
        value = getValueFromPreferences(key, defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        // While inactive, no updates are pushed; onActive re-reads the value instead.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }
}
