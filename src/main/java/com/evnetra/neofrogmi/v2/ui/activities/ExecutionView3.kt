/*
 * Adds a confirmed finish flow and a BI panel shortcut to the ExecutionView2 screen. Choosing
 * finish asks for confirmation, copies the navigation's execution into the view model, saves, and
 * asks the view model whether finishing is allowed. Only the success path stops GPS tracking,
 * starts the upload setup and moves to the back activity with finished executions shown.
 */
package com.evnetra.neofrogmi.v2.ui.activities

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.views.ExecutionView2
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

open class ExecutionView3 : ExecutionView2() {
    override val kodein : Kodein by kodein()

    val fileManager : FileManager by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.finish_execution_item -> {
                DialogManager.showSimpleDialog(this, getString(R.string.confirm_finish_task),
                    DialogInterface.OnClickListener { dialog, which ->
                        viewModel.execution = viewModel.screenNavigation.execution!!
                        saveAll()
                        tryFinishExecution()
                    },
                    DialogInterface.OnClickListener { dialog, which ->
                    }, R.string.yes, R.string.no
                ).create().show()

                // Both handled branches return false, so the click is reported as not consumed
                // even though the dialog or BI panel was opened.
                false
            }

            item.itemId == R.id.show_bi_panel -> {
                viewModel.goToPowerBI(intent.extras, openerClass)

                false
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun tryFinishExecution() {
        // The four lambdas are the outcomes the view model chooses between: allowed, store
        // rejected, required fields missing, and geotag required, where the last one opens the GPS
        // settings.
        viewModel.showDialogToFinishExecution(
            { finishExecution() },
            // Current store is rejected
            {
                DialogManager.showToast(this, R.string.current_store_is_rejected, Toast.LENGTH_SHORT)
            },
            {
                DialogManager.showToast(
                    this, R.string.you_cannot_finish_without_finish_required_fields,
                    Toast.LENGTH_LONG
                )
            },
            {
                viewModel.showGeotagRequiredDialog {
                    viewModel.goToGpPSSettings(this)
                }
            }
        )
    }

    fun finishExecution() {
        Toast.makeText(this, getString(R.string.uploading), Toast.LENGTH_SHORT).show()
        uploadExecution()
        val bundle = Bundle()
        bundle.putBoolean("BUNDLE_SHOW_FINISHED_EXECUTIONS", true)
        val flowManager = FlowManager(this)
        // The back class is looked up from a new bundle that holds only the show-finished flag.
        flowManager.goToActivity(FlowManager.getBackClassFromBundle(bundle), bundle, true)
    }

    fun uploadExecution() {
        stopGPSTracking()
        viewModel.configureUploadExecution()
    }
}
