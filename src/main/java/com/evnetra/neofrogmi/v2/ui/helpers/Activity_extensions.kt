/*
 * Polls a file on a background coroutine every two seconds and, once it exists, runs the callback
 * on the UI thread and stops; the shared job reference lets cancelWaitingForFileJob stop the
 * latest poll.
 */
package com.evnetra.neofrogmi.v2.ui.helpers

import android.app.Activity
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Overwritten by each waitForFileExists call.
 */
var waitForFileProcess: Job? = null

fun Activity.cancelWaitingForFileJob() = waitForFileProcess?.cancel()
fun Activity.waitForFileExists(fileToCheck: File, onExists: () -> Unit){
    waitForFileProcess = GlobalScope.launch {
        coroutineScope {

            // poll every 2 seconds until the file appears
            while (true) {
                if (fileToCheck.exists()){
                    runOnUiThread {
                        onExists()
                    }
                    break
                }
                delay(2000L)
            }
        }
    }
}
