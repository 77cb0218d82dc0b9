/*
 * Appends one log entry, built from intent extras, to the latest log file and records the write
 * time in shared preferences. onHandleWork creates the file helper and builds a JSON object from
 * the extras and the current date. saveReport then appends the object's text followed by a comma.
 * The stored time is the value FrogLogSendService compares with maxTimeLogCache.
 */
package com.evnetra.neofrogmi.v2.background.logservice

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper
import org.json.JSONObject
import java.io.FileOutputStream

class FrogLogWriteService : JobIntentService() {
    /*
     * TIME STAMP*/
    val timeStamp = System.currentTimeMillis() / 1000

    /*
     * HELPERS */
    private var fileHelper: FrogFileHelper? = null

    /**
     * If findLastLogFile returns null, nothing is written and the last-write time is not updated.
     */
    private fun saveReport(log: JSONObject, timestamp: Long) {
        val logToWrite = fileHelper?.findLastLogFile()
        val concatenatedLog = log.toString() + ","

        logToWrite?.apply {
            // Opens the file in append mode so earlier entries are kept; use closes the stream
            // even if the write throws.
            FileOutputStream(logToWrite, true).use { stream ->
                stream.write(concatenatedLog.toByteArray())
            }

            SharedPreferencesHelper(this@FrogLogWriteService)
                    .writeInSharedPreferences(FrogLogConfig.getInstance().lastLogWritten, timestamp)

            Log.d(TAG, "Log writed at: " + timestamp)
        }
    }

    override fun onHandleWork(intent: Intent) {
        fileHelper = FrogFileHelper()
        // Seconds since the epoch, taken when the service instance was created.
        val timeStamp = this.timeStamp

        // Prepare Data
        val location = intent.getStringExtra("P_LOCATION")
        val message = intent.getStringExtra("P_MESSAGE")
        val rawData = intent.getStringExtra("P_RAW_DATA")

        // With org.json, putting a null value removes the key, so any missing extra leaves its key
        // out of the entry.
        val log = JSONObject().apply {
            put("location", location)
            put("message", message)
            put("raw_data", rawData)
            put("timestamp", FrogLogTimeHelper.currentDateTime)
        }

        // Save Data
        saveReport(log, timeStamp)
    }

    companion object {

        /**
         * Unique job ID for this service.
         */
        private const val JOB_ID = 101563

        const val TAG = "[FrogLogWriteService]"
        /**
         * Convenience method for enqueuing work in to this service.
         */
        fun enqueueWork(context: Context, work: Intent) {
            JobIntentService.enqueueWork(context, FrogLogWriteService::class.java, JOB_ID, work)
        }
    }
}
