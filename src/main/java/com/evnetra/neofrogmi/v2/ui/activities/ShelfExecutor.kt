/*
 * Runs a shelf execution on the ExecutionView2 screen with a reduced menu, a finish flow and a
 * link to external data. Finishing asks for confirmation, copies the navigation's execution into
 * the view model, saves, and lets the view model pick one of four outcomes; on success it stops
 * GPS, starts the upload setup and closes this activity. Back either closes the activity or steps
 * to the previous fragment, depending on mIsShowingExecution.
 */
package com.evnetra.neofrogmi.v2.ui.activities

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.views.ExecutionView2
import com.evnetra.neofrogmi.views.task_management.TaskManagementExternalDataViewer
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

open class ShelfExecutor : ExecutionView2() {
    override val kodein : Kodein by kodein()

    val fileManager : FileManager by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it is already in place for anything the parent's
        // onCreate does with openerClass.
        openerClass = ShelfExecutor::class.java.simpleName

        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Starts true, so only the finish item returns false; the external data item and any other
        // id return true without calling super.
        var handled = true

        if (item.itemId == R.id.finish_execution_item) {
            DialogManager.showSimpleDialog(this, getString(R.string.confirm_finish_task)
                , DialogInterface.OnClickListener { dialog, which ->
                    viewModel.execution = viewModel.screenNavigation.execution!!
                    saveAll()
                    tryFinishExecution()
                }
                , DialogInterface.OnClickListener { dialog, which ->
                }, R.string.yes, R.string.no
            ).create().show()

            handled = false
        } else if (item.itemId == R.id.info_external_data) {
            // Copies the current extras so the viewer receives them plus the back activity name
            // and the shelf marker.
            var bundle = Bundle(intent.extras)
            bundle.putString("bundleKeyBackActivity", ShelfExecutor::class.java.simpleName)
            bundle.putString("IS_FROM_SHELF_V3", "v3")
            goAndSaveScreen(TaskManagementExternalDataViewer::class.java, bundle, true)
        }

        return handled
    }

    fun tryFinishExecution() {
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
        // Closes this activity instead of navigating elsewhere, returning to whatever is below it
        // in the back stack.
        finish()
    }

    fun uploadExecution() {
        stopGPSTracking()
        viewModel.configureUploadExecution()
    }

    override fun onBackPressed() {
        // When the execution itself is shown, back closes the screen; otherwise it goes back one
        // fragment.
        if(mIsShowingExecution) {
            finish()
        } else {
            configurePreviousFragment()
        }
    }

    /**
     * Hides the execution menu items that do not apply here and shows the external data item.
     */
    override fun recofigureMenu() {
        Log.e("postConfig", "2")

        // The null check only guards this lookup; the calls below use !! and need mMenu to be set.
        val menuItem =
            if (mMenu != null) mMenu!!.findItem(R.id.info_execution_di)
            else null

        menuItem?.run {
            isVisible = false
        }

        mMenu!!.findItem(R.id.tickets).isVisible = false
        mMenu!!.findItem(R.id.cpg_serach_by_barcode).isVisible = false
        mMenu!!.findItem(R.id.cpg_search_execution_item).isVisible = false
        mMenu!!.findItem(R.id.index_execution_item).isVisible = false
        mMenu!!.findItem(R.id.clear_screen_item).isVisible = false
        mMenu!!.findItem(R.id.info_execution_item).isVisible = false
        mMenu!!.findItem(R.id.info_routine_item).isVisible = false
        mMenu!!.findItem(R.id.create_ticket).isVisible = false
        mMenu!!.findItem(R.id.info_execution_di).isVisible = false
        mMenu!!.findItem(R.id.show_bi_panel).isVisible = false
        mMenu!!.findItem(R.id.info_external_data).isVisible = true
        // The finish item is shown only when allowExecute is true; every other listed item except
        // external data is hidden.
        mMenu!!.findItem(R.id.finish_execution_item).isVisible = allowExecute
    }
}
