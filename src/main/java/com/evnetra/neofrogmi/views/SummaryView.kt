/*
 * Shows the summary screen at the end of an execution by hosting an ExecutionSuccessFragment
 * inside summary_content_frame and handing navigation to an ExecutionViewModel built from an
 * injected factory. onCreate first checks that the view model can reach the current execution, and
 * returns home otherwise. It then passes the intent extras to the fragment with an
 * execution-complete flag and, for the "v3" opener, a flag that hides save draft. The options menu
 * hides most execution actions and shows the others according to the view model's menu helper and
 * the "shelf_manager_version" extra. The nested BundleBuilder gives typed access to the bundle
 * keys this screen reads.
 */
package com.evnetra.neofrogmi.views

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.FlowBundleBuilder
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.PermissionsManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.v2.base.activities.BaseActivity
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3
import com.evnetra.neofrogmi.v2.ui.viewmodels.ExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.ExecutionViewModelFactory
import com.evnetra.neofrogmi.views.components.fragments.ExecutionSuccessFragment
import org.kodein.di.generic.instance

class SummaryView: BaseActivity() {

    val viewModelFactory by instance<ExecutionViewModelFactory>()
    /**
     * Created on first access, so the factory is only bound to this activity once the activity
     * exists and something first needs the view model.
     */
    val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory.withActivity(this))[ExecutionViewModel::class.java]
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The intent must carry extras here, otherwise the non-null assertion throws after the
        // default back handling has already run.
        viewModel.goBack(intent.extras!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_summary_view)
        setTitle(R.string.title_activity_summary_view)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)

        val fragment: Fragment = ExecutionSuccessFragment()
        // Reading the execution is only a probe: if the view model cannot resolve its screen
        // navigation, the screen cannot be built, so it goes home and finishes.
        try {
            viewModel.getScreenNavigation().execution
        }catch (e: Exception){
            Log.e("Avoid Crash", "Return to Home")
            viewModel.goToHome()
            finish()
            // Returning here keeps the fragment from being attached to an activity that is already
            // finishing.
            return
        }

        viewModel.setCanShowSummaryInCurrentExecution()

        val bundle = intent.extras!!.apply { putBoolean("BUNDLE_EXECUTION_COMPLETE", viewModel.executionIsCompleted()) }

        // When the extra is absent, the opener counts as "v1", so only an explicit "v3" hides the
        // save-draft option; BundleBuilder reads a missing key as true, meaning shown.
        if (intent.extras!!.getString("shelf_manager_version", "v1") == "v3") {
            bundle.putBoolean(BundleBuilder.SHOW_SAVE_DRAFT, false)
        }

        fragment.arguments = bundle

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.summary_content_frame, fragment)
                .commit()

        setCustomColors()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.execution, menu)

        menu.findItem(R.id.info_execution_item).isVisible = false
        menu.findItem(R.id.info_external_data)?.isVisible = viewModel.getMenuHelper().isExternalDataAvailable()
        menu.findItem(R.id.finish_execution_item).isVisible = false
        menu.findItem(R.id.index_execution_item).isVisible = (viewModel.getScreenNavigation().execution?.screens?.size ?: 0 > 1)
        menu.findItem(R.id.index_execution_item).isVisible = viewModel.getMenuHelper().isTaskAnInfo()
        menu.findItem(R.id.clear_screen_item).isVisible = false
        menu.findItem(R.id.info_execution_di).isVisible = false
        menu.findItem(R.id.info_routine_item).isVisible = viewModel.getMenuHelper().isExecutionARoutine()
        menu.findItem(R.id.cpg_search_execution_item).isVisible = false
        menu.findItem(R.id.cpg_serach_by_barcode).isVisible = false
        menu.findItem(R.id.create_ticket).isVisible = false
        menu.findItem(R.id.show_bi_panel).isVisible = false
        menu.findItem(R.id.tickets).isVisible = viewModel.getMenuHelper().showTicketsItem()

        // The same opener version as in onCreate: for "v2" and "v3" the index item is hidden
        // whatever the menu helper said before.
        val openedBy = intent.extras!!.getString("shelf_manager_version", "v1")
        if (openedBy == "v2" || openedBy == "v3") {
            menu.findItem(R.id.index_execution_item).isVisible = false
        }
        Log.e("openerClass", "${viewModel.openerClass} $openedBy")

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.index_execution_item) {
            viewModel.goToExecutionIndex()
        }else if(item.itemId == R.id.info_external_data){
            viewModel.goToExternalData(intent.extras)
        }else if(item.itemId == R.id.tickets){
            // Works on a copy of the extras, so the keys added for the ticket list do not end up
            // in this activity's own intent.
            val extras = Bundle(intent.extras).apply {
                putString("bundleKeyBackActivity", ExecutionView3::class.java.simpleName)
                // When no execution is loaded, the ticket list gets an empty uuid rather than a
                // missing key.
                putString("execution_uuid", viewModel.getScreenNavigation().execution?.execution_uuid ?: "")
            }

            FlowManager(this).goToActivity(StoreBeatTicketListView::class.java, extras, false)
        }

        // Always defers to the superclass result, even after one of the items above has been
        // handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onPermissionsCheck() {
        super.onPermissionsCheck()

        // Asks for storage and fine location together. A rejection shows the permissions panel and
        // wires its button to the app settings, and a grant hides that panel again.
        PermissionsManager(this).requestPermissions(object: PermissionsManager.OnPermissionChecked{

            override fun onPermissionGranted() {
                findViewById<View>(R.id.permissions_view_container).visibility = View.GONE
            }

            override fun onPermissionRejected() {
                findViewById<View>(R.id.permissions_view_container).visibility = View.VISIBLE
                val openSettingsButton = findViewById<View>(R.id.button_open_permissions)
                openSettingsButton.setOnClickListener { openAppSettings() }
            }

        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)

    }

    override fun setCustomColors() {
        super.setCustomColors()

        // Tints the content_frame view with the primary color, after the base class has applied
        // its own colors.
        UIColorManager.getInstance().setColor(this, findViewById<View>(R.id.content_frame),
                UIColorManager.IS_PRIMARY)

    }

    /**
     * Typed getters and setters over the wrapped bundle. Unset keys read back as true for
     * showSaveDraft and as null for the three texts.
     */
    class BundleBuilder(bundle: Bundle = Bundle()): FlowBundleBuilder(bundle){
        override val bundle: Bundle = bundle

        var showSaveDraft: Boolean
            get() = bundle.getBoolean(SHOW_SAVE_DRAFT, true)
            set(newValue) {
                bundle.putBoolean(SHOW_SAVE_DRAFT, newValue)
            }
        var subtitleText: String?
            get() = bundle.getString(SUBTITLE, null)
            set(newSubtitle) {
                bundle.putString(SUBTITLE, newSubtitle)
            }
        var titleText: String?
            get() = bundle.getString(TITLE, null)
            set(newTitle) {
                bundle.putString(TITLE, newTitle)
            }
        var buttonText: String?
            get() = bundle.getString(BUTTON_TEXT, null)
            set(newButtonText) {
                bundle.putString(BUTTON_TEXT, newButtonText)
            }

        companion object {
            const val SHOW_SAVE_DRAFT = "show_save_draft"
            const val SUBTITLE = "subtitle"
            const val TITLE = "title"
            const val BUTTON_TEXT = "button_text"
        }
    }
}
