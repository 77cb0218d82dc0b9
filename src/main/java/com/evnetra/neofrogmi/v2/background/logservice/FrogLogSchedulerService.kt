/*
 * On each run, this job asks FrogLogSendService to send logs and schedules itself again through
 * FrogUtils. It finishes synchronously.
 */
package com.evnetra.neofrogmi.v2.background.logservice

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent

class FrogLogSchedulerService : JobService() {

    companion object {
        private const val TAG = "FrogLogSchedulerService"
    }

    override fun onStartJob(params: JobParameters): Boolean {
        val sendIntent = Intent()
        FrogLogSendService.enqueueWork(applicationContext, sendIntent)
        FrogUtils.scheduleJob(applicationContext)
        // Returning false tells the system the job's work is already done.
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // Returning true asks the system to reschedule the job if it is stopped early.
        return true
    }
}
