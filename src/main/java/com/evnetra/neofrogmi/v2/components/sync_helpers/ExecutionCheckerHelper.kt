/*
 * Runs a background check loop on the IO dispatcher. Each round probes the default Realm database,
 * constructs a CloudEventWorker and waits DELAY_TIME. It then sends routine tracks, runs the
 * execution and operations integrity check and downloads activity bodies. startChecking creates
 * the job and scope, stopChecking cancels the job, and restartChecking calls them in that order.
 * With singular set, one round runs and the loop exits.
 */
package com.evnetra.neofrogmi.v2.components.sync_helpers

import android.content.Context
import android.util.Log
import com.evnetra.neofrogmi.v2.background.CheckExecutionAndOperationsIntegrity
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.base.workers.CloudEventWorker
import com.evnetra.neofrogmi.v2.base.workers.RoutineTrackWorker
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExecutionCheckerHelper (
    val context: Context
) {
    /**
     * Parent of the loop coroutine. startChecking overwrites it, so stopChecking must run before a
     * second start, or the earlier loop can no longer be cancelled from here.
     */
    private var helperJob: Job? = null
    private var uiScope: CoroutineScope? = null

    /**
     * Opens and closes a Realm on the default config as a probe. On failure it only logs and waits
     * DELAY_TIME * 2, which is 6000 ms, then returns without retrying, so the round carries on.
     */
    private suspend fun checkDatabaseAvailability() {
        try {
            val realm = Realm.getInstance(RealmConfigs.realmDefaultConfig)
            realm.close()
        } catch (e: Exception) {
            Log.w(
                "DatabaseAvailability", "Database unavailable, "
                    + e.message
            )
            e.printStackTrace()
            // Wait some time until next check
            delay(DELAY_TIME * 2)
        }
    }

    fun restartChecking() {
        stopChecking()
        startChecking()
    }

    fun startChecking(singular: Boolean = false) {
        helperJob = Job()
        uiScope = CoroutineScope(Dispatchers.IO + helperJob!!)
        uiScope!!.launch {
            // Workers get this scope, so coroutines they launch in it are cancelled along with
            // helperJob. The loop itself ends at its next suspending delay after cancellation.
            coroutineScope {
                // Check database availability
                checkDatabaseAvailability()

                CloudEventWorker(this, context)

                // Wait for database readiness
                delay(DELAY_TIME)

                // Iterate on check the requesting content section
                while (true) {

                    RoutineTrackWorker(context, this).sendTracks()

                    CheckExecutionAndOperationsIntegrity(this, context)

                    BroadcastHelper(context).downloadActivityBodies()

                    if (singular) {
                        break
                    }

                    // Check database availability
                    checkDatabaseAvailability()

                    CloudEventWorker(this, context)

                    // Wait for database readiness
                    delay(DELAY_TIME)
                }
            }
        }
    }

    fun stopChecking() {
        helperJob?.cancel()
        helperJob = null
    }

    companion object {
        // Wait for 3 seconds between checking rounds
        const val DELAY_TIME: Long = 3000
    }

}
