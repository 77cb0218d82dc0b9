/*
 * Wraps one activity execution with the time its geotag search started, and answers the questions
 * asked while it runs: whether geotag search may stop, whether a store is required, whether every
 * screen is done and whether its store was rejected.
 */
package com.evnetra.neofrogmi.v2.utilities.decorators

import com.evnetra.neofrogmi.helpers.cpg.CPGActivityHelper
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

class ExecutionWrapper(private val geotagSearchingStartedUp: Long, val execution: ActivityTreeModel) {

    private val geotagTimeUpThreshold: Int = 20000

    fun geotagFoundOrTimeUp(): Boolean {
        val geoTagFound = !(execution.geotag.isNullOrEmpty())
        // The search may stop once more than 20000 ms have passed since the start time given to
        // the constructor, even if no geotag was found.
        val timeUp = System.currentTimeMillis() - geotagSearchingStartedUp > geotagTimeUpThreshold
        return timeUp || geoTagFound
    }

    fun geotagRequired(): Boolean{
        return execution.isStore_required
    }

    fun isCompleted(): Boolean {
        // CPG activities use their own completion rule; for the others, a screen counts as done
        // when it is finished or its fork was skipped.
        return if (execution.isCPGActivity) {
            CPGActivityHelper(execution).activityIsCompleted()
        } else !execution.screens.any { screen ->
            !screen.fork_skipped && !screen.finished
        }
    }

    fun storeIsRejected(): Boolean {
        return execution.store.stateIsRejected()
    }

}
