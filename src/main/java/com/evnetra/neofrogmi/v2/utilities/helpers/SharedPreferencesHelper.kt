/*
 * Wraps one private SharedPreferences group and reads with fixed defaults: false, 0 or an empty
 * string. Each value is written through its own editor with apply, which persists asynchronously.
 */
package com.evnetra.neofrogmi.v2.utilities.helpers

import android.content.Context
import android.content.SharedPreferences
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

class SharedPreferencesHelper (
    context: Context,
    SPGroup: String = NeoCaldatoApplication.SHARED_PREFERENCES
) {
    val prefs = context.getSharedPreferences(SPGroup, Context.MODE_PRIVATE)

    fun getBooleanSharedPreferences(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    fun getLongSharedPreferences(key: String): Long {
        return prefs.getLong(key, 0)
    }

    fun getStringSharedPreferences(key: String): String {
        return prefs.getString(key, "")!!
    }

    fun resetAll() {
        // All pending removals go into this single editor, which is applied once after the loop.
        val prefsEditor: SharedPreferences.Editor = prefs.edit()

        for ((key) in prefs.all) {
            // Every key is removed except the FCM token key, COMPANY_UUID_USED and
            // SHARED_PREFERECE_USERNAME.
            if (key != com.evnetra.neofrogmi.helpers.SharedPreferencesHelper.CURRENT_FCM_TOKEN) {
                if (key == "COMPANY_UUID_USED" || key == "SHARED_PREFERECE_USERNAME") {
                    continue
                }

                prefsEditor.remove(key)
            }
        }

        prefsEditor.apply()
    }

    /**
     * Stores an empty string instead of removing the key, so later reads return the same empty
     * string as a missing key.
     */
    fun resetSharedPreference(key: String) {
        writeInSharedPreferences(key, "")
    }

    fun writeInSharedPreferences(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun writeInSharedPreferences(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun writeInSharedPreferences(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }
}
