/*
 * Singleton holding the log service settings. Each getter reads its Firebase Remote Config key on
 * every access, so values follow whatever config is active at that moment.
 */
package com.evnetra.neofrogmi.v2.background.logservice

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig

class FrogLogConfig private constructor() {

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    val logsDirectory: String
        get()= remoteConfig["frog_log_directory"].asString()
    val maxLogSize: Long
        get()= remoteConfig["frog_log_max_size"].asLong()
    val maxTimeLogCache: Long
        get()= remoteConfig["frog_log_max_time_cache"].asLong()
    val timePerLoop: Long
        get()= remoteConfig["frog_log_time_per_loop"].asLong()
    val isServiceEnabled: Boolean
        get()= remoteConfig["frog_log_status_service"].asBoolean()
    /**
     * Returns the constant's own text rather than a stored value.
     */
    val lastLogWritten: String
        get() = LAST_FROG_LOG_WRITED

    companion object {
        /**
         * The lazy delegate and the holder object each initialise once, so every caller shares one
         * instance.
         */
        val instance: FrogLogConfig by lazy { HOLDER.INSTANCE }

        /**
         * Gives Java callers an instanceNow() accessor for the same object.
         */
        @JvmName("instanceNow") fun getInstance() = instance

        const val MAX_LOG_SIZE: Int = 3200
        const val LOGS_DIR: String = "/logs"
        const val MAX_TIME_LOG_CACHE: Int = 150
        const val TIME_PER_LOOP: Int = 30
        const val IS_SERVICE_ENABLED: Boolean = false
        const val LAST_FROG_LOG_WRITED: String = "LAST_FROG_LOG_WRITED"
    }

    private object HOLDER {
        val INSTANCE = FrogLogConfig()
    }
}
