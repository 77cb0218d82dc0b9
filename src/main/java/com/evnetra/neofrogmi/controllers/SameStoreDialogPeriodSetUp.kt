/*
 * Finishes execution set-up for the case where a period was chosen. On success it stores the
 * period, builds the execution tree and opens the preview screen. If the tree cannot be built, or
 * if set-up failed, it shows an explanatory dialog instead.
 */
package com.evnetra.neofrogmi.controllers

import android.os.Bundle
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.ExecutionPreviewView

class SameStoreDialogPeriodSetUp internal constructor(
    private val period: ActivityPeriod,
    private val controller: HomeController,
    private val bundle: Bundle
) : HomeController.PostExecuteExecutionSetUp {
    override fun onPostFinish() {
        CurrentSession.instance.period = period
        val executionTreeModel: ActivityTreeModel? = controller.createActivityExecutionTree()
        // A null tree leads to the required-data-missing dialog, which is skipped when the
        // controller has no context.
        if (executionTreeModel != null) {
            // The references are persisted and the tree is stored in the session before navigating
            // to the preview.
            controller.mSessionManager.saveRealmReferencesInSharedPreferences()
            CurrentSession.instance.execution = executionTreeModel
            controller.goToActivity(ExecutionPreviewView::class.java, bundle, true)
        } else if (controller.context != null) DialogManager.showSimpleDialog(
            controller.context!!,
            R.string.cpg_required_data_missing, R.string.cpg_required_data_missing_explanation
        ).setPositiveButton(R.string.ok, null).create().show()
    }

    /**
     * On a set-up failure it shows the missing-availabilities dialog, or nothing when there is no
     * context.
     */
    override fun onPostFinishError() {
        if (controller.context != null) DialogManager.showSimpleDialog(
            controller.context!!,
            R.string.cpg_availabilities_missing,
            R.string.cpg_availabilities_missing_explanation
        ).setPositiveButton(R.string.ok, null).create().show()
    }
}
