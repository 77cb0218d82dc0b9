/*
 * Sets up an execution controller whose screen navigation walks the activity tree stored in the
 * session references under "execution". The nested Builder reads an activity type from the launch
 * extras and picks either TaskExecutionController or this base class.
 */
package com.evnetra.neofrogmi.controllers

import android.app.Activity
import android.os.Bundle
import com.evnetra.neofrogmi.controllers.executionnavigation.ScreenNavigationInstance
import com.evnetra.neofrogmi.controllers.taskmanagement.TaskExecutionController
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

open class ExecutionController2(activity: Activity) :
    ExecutionController(activity) {
    init {
        // The entry is seeded only when it is absent, so a tree that is already stored is kept.
        // Either cast fails if the value is missing or is not an ActivityTreeModel.
        if (!sessionManager.references.containsKey("execution")) sessionManager.references["execution"] =
            sessionManager.currentApiKeyExecution as ActivityTreeModel
        screenNavigation =
            ScreenNavigationInstance(sessionManager.references["execution"] as ActivityTreeModel, activity)
    }

    class Builder(val activity: Activity) {
        /**
         * If the extras are null or have no "bundleKeyActivityType", the type is null and the base
         * controller is returned.
         */
        fun buildController(extras: Bundle?): ExecutionController2 {
            return buildController(
                if (extras != null) extras.getString(
                    "bundleKeyActivityType"
                ) else null
            )
        }

        private fun buildController(activityType: String?): ExecutionController2 {
            // All five task types map to TaskExecutionController, so "task_sku" gets one, while
            // any other string or null reaches the fallback below.
            when (activityType) {
                "task_general" -> {
                    return TaskExecutionController(
                        activity
                    )
                }
                "task_info" -> {
                    return TaskExecutionController(
                        activity
                    )
                }
                "task_sku" -> {
                    return TaskExecutionController(
                        activity
                    )
                }
                "task_sku_info" -> {
                    return TaskExecutionController(
                        activity
                    )
                }
                "task_storebeat" -> {
                    return TaskExecutionController(
                        activity
                    )
                }
            }
            return ExecutionController2(activity)
        }

    }
}
