/*
 * Registers this device's FCM token with the backend. newInstance enqueues a one-time worker.
 * doWork asks Firebase for the current token and, once it arrives, POSTs it with the device id to
 * the devices endpoint when the session holds a non-empty jwt. The shared token-sent flag is set
 * true only after the server answers with status 200 or 202. Any other outcome leaves the flag
 * false, so FCMRegistrationWorker sends again on its next run.
 */
package com.evnetra.neofrogmi.v2.base.workers

import android.content.Context
import android.net.Uri
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.android.volley.Response
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.background.logservice.Frog
import org.json.JSONException
import org.json.JSONObject

class FCMServerRequestWorker(val context: Context, val params: WorkerParameters) :
    Worker(context, params) {

    companion object {
        /**
         * The input data is empty, because doWork takes the token and device id from Firebase and
         * the application rather than from its input.
         */
        fun newInstance() {
            val startServiceAction = OneTimeWorkRequest.Builder(FCMServerRequestWorker::class.java)
            startServiceAction.setInputData(Data.Builder().build())
            WorkManager.getInstance().enqueue(startServiceAction.build())
        }
    }

    /**
     * doWork returns success as soon as the listener is attached. The token fetch and the HTTP
     * call finish later in callbacks, so their outcome never changes the WorkManager result.
     */
    override fun doWork(): Result {

        val task: Task<String> = FirebaseMessaging.getInstance().getToken()

        // Add a listener to receive callback
        task.addOnCompleteListener { firebaseTask ->
            try {
                // If the task failed, reading result throws. Other errors can also throw here: a
                // null CurrentSession, or an applicationContext that is not NeoCaldatoApplication.
                // The catch below records all of these in Crashlytics, and no request is sent.
                if (firebaseTask.isComplete) {
                    val deviceId = (context.applicationContext as NeoCaldatoApplication).androidDeviceId
                    val result: String? = firebaseTask.result

                    // The request is sent only when the token is non-null and the session's jwt is
                    // non-null with a non-empty string form. Otherwise nothing is sent and the
                    // sent flag stays unchanged.
                    if(result != null)
                        CurrentSession.getInstance()!!.jwt?.let {
                            if (it.toString().isNotEmpty()) sendRequest(result, deviceId)
                        }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }

    private fun sendRequest(token: String, deviceId: String) {
        Frog.mi("TokenRegistration", "deviceId:$deviceId")

        // The URL is the API base plus an encoded "devices" path segment and four query
        // parameters. The token travels in the query string, and the POST body is null.
        var url = Uri.parse(NeoCaldatoApplication.getApiUrl())
            .buildUpon()
        url.appendEncodedPath("devices")
        url.appendQueryParameter("registration_token", token)
        url.appendQueryParameter("device_type", "android")
        url.appendQueryParameter("device_id", deviceId)
        // The value is sent as the literal string "true" or "false".
        url.appendQueryParameter(
            "is_developer",
            NeoCaldatoApplication.environmentIsForDevelopment().toString()
        ) // Finally, envía el dispositivo al servidor!

        NeoCaldatoApplication.logInfo("[FCMToken] Request, $token")
        NeoCaldatoApplication.logInfo("[FCMToken] Request, Saving device on $url")

        // The HTTP layer can succeed while the body reports another status. In that case the flag
        // stays false, so a later registration run tries again.
        val successCallback = Response.Listener<JSONObject> { response ->

            if (response != null && response.has("status")) {
                try {
                    val statusCode = response.getInt("status")
                    if (arrayOf(200, 202).contains(statusCode)) {
                        SharedPreferencesHelper.saveSharedPreferenceValue(
                            SharedPreferencesHelper.FCM_TOKEN_SENT,
                            true
                        )
                        NeoCaldatoApplication.logInfo("[FCMToken] Request, Device $token saved on server")
                    }
                } catch (e: JSONException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    NeoCaldatoApplication.logInfo("[FCMToken] Request, 1 Error saving device: " + e.message)
                    e.printStackTrace()
                }
            } else {
                NeoCaldatoApplication.logInfo("[FCMToken] Request, Error saving device: response null")
            }
        }

        // Network or server errors are only logged. They are not retried, and the flag keeps its
        // value.
        val failureCallback = Response.ErrorListener { error ->
            NeoCaldatoApplication.logInfo("[FCMToken] Request, 2 Error saving device: $error")
        }

        NetworkManager(context).HTTPJSONRequest(
            com.android.volley.Request.Method.POST,
            url.toString(),
            null,
            successCallback,
            failureCallback
        )

    }

}
