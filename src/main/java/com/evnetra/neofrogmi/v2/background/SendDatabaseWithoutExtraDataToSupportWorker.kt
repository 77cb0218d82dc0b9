/*
 * A WorkManager worker that sends only the default and user Realm databases to support through
 * UserDataSender, leaving out the zipped data folder. It then starts BroadcastHelper's cloud
 * operations. Any throwable gives a failed result.
 */
package com.evnetra.neofrogmi.v2.background

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.evnetra.neofrogmi.helpers.UserDataSender
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

class SendDatabaseWithoutExtraDataToSupportWorker(val context: Context, params: WorkerParameters) :
  CoroutineWorker(context, params) {
  private fun uploadDatabase() {
    val userDataSender = UserDataSender(context)

    // Unlike SendDatabaseToSupportWorker, there is no appendAllData step and no remote-config S3
    // route here.
    userDataSender.appendDefaultRealm().appendUserRealm()

    val broadcastHelper = BroadcastHelper(context)
    broadcastHelper.executeCloudOperations()
  }

  override suspend fun doWork(): Result {
    return try {
        Log.e("SendDatabase", "Init..")

        uploadDatabase()

        Result.success()
    } catch (throwable: Throwable) {
        Result.failure()
    }
  }
}
