package com.evnetra.neofrogmi.v2.background

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * Helper to run a command asynchronously.
 * It runs the action repeatedly, each round lasting at least the given time, until its given condition is met
 */
class AsyncHelper {
    fun runAsyncWithTime(conditionToFinish : () -> Boolean, action : () -> Unit,  time : Long = 3000) {
        // The action runs at least once, since the condition is checked only after each round.
        GlobalScope.launch {
            do {
                // Waits for both the action and the delay, so each round lasts whichever takes
                // longer.
                coroutineScope {
                    launch {
                        action()
                    }
                    delay(time)
                }
            } while (!conditionToFinish())
        }
    }
}
