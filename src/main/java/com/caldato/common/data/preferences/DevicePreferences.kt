package com.caldato.common.data.preferences

import java.io.IOException
import java.security.GeneralSecurityException

/**
 * Interface for a shared preference.
 */
interface DevicePreferences {
    /**
     * Reads a String from the shared preferences.
     * @param key a String with the key to use.
     * @param default an optional String with a default value if the key doesn't exist.
     * @return a String with the read value.
     */
    fun findString(key: String, default: String = ""): String

    /**
     * Reads a Long from the shared preferences.
     * @param key a String with the key to use.
     * @param default an optional Long with a default value if the key doesn't exist.
     * @return a Long with the read value.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun findLong(key: String, default: Long = 0L): Long

    /**
     * Reads a boolean from the shared preferences.
     * @param key a String with the key to use.
     * @param default an optional Boolean with a default value if the key doesn't exist.
     * @return a boolean with the read value.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun findBoolean(key: String, default: Boolean = false): Boolean

    /**
     * Writes a new String to the shared preferences.
     * @param key a String with the key to use.
     * @param value a String with the value to write.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun write(key: String, value: String)

    /**
     * Writes a new Boolean to the shared preferences.
     * @param key a String with the key to use.
     * @param value a Boolean with the value to write.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun write(key: String, value: Boolean)

    /**
     * Writes a new Long to the shared preferences.
     * @param key a String with the key to use.
     * @param value a Long with the value to write.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun write(key: String, value: Long)
}
