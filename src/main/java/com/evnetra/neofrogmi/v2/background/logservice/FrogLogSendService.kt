/*
 * Sends a finished log file to the telemetry endpoint as a JSON POST and deletes the file only
 * after the server answers with success. onHandleWork checks that the service is enabled and
 * compares the stored last-write time with this instance's creation time. It then asks the file
 * helper for a finished file and stores it in currentLogFile. prepareLog reads that file and
 * parseLog wraps its entries into a JSON array under "data". currentLogFile is shared by
 * onHandleWork, prepareLog and the success listener, so it must be set before prepareLog runs.
 */
package com.evnetra.neofrogmi.v2.background.logservice

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.android.volley.Request
import com.android.volley.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class FrogLogSendService : JobIntentService() {
    val networkManager =
            NetworkManager(
                    NeoCaldatoApplication.getContext()!!)

    /*
     * HELPERS
     * */
    private var currentLogFile: File? = null
    private val fileHelper = FrogFileHelper()

    /*
     * TIME STAMP*/
    val timeStamp = System.currentTimeMillis() / 1000

    /*
     * LISTENERS */
    val successListener = Response.Listener<JSONObject> {
        // Runs on a successful response and deletes whatever file currentLogFile holds at that
        // moment. On an error response the file is kept.
        Log.d("[FrogLogSendService]", "Success")
        currentLogFile?.apply {
            fileHelper.deleteFile(this)
        }
    }
    val errorListener = Response.ErrorListener {
        Log.e("[FrogLogSendService]", "Error: " + it.localizedMessage)
    }

    /**
     * The try only catches exceptions thrown while building or queuing the request; server
     * failures arrive later through errorListener.
     */
    private fun sendReport(jsonToSend: JSONObject) {
        Log.d("[FrogLogSendService]", "Sending report: " + Paths.API.telemetry())

        try {
            networkManager.HTTPJSONRequest(
                    Request.Method.POST,
                    Paths.API.telemetry(),
                    jsonToSend,
                    successListener,
                    errorListener)
        } catch (e: Exception) {
            Log.e("[FrogLogSendService]", "Network Error")
        }
    }

    override fun onHandleWork(intent: Intent) {
        if(!FrogLogConfig.getInstance().isServiceEnabled){
            Log.w("FrogLog", "Service Disabled")
            return
        }

        val lastLogWritten = SharedPreferencesHelper(this).getLongSharedPreferences(FrogLogConfig.getInstance().lastLogWritten)
        // True when more than maxTimeLogCache seconds have passed since the last write. For
        // example, timeStamp 1000, lastLogWritten 700 and maxTimeLogCache 200 give 300 > 200, so
        // true.
        val diffTimeStamp =  (timeStamp - lastLogWritten) > FrogLogConfig.getInstance().maxTimeLogCache

        currentLogFile = fileHelper.getFinishedLogFile(diffTimeStamp)
        currentLogFile?.apply {
            Log.d(TAG, "Preparing: " + this.name)

            // A failure while reading or parsing the file is reported to Crashlytics together with
            // the file name, and the file is left in place.
            try {
                sendReport(prepareLog())
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().log(currentLogFile!!.name)
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        } ?: run {
            Log.d(TAG, "Nothing to send")
        }
    }

    /**
     * Drops the last two characters of the content and wraps the rest in brackets. A 10-character
     * content keeps its first 8. Content of two characters or fewer is wrapped unchanged, and null
     * becomes the text "[null]".
     */
    fun parseLog(logContent: String?): JSONObject {

        val jsonLogs =
                if ((logContent?.length ?: 0) > 2) {
                    "[" + (logContent?.substring(0, (logContent?.length?.minus(2) ?: 0)) ?: "]") + "]"
                } else {
                    "[" + logContent + "]"
                }

        return JSONObject().apply {
            put("version","v1")
            put("data", JSONArray(jsonLogs))
        }
    }

    /**
     * Requires currentLogFile to be set, or it throws; when called from onHandleWork, that
     * exception is caught there.
     */
    fun prepareLog(): JSONObject {
        return parseLog(fileHelper.getStringFromFile(currentLogFile!!))
    }

    companion object {

        /**
         * Unique job ID for this service.
         */
        private const val JOB_ID = 102566

        const val TAG = "[FrogLogSendService]"
        /**
         * Convenience method for enqueuing work in to this service.
         */
        fun enqueueWork(context: Context, work: Intent) {
            // Used only in the log message below.
            val timeStamp = System.currentTimeMillis() / 1000
            JobIntentService.enqueueWork(context, FrogLogSendService::class.java, JOB_ID, work)
            Log.d(TAG, "Starting service at: " + timeStamp)
        }
    }
}
