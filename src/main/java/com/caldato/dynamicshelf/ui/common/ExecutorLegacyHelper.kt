/*
 * Decides which screen opens for a shelf task execution and launches it. goToExecution derives an
 * "allow execute" flag and store data into a Bundle, records the task and its execution in
 * CurrentSession and the SessionManager references, and then hands off to
 * goToExecutionViewFromTask. That method checks its cases in order and the first match wins:
 * ShelfExecutor when execution is allowed, ExecutionPreviewView for info tasks, ShelfExecutor with
 * a warning for tasks that are done, working, finished or retrieved, and otherwise
 * ExecutionPreviewView.
 */
package com.caldato.dynamicshelf.ui.common

import android.content.Context
import android.os.Bundle
import com.caldato.dynamicshelf.data.db.TaskModelExecution
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowBundleBuilder
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.TimeHelper
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEmptyActivity
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.ui.activities.ShelfExecutor
import com.evnetra.neofrogmi.views.ExecutionPreviewView
import com.evnetra.neofrogmi.views.task_management.TaskManagementExternalDataViewer

class ExecutorLegacyHelper(val context: Context) {

    fun goToExecution(taskExecution: TaskModelExecution, storeName: String) {
        // Throws if the execution carries no task, and later if the task has no activity or
        // execution.
        val task = taskExecution.task!!

        val bundle = Bundle().apply {
            // True only when the activity is not read-only, the task state is not "done" and the
            // execution status is not finished; for example, a read-only activity gives false
            // whatever its state.
            putBoolean("bundleKeyAllowExecute",
                !task.activity!!.isReadOnly && task.state != "done"
                        && task.execution?.status != ActivityTreeModel.STATUS_FINISHED
                        && !((task.state == "done") && task.isInfo()))

            putString("bundleKeyActivityType", task.activity!!.activity_type)
            putString("bundleKeyExtraMessage", context.getString(R.string.continue_execution))
            putString("shelf_manager_version", "v2")
            putString("shelf_manager_selected_store", storeName)
        }

        val sessionManager = SessionManager.getInstance(context)

        CurrentSession.getInstance().taskModel = task
        CurrentSession.getInstance().execution = task.execution

        // Category and product references are cleared to empty strings before the new task and
        // execution are stored.
        sessionManager.references.put("category", "")
        sessionManager.references.put("product", "")

        sessionManager.references.put("task", task)
        sessionManager.references.put("execution", task.execution!!)

        this.goToExecutionViewFromTask(context, task, taskExecution.recentlyCreated, bundle)
    }

    fun goToExecutionViewFromTask(context: Context, task: TaskModel, executionRecentlyCreated: Boolean, bundle: Bundle = Bundle()) {
        fun goToEmptyView(context: Context, reasonNotAllow: String, withAnimation: Boolean) {
            val emptyIntent = NeoCaldatoEmptyActivity.IntentBuilder(context)
                .setIconResource(R.drawable.ic_assignment_turned_in)
                .setMainTitle(context.getString(R.string.cannot_execute_the_task))
                .setSubTitle(reasonNotAllow)
                .setButtonText(context.getString(R.string.ok))
                .build()

            val flowManager = FlowManager(context)
            flowManager.goToActivity(emptyIntent!!, withAnimation)
        }

        TimeHelper.instance

        CurrentSession.getInstance().execution = task.execution

        val flowManager = FlowManager(context)

        // Every navigation path below reads this same bundle, so the flag set by goToExecution
        // picks the branch.
        if (FlowBundleBuilder(bundle).allowExecute()) {
            // Bundle(bundle) makes a shallow copy, so the extra message does not alter the
            // caller's bundle.
            val newBundle = FlowBundleBuilder(Bundle(bundle))
                .setExtraMessage(context.getString(R.string.continue_execution))
                .build()
            flowManager.goToActivity(ShelfExecutor::class.java,
                newBundle, false)
        }

        else if (task.isInfo()) {
            val flowBundle = FlowBundleBuilder(bundle)
                .apply {
                    // Throws if the activity or its properties are null; non-empty properties
                    // queue the external data viewer as the next screen by its simple class name.
                    if (task.activity?.activity_properties!!.isNotEmpty()) {
                        setNextActivity(TaskManagementExternalDataViewer::class.java.simpleName)
                    }
                }
                .build()
            flowManager.goToActivity(ExecutionPreviewView::class.java,
                flowBundle, false)
        }

        // Tasks that are done, in progress, finished or already retrieved open the executor with a warning
        else if (task.state == "done"
            || task.execution?.status == ActivityTreeModel.STATUS_WORKING
            || task.execution?.status == ActivityTreeModel.STATUS_FINISHED
            || task.execution!!.isRetrieved_info
        ) {
            // Unlike the first branch, this writes the warning into the caller's bundle itself;
            // getting here with a null execution is impossible, because the last check of the
            // condition throws first.
            bundle.putString("customWarningMessage",
                context.getString(R.string.your_accountable_area_not_allow_execute_task))
            flowManager.goToActivity(ShelfExecutor::class.java,
                bundle, false)
        }
        else {
            // Same preview screen as the info branch, but the external data viewer is queued when
            // the task's external_data is non-empty rather than the activity properties.
            val newBundle = FlowBundleBuilder(bundle)
                .setExtraMessage(context.getString(R.string.continue_execution))

            newBundle.apply {
                if (task.external_data.isNotEmpty()) {
                    setNextActivity(TaskManagementExternalDataViewer::class.java.simpleName)
                }
            }
            flowManager.goToActivity(ExecutionPreviewView::class.java,
                newBundle.build(), false)
        }
    }
}
