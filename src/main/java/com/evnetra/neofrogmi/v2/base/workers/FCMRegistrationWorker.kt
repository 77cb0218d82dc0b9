/*
 * Decides whether the FCM token still has to be sent to the server and, if so, enqueues
 * FCMServerRequestWorker. The companion invoke schedules this worker as one-time work with a force
 * flag in its input data. doWork skips the send only when Play Services are missing, or when the
 * sent flag is true and force is false. It reports success in every case, so WorkManager never
 * retries it.
 */
package com.evnetra.neofrogmi.v2.base.workers

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.utilities.PlayServicesUtils

class FCMRegistrationWorker(val context: Context, val params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {

        val force = params.inputData.getBoolean("force", false)
        if (PlayServicesUtils(context).isPlayServicesAvailable()) {
            // checking sharedPreferences for token sent.
            val lastTokenWasSent = SharedPreferencesHelper.getSharedPreferenceValue(
                SharedPreferencesHelper.FCM_TOKEN_SENT,
                false
            )
            // Example: with the sent flag true and force false, it only logs. With the flag false,
            // or with force true, it enqueues a new request.
            if (lastTokenWasSent && !force) {
                NeoCaldatoApplication.logInfo("[FCMToken] Registration, Last token was sent")
            } else {
                NeoCaldatoApplication.logInfo("[FCMToken] Registration, call to: FCMServerRequestWorker")
                FCMServerRequestWorker.newInstance()
            }
        }

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }

    companion object{
        /**
         * The constructor needs a Context and WorkerParameters, so a call such as
         * FCMRegistrationWorker(true) resolves to this operator and schedules the work instead of
         * building a worker.
         */
        operator fun invoke(force: Boolean = false) {
            val startServiceAction = OneTimeWorkRequest.Builder(FCMRegistrationWorker::class.java)

            val data = Data.Builder()
            // The key "force" has to match the one doWork reads from inputData.
            data.putBoolean("force", force)
            startServiceAction.setInputData(data.build())

            WorkManager.getInstance().enqueue(startServiceAction.build())
        }
    }

}
