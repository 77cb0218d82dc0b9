/*
 * Boolean version of SharedPreferencesLiveData that reads its key with getBoolean.
 */
package com.caldato.dynamicshelf.data.preferences

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(prefs: SharedPreferences, key: String, defValue: Boolean) :
    SharedPreferencesLiveData<Boolean?>(prefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Boolean?): Boolean? {
        // getBoolean needs a non-null default, so a null default becomes false.
        return sharedPrefs.getBoolean(key, defValue?:false)
    }

}
