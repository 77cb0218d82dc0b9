/*
 * Schedules FrogLogSchedulerService to run once after timePerLoop seconds on any network, doing
 * nothing while the log service is disabled.
 */
package com.evnetra.neofrogmi.v2.background.logservice

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context

class FrogUtils {
    companion object {
        fun scheduleJob(context: Context?) {
            if (!FrogLogConfig.getInstance().isServiceEnabled) {
                return
            }

            // A null context throws here.
            val serviceComponent = ComponentName(context!!, FrogLogSchedulerService::class.java)

            // The fixed job ID 0 means scheduling again replaces any pending job with that ID.
            val builder = JobInfo.Builder(0, serviceComponent)
            // Minimum latency and deadline are equal, so the job runs at about timePerLoop
            // seconds. For example, 60 gives 60000 ms.
            builder.setMinimumLatency(FrogLogConfig.getInstance().timePerLoop * 1000L) // wait at least
            builder.setOverrideDeadline((FrogLogConfig.getInstance().timePerLoop * 1000L)) // maximum delay
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY) //require internet

            val jobScheduler = context.getSystemService(JobScheduler::class.java)!!
            jobScheduler.schedule(builder.build())
        }
    }

}
