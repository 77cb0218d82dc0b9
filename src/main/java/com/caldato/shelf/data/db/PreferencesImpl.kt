/*
 * Backs Preferences with the app's private SharedPreferences file named by
 * NeoCaldatoApplication.SHARED_PREFERENCES, reopened on each call.
 */
package com.caldato.shelf.data.db

import android.content.Context
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

class PreferencesImpl(private val context: Context):Preferences {
    /**
     * When the key is absent, returns defaultValue, which is null unless the caller passes one.
     */
    override fun findString(key:String, defaultValue:String?): String? {
        return context.getSharedPreferences(NeoCaldatoApplication.SHARED_PREFERENCES, Context.MODE_PRIVATE).getString(key, defaultValue)
    }

    override fun saveString(key:String, value:String) {
        val editor = context.getSharedPreferences(NeoCaldatoApplication.SHARED_PREFERENCES, Context.MODE_PRIVATE).edit()
        editor.putString(key, value)
        // apply updates memory at once and writes to disk in the background, so a following
        // findString already sees the value.
        editor.apply()
    }
}
