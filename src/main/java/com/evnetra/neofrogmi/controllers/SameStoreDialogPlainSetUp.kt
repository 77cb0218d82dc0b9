/*
 * Ends execution set-up when no period is involved: it builds the execution tree without checking
 * the result, then opens the execution screen, and it does nothing on failure.
 */
package com.evnetra.neofrogmi.controllers

import android.os.Bundle
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3

class SameStoreDialogPlainSetUp internal constructor(
    private val controller: HomeController,
    private val bundle: Bundle
) : HomeController.PostExecuteExecutionSetUp {
    override fun onPostFinish() {
        controller.createActivityExecutionTree()
        controller.goToActivity(ExecutionView3::class.java, bundle, true)
    }

    override fun onPostFinishError() {}
}
