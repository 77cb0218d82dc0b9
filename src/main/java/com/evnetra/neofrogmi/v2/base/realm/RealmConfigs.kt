/*
 * Builds the Realm configurations. The encrypted default configuration is rebuilt through
 * RealmConfigurationProvider on every access. The user configuration takes its file name from
 * shared preferences under DATABASE_TO_USE and is cached in realmUserConfig after the first
 * access. hasValidConfiguration reports whether a non-empty name is stored.
 */
package com.evnetra.neofrogmi.v2.base.realm

import com.caldato.common.data.preferences.DevicePreferencesImpl
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication.Companion.context
import com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper
import io.realm.RealmConfiguration

class RealmConfigs
{
    companion object {
        val realmDefaultConfig: RealmConfiguration
            get() {
                val sharedPref = DevicePreferencesImpl(context as NeoCaldatoApplication)
                val provider = RealmConfigurationProvider(sharedPref).apply {
                    val secretProvider = SecretProvider()

                    secretProvider.customPhraseForDefault = "YOUR_DEFAULT_PHRASE"
                    // The device id becomes the custom secret for the default database, so each
                    // device supplies its own value.
                    secretProvider.customSecretForDefault = (context as NeoCaldatoApplication).androidDeviceId

                    salt = secretProvider.getPhraseForDefault()
                    phrase = secretProvider.getSecretForDefault()
                    oldRealmName = "default.realm"
                    currentRealmName = defaultDbName
                }
                return provider.provide()
            }

        const val defaultDbName = "enc_default.realm"

        @Deprecated("Use superRealmUserConfig instead")
        var realmUserConfig: RealmConfiguration? = null

        /**
         * JvmName gives Java callers distinct method names. Without it, these functions would
         * clash with the getters Kotlin generates for the properties of the same names.
         */
        @JvmName("realmUserConfigNow") fun getRealmUserConfig(): RealmConfiguration? = realmUserConfig
        @JvmName("realmDefaultConfigNow") fun getRealmDefaultConfig(): RealmConfiguration = realmDefaultConfig
        @JvmName("superRealmUserConfigNow") fun getSuperRealmUserConfig(): RealmConfiguration = superRealmUserConfig

        val superRealmUserConfig: RealmConfiguration
            get() {
                // Once built, the configuration is reused. A later change to the stored name takes
                // effect only after realmUserConfig is set back to null.
                if (realmUserConfig == null) {
                    // An empty string is what hasValidConfiguration treats as unset, so callers
                    // can check that property before reading this configuration.
                    val dbName =
                        SharedPreferencesHelper(context as NeoCaldatoApplication)
                            .getStringSharedPreferences(DATABASE_TO_USE)
                    realmUserConfig = RealmConfiguration.Builder()
                        .name(dbName)
                        .allowWritesOnUiThread(true)
                        .schemaVersion(NeoCaldatoApplication.Companion.REALM_SCHEMA_VERSION)
                        .migration(NeoCaldatoApplication.Companion.migrations)
                        .build()
                    return realmUserConfig!!
                }
                return realmUserConfig!!
            }

        val hasValidConfiguration: Boolean
            get() = SharedPreferencesHelper(context as NeoCaldatoApplication)
                .getStringSharedPreferences(DATABASE_TO_USE).isNotEmpty()

        const val DATABASE_TO_USE = "database_tu_use_realm"
    }
}
