/*
 * Routes a task execution to the right screen, recording it in the shared session first.
 * goToExecution decides whether the task may be executed and packs that flag into a Bundle with
 * the shelf-manager extras (version, store and an optional product). It then fills the
 * CurrentSession and SessionManager singletons and hands off to goToExecutionViewFromTask. That
 * method reads the flag back through FlowBundleBuilder and opens either ShelfExecutor or
 * ExecutionPreviewView through FlowManager, sometimes adding a warning message or a next-activity
 * target.
 */
package com.caldato.shelf.ui.common

import android.content.Context
import android.os.Bundle

import com.caldato.shelf.data.db.TaskModelExecution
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

    fun goToExecution(
        taskExecution: TaskModelExecution,
        storeName: String,
        productName: String? = null,
    ) {
        // Both the task and its activity must be non-null; the !! here and below throws
        // NullPointerException otherwise.
        val executionTask = taskExecution.task!!
        var allowExecute = false
        val bundle = Bundle()
        // Execution is allowed only when the activity is not read-only, the state is not "done"
        // and the execution status is not finished. For example, an editable activity in state
        // "pending" with a working execution passes and goes straight to ShelfExecutor.
        if (!executionTask.activity!!.isReadOnly &&
            executionTask.state != "done" &&
            !(executionTask.execution?.status == ActivityTreeModel.STATUS_FINISHED) &&
            !(executionTask.state == "done" && executionTask.isInfo())
        ) {
            allowExecute = true
        }
        bundle.putBoolean("bundleKeyAllowExecute", allowExecute)
        bundle.putString("bundleKeyActivityType", executionTask.activity!!.activity_type)
        bundle.putString(
            "bundleKeyExtraMessage", context.getString(R.string.continue_execution))
        bundle.putString("shelf_manager_version", "v3")
        bundle.putString("shelf_manager_selected_store", storeName)
        // When no product name is given, the product key is left out entirely rather than stored
        // as null.
        if (productName != null) {
            bundle.putString("shelf_manager_selected_product", productName)
        }

        // The session singletons are filled before navigating. The category and product references
        // are reset to empty strings, and the execution reference throws if the task has no
        // execution.
        val sessionManager = SessionManager.getInstance(context)
        CurrentSession.getInstance().taskModel = executionTask
        val currentSession = CurrentSession.getInstance()
        currentSession.execution = executionTask.execution
        sessionManager.references["category"] = ""
        sessionManager.references["product"] = ""
        sessionManager.references["task"] = executionTask
        sessionManager.references["execution"] = executionTask.execution!!

       goToExecutionViewFromTask(context, executionTask, taskExecution.recentlyCreated, bundle = bundle)
    }

    fun goToExecutionViewFromTask(
        context: Context,
        task: TaskModel,
        executionRecentlyCreated: Boolean,
        bundle: Bundle = Bundle()
    ) {
        fun goToEmptyView(
            context: Context,
            subTitle: String,
            hasExecutionNext: Boolean
        ) {
            val intent = NeoCaldatoEmptyActivity.IntentBuilder(context)
                .setIconResource(R.drawable.ic_assignment_turned_in)
                .setMainTitle(context.getString(R.string.cannot_execute_the_task))
                .setSubTitle(subTitle)
                .setButtonText(context.getString(R.string.ok))
                .build()
            FlowManager(context).goToActivity(intent!!, hasExecutionNext)
        }

        TimeHelper.instance
        CurrentSession.getInstance().execution = task.execution

        // On the execution path, the copy made by Bundle(bundle) receives the continue message, so
        // the caller's bundle is not changed here.
        if (FlowBundleBuilder(bundle).allowExecute()) {
            val executorBundle = FlowBundleBuilder(Bundle(bundle))
                .setExtraMessage(context.getString(R.string.continue_execution))
                .build()

            FlowManager(context).goToActivity(ShelfExecutor::class.java, executorBundle, false)
        } else {
            // Without execution permission: show the preview, or the executor with a warning
            if (task.isInfo()) {
                // Info tasks are checked first, so an info task always goes to the preview, even
                // when done. A non-empty activity_properties string adds
                // TaskManagementExternalDataViewer as the next activity, by simple class name.
                val previewBundle = if (task.activity?.activity_properties!!.length
                    > 0) {
                    FlowBundleBuilder(bundle)
                        .setNextActivity(TaskManagementExternalDataViewer::class.java.simpleName)
                        .build()
                } else {
                    FlowBundleBuilder(bundle).build()
                }

                FlowManager(context).goToActivity(ExecutionPreviewView::class.java, previewBundle,
                    false)
            } else if (task.state == "done"
                   || task.execution?.status == ActivityTreeModel.STATUS_WORKING
                   || task.execution?.status == ActivityTreeModel.STATUS_FINISHED) {
                // Tasks that are done, working or finished still open ShelfExecutor, but with the
                // accountable-area warning written into the original bundle.
                bundle.putString(
                    "customWarningMessage",
                    context.getString(R.string.your_accountable_area_not_allow_execute_task)
                )
                FlowManager(context).goToActivity(ShelfExecutor::class.java, bundle, false)
            } else if (task.execution!!.isRetrieved_info) {
                bundle.putString(
                    "customWarningMessage",
                    context.getString(R.string.your_accountable_area_not_allow_execute_task)
                )
                FlowManager(context).goToActivity(ShelfExecutor::class.java, bundle, false)
            } else {
                // The remaining non-info tasks go to the preview with the continue message. A
                // non-empty external_data routes on to TaskManagementExternalDataViewer.
                val previewBundle = if (task.external_data.isNotEmpty()) {
                    //here has external data.
                    FlowBundleBuilder(bundle)
                        .setExtraMessage(context.getString(R.string.continue_execution))
                        .setNextActivity(TaskManagementExternalDataViewer::class.java.simpleName)
                        .build()
                } else {
                    //here has no external data.
                    FlowBundleBuilder(bundle)
                        .setExtraMessage(context.getString(R.string.continue_execution))
                        .build()
                }

                FlowManager(context).goToActivity(ExecutionPreviewView::class.java, previewBundle,
                    false)
            }
        }
    }

}
