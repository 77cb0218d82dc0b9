/*
 * Answers any broadcast by scheduling the next log job through FrogUtils.scheduleJob.
 */
package com.evnetra.neofrogmi.v2.background.logservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FrogStartServiceReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Schedule the job
        FrogUtils.scheduleJob(context)
    }
}
