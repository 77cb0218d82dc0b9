/*
 * Builds the encrypted Realm configuration for the current database and moves any unencrypted
 * database stored under the old name into it. Callers must set phrase, salt, oldRealmName and
 * currentRealmName before calling provide(), because the key and both configurations are built
 * from these fields at call time. provide() derives the key, then either copies the old database
 * into a new encrypted file or, if the encrypted file already exists, deletes the leftover old
 * one.
 */
package com.evnetra.neofrogmi.v2.base.realm

import android.util.Log
import com.caldato.common.data.preferences.DevicePreferences
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException

class RealmConfigurationProvider(private val mPrefs: DevicePreferences) {

    private val realmSecretProvider = RealmSecretProvider()

    var salt: String = ""
    var phrase: String = ""
    var oldRealmName: String = ""
    var currentRealmName: String = ""

    /**
     * Called only when the encrypted file already exists, so the old database is no longer needed;
     * a failed delete is logged and otherwise ignored.
     */
    private fun checkToDeleteDefaultDB() {
        val oldDBStore = File(oldRealmDefaultConfig.path)
        if (oldDBStore.exists()) {
            try {
                Realm.deleteRealm(oldRealmDefaultConfig)
                Log.d("DB", "Default db removed")
            } catch (e: Exception) {
                Log.d("DB", "Could not remove default db")
            }
        }
    }

    /**
     * Copies the unencrypted database into newRealmFile under the given key, then deletes the
     * original. Any exception only prints a stack trace and is not rethrown, so if the copy fails
     * Realm later creates the encrypted file anew.
     */
    private fun encryptExistingDatabase(newRealmFile: File, dbKeyEncryption: ByteArray) {
        val oldDBStore = File(oldRealmDefaultConfig.path)
        if (oldDBStore.exists()) {
            try {
                val defaultRealm = Realm.getInstance(oldRealmDefaultConfig)
                defaultRealm.writeEncryptedCopyTo(newRealmFile, dbKeyEncryption) // copy current DB to file with encrypt
                defaultRealm.close() // close DB
                Realm.deleteRealm(oldRealmDefaultConfig) // remove old nonEncrypted DB
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun encryptedRealmConfig(realmFileName: String, dbKeyEncryption: ByteArray): RealmConfiguration {
        return RealmConfiguration.Builder()
                .name(realmFileName)
                .allowWritesOnUiThread(true)
                .schemaVersion(NeoCaldatoApplication.REALM_SCHEMA_VERSION)
                .migration(NeoCaldatoApplication.migrations)
                .encryptionKey(dbKeyEncryption)
                .build()
    }

    private fun getSecretValue(): String? {
        return mPrefs.findString("DB_KEY_ENCRYPTION")
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    private fun saveSecretValue(value: ByteArray) {
        val encodedKeyStr = realmSecretProvider.encodeToString(value)
        mPrefs.write("DB_KEY_ENCRYPTION", encodedKeyStr)
    }

    /**
     * An empty value derives the key from phrase and salt; any other value is decoded as a
     * Base64-stored key.
     */
    private fun secretProvider(dbKeyEncryptionValue: String): ByteArray {
        return when {
            dbKeyEncryptionValue.isEmpty() -> {
               RealmSecretProvider().makeSecret(phrase, salt)
            }
            else -> {
                realmSecretProvider.decodeFromString(dbKeyEncryptionValue)
            }
        }
    }


    /**
     * Being a getter, every read builds a fresh configuration from the current oldRealmName, with
     * no encryption key, to open the pre-encryption database.
     */
    val oldRealmDefaultConfig: RealmConfiguration
        get() = RealmConfiguration.Builder()
                .name(oldRealmName)
                .allowWritesOnUiThread(true)
                .schemaVersion(NeoCaldatoApplication.REALM_SCHEMA_VERSION)
                .migration(NeoCaldatoApplication.migrations)
                .build()

    fun provide(): RealmConfiguration {
        // The empty argument means the key is always derived from phrase and salt, so the same
        // pair must be supplied on every launch to reopen the encrypted file.
        val secret = secretProvider("")
        val newRealmFile: RealmConfiguration = encryptedRealmConfig(currentRealmName, secret)
        if (!File(newRealmFile.path).exists()) {
            encryptExistingDatabase(File(newRealmFile.path), secret)
        } else {
            checkToDeleteDefaultDB()
        }

        return newRealmFile
    }
}
