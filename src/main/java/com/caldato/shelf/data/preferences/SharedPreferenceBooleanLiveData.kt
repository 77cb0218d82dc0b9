/*
 * Exposes one boolean preference as observable data; a null default is read as false because
 * getBoolean needs a non-null default.
 */
package com.caldato.shelf.data.preferences

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(
    prefs: SharedPreferences,
    key: String,
    defValue: Boolean
) : SharedPreferencesLiveData<Boolean?>(prefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Boolean?): Boolean? {
        return sharedPrefs.getBoolean(key, defValue ?: false)
    }
}
