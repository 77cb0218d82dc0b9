/*
 * Exposes one string preference as observable data, passing the default straight to getString, so
 * a null default can yield null.
 */
package com.caldato.shelf.data.preferences

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(
    prefs: SharedPreferences,
    key: String,
    defValue: String
) : SharedPreferencesLiveData<String?>(prefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: String?): String? {
        return sharedPrefs.getString(key, defValue)
    }
}
