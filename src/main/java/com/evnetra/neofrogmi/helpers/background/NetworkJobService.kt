package com.evnetra.neofrogmi.helpers.background

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

@SuppressLint("NewApi")
class NetworkJobService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        NeoCaldatoApplication.logInfo("[NetworkJobService] Performing actions")
        
        val backgroundDataHelper = NetworkBackgroundDataHelper(this)
        backgroundDataHelper.syncData()

        // Returning false tells the system the work is already done once this method returns.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning false asks the system not to reschedule a stopped job.
        return false
    }
}
