package com.caldato.dynamicshelf.data.preferences

import android.content.SharedPreferences

/**
 * LiveData wrapper for a string SharedPreference and is wanna notifys active observers about changes to the value of key.
 */
class SharedPreferenceStringLiveData(prefs: SharedPreferences, key: String, defValue: String) :
    SharedPreferencesLiveData<String?>(prefs, key, defValue) {

    /**
     * getString returns defValue when the key is absent, so the result may be null.
     */
    override fun getValueFromPreferences(key: String, defValue: String?): String? {
        return sharedPrefs.getString(key, defValue)
    }
}
