/*
 * Runs RoutineTrackWorker.sendTracks inside a coroutine scope, so invoke suspends until that scope
 * and every child coroutine launched in it finish.
 */
package com.evnetra.neofrogmi.v2.ui.routines.usecases

import android.content.Context

import com.evnetra.neofrogmi.v2.base.workers.RoutineTrackWorker

import kotlinx.coroutines.coroutineScope

class SendTrackUseCase(val context: Context) {
    suspend operator fun invoke(){
        coroutineScope {
            val trackWorker = RoutineTrackWorker(context,this)
            trackWorker.sendTracks()
        }
    }
}
