/*
 * Stores settings in an encrypted preference file. Each read and write goes through the
 * sharedPreferences getter, which calls start() to build an AES-256-GCM master key and open an
 * EncryptedSharedPreferences file named by prefName. Nothing is cached, so each call repeats this
 * setup. Keys are encrypted with AES-256-SIV and values with AES-256-GCM.
 */
package com.caldato.common.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * Default implementation of [DevicePreferences] used to store the information inside an encrypted shared preference file.
 *
 * @param context the context to be used for the shared preference.
 * @param preferencesName the name of the preference file; when empty, [SHARED_PREF_NAME] is used.
 */
class DevicePreferencesImpl(
    val context: Context,
    val preferencesName: String = ""
) : DevicePreferences {

    companion object {
        const val SHARED_PREF_NAME = "com.caldato.neofrogmi.sv"
    }

    /**
     * When preferencesName is empty, SHARED_PREF_NAME is used, so DevicePreferencesImpl(context)
     * and DevicePreferencesImpl(context, "") open the same file.
     */
    private val prefName: String
        get() {
            return if (preferencesName.isEmpty())
                SHARED_PREF_NAME
            else
                preferencesName
        }

    @Throws(IOException::class, GeneralSecurityException::class)
    private fun start(): SharedPreferences {
        // The key alias is fixed, so every instance uses the same master key whatever the file
        // name.
        val spec = MasterKey.Builder(context, "_androidx_security_master_key_")
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return EncryptedSharedPreferences.create(
            context,
            prefName,
            spec,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override fun findString(key: String, default: String): String {
        return try {
            // The !! relies on the non-null default being passed in. On any exception the stack
            // trace is printed and an empty string is returned, not the default.
            sharedPreferences.getString(key, default)!!
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    override fun findLong(key: String, default: Long): Long {
        // Unlike findString, errors from opening or reading propagate to the caller.
        return sharedPreferences.getLong(key, default)
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    override fun findBoolean(key: String, default: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, default)
    }

    val sharedPreferences: SharedPreferences
        @Throws(IOException::class, GeneralSecurityException::class)
        get() = start()

    @Throws(IOException::class, GeneralSecurityException::class)
    override fun write(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        // apply() updates memory at once and writes to disk in the background, so disk errors are
        // not reported here.
        editor.apply()
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    override fun write(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    override fun write(key: String, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }
}
