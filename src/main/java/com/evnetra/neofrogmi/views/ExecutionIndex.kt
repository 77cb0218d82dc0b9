/*
 * Shows an execution's screens as a scrollable index, lets the user jump back into any of them,
 * and offers to finish the execution from the menu. onCreate builds the controller from the intent
 * extras, queries the screens that were not fork-skipped, and binds them to an adapter that marks
 * the last visited screen. The list then scrolls near that screen, and the progress bar shows the
 * controller's progress. Tapping a row saves that screen as last_screen in a Realm write
 * transaction and then opens ExecutionView3. Finishing is checked locally first, then handed to
 * the injected view model's dialog with one callback per outcome.
 */
package com.evnetra.neofrogmi.views

import android.Manifest.permission
import android.app.AlertDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.ExecutionController2
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.PermissionsManager
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3
import com.evnetra.neofrogmi.v2.ui.viewmodels.ExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.ExecutionViewModelFactory
import com.evnetra.neofrogmi.views.components.adapters.execution.ExecutionIndexAdapter
import com.evnetra.neofrogmi.views.task_management.TaskManagementExternalDataViewer

import io.realm.RealmResults

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Being KodeinAware lets the factory at 293 be resolved with instance() from the container
 * returned at 45.
 */
class ExecutionIndex : NeoCaldatoActivity<ExecutionController2>(), KodeinAware {
    override val kodein by kodein()

    private var mIndexListView: RecyclerView? = null
    private var mIndexAdapter: ExecutionIndexAdapter? = null
    private var mProgressBar: ProgressBar? = null
    private var mActivityName: TextView? = null
    private var mStoreName: TextView? = null
    private var mContentFrame: ViewGroup? = null
    /**
     * Only the screens whose fork_skipped flag is false; the list positions index into this
     * result.
     */
    private var mScreens: RealmResults<ScreenModel>? = null
    /**
     * A filterless requery of mScreens, so it has the same rows in the same order, and adapter
     * positions over mData can be used on mScreens.
     */
    private var mData: RealmResults<ScreenModel>? = null
    /**
     * Hides the finish menu item when set.
     */
    private var readOnly = false

    override fun onBackPressed() {
        mDontStopExecutionTiming = false
        // Back does not pop this activity; it always opens ExecutionView3 with the same extras.
        controller.goToActivity(ExecutionView3::class.java, intent.extras, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The controller is built from the intent extras and given to super before any layout or
        // controller use below.
        super.onCreate(savedInstanceState, ExecutionController2.Builder(this).buildController(intent.extras))
        setContentView(R.layout.activity_execution_index)
        setTitle(R.string.index_execution)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        controller.setUpController()
        // Only the exact string "true" sets read-only; a missing property or any other value
        // leaves it false.
        readOnly = controller.execution.getProperty("read_only") == "true"
        mScreens = controller.execution.screens.where()
            .equalTo("fork_skipped", false)
            .findAll()
        mIndexListView = findViewById(R.id.execution_index_listview)
        mContentFrame = findViewById(R.id.content_frame)
        mData = mScreens!!.where().findAll()
        mIndexAdapter = ExecutionIndexAdapter(this, controller.realm, mData, true)
        // The adapter highlights the execution's last_screen, the same screen getSelectedIndex
        // looks for.
        mIndexAdapter!!.setCurrentScreenToMark(controller.execution.last_screen)
        mIndexListView!!.adapter = mIndexAdapter
        mIndexListView!!.layoutManager = LinearLayoutManager(this)
        mActivityName = findViewById(R.id.home_execution_activity_name_textview)
        mActivityName!!.text = controller.execution.name
        mStoreName = findViewById(R.id.home_executions_store_name_textview)
        mStoreName!!.text = controller.execution.store?.name
        mProgressBar = findViewById(R.id.index_progressbar)
        // Both drawables are tinted so the bar has the same colour whether indeterminate or
        // determinate; scaleY 2 doubles its drawn thickness.
        mProgressBar!!.indeterminateDrawable.setColorFilter(
            resources.getColor(R.color.colorPrimaryDark2),
            PorterDuff.Mode.SRC_IN
        )
        mProgressBar!!.progressDrawable.setColorFilter(
            resources.getColor(R.color.colorPrimaryDark2),
            PorterDuff.Mode.SRC_IN
        )
        mProgressBar!!.scaleY = 2f
        // Scrolls to the last visited screen, or two rows before it (see getSelectedIndex).
        mIndexListView!!.scrollToPosition(getSelectedIndex())
        mIndexAdapter!!.setOnItemClickListener { position ->
            val bundle = intent.extras
            // last_screen is written only when the intent has extras. The write sits inside
            // begin/commit because Realm objects can only be changed in a write transaction.
            if (intent.extras != null) {
                controller.realm.beginTransaction()
                controller.execution.last_screen = mScreens!![position]
                controller.realm.commitTransaction()
            }
            mDontStopExecutionTiming = false
            controller.goToActivity(ExecutionView3::class.java, bundle, true)
        }
        // setUpController runs a second time here, and the progress value is read right after it.
        controller.setUpController()
        mProgressBar!!.progress = controller.executionProgress
        // The GPS prompt appears only when all three hold: location services are off, the
        // execution requires a store, and it is not finished.
        if (!NeoCaldatoApplication.isLocationServicesAvailable()
            && controller.execution.isStore_required
            && controller.execution.status != ActivityTreeModel.STATUS_FINISHED
        ) {
            // The positive button opens the system location settings. The neutral button has a
            // null listener, so it only dismisses the dialog.
            val gpsDialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.settings))
                .setMessage(getString(R.string.this_activity_requires_gps_enabled))
                .setPositiveButton(
                    getString(R.string.open_settings)
                ) { dialog, id -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                .setCancelable(true)
                .setNeutralButton(getString(R.string.cancel), null)
            gpsDialog.create().show()
        }
        setCustomColors()
    }

    private var mDontStopExecutionTiming = true

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu resource is shared, so items that do not apply to the index screen are hidden
        // one by one.
        menuInflater.inflate(R.menu.execution, menu)
        menu.findItem(R.id.create_ticket).isVisible = false
        menu.findItem(R.id.info_execution_item).isVisible = false
        menu.findItem(R.id.finish_execution_item).isVisible = !readOnly
        menu.findItem(R.id.index_execution_item).isVisible = false
        menu.findItem(R.id.clear_screen_item).isVisible = false
        menu.findItem(R.id.info_execution_di).isVisible = false
        menu.findItem(R.id.info_routine_item).isVisible = controller.execution.isTreeARoutine
        // findItem returns null when the menu has no such item, hence the nullable check.
        val externalData: MenuItem? = menu.findItem(R.id.info_external_data)
        if (externalData != null) {
            val props = controller.execution.activity_properties
            // External data is shown only for task-management executions whose activity_properties
            // is non-null and non-empty.
            val showExternalData = controller.execution.isTaskManagement && props != null && props.length > 0
            externalData.isVisible = showExternalData
        }
        menu.findItem(R.id.cpg_search_execution_item).isVisible = false
        menu.findItem(R.id.cpg_serach_by_barcode).isVisible = false
        menu.findItem(R.id.show_bi_panel).isVisible = false
        // First access to viewModel here creates it through the lazy delegate at 295.
        menu.findItem(R.id.tickets).isVisible = viewModel.menuHelper.showTicketsItem()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPermissionsCheck() {
        super.onPermissionsCheck()
        val permissionsManager = PermissionsManager(this)

        // Asks for storage and fine location. If refused, a permissions panel is shown whose
        // button opens the app settings.
        permissionsManager.requestPermissions(
            object : PermissionsManager.OnPermissionChecked {
                override fun onPermissionGranted() {
                    findViewById<View>(R.id.permissions_view_container).visibility = View.GONE
                }

                override fun onPermissionRejected() {
                    findViewById<View>(R.id.permissions_view_container).visibility = View.VISIBLE
                    val buttonAction = findViewById<View>(R.id.button_open_permissions)
                    buttonAction.setOnClickListener { openAppSettings() }
                }
            },
            permission.WRITE_EXTERNAL_STORAGE,
            permission.ACCESS_FINE_LOCATION
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishing requires, in order, that the controller reports the execution completed and
        // that a network is available. Only then does the view model's dialog decide the outcome
        // through the callbacks below.
        if (item.itemId == R.id.finish_execution_item) {
            if (controller.executionIsCompleted()) {
                if (NeoCaldatoApplication.isNetworkAvailable(this)) {
                    viewModel.setExecution(controller.execution)
                    // The view model is given the current execution before its dialog runs.
                    // onComplete sets up the upload and leaves with
                    // BUNDLE_SHOW_FINISHED_EXECUTIONS set to true.
                    viewModel.showDialogToFinishExecution(
                        onComplete = {
                            viewModel.configureUploadExecution()
                            val bundle1 = Bundle()
                            bundle1.putBoolean("BUNDLE_SHOW_FINISHED_EXECUTIONS", true)
                            controller.goToActivity(FlowManager.getBackClassFromBundle(bundle1), bundle1, true)
                        },
                        onStoreRejected = {
                            DialogManager.showToast(this, R.string.current_store_is_rejected, Toast.LENGTH_SHORT)
                        },
                        onRequiredFieldsIncomplete = {
                            Toast.makeText(
                                this,
                                getString(R.string.you_cannot_finish_without_finish_required_fields),
                                Toast.LENGTH_LONG
                            ).show()
                        },
                        onGeoTagNotFound = {
                            val message = getString(R.string.geotag_required_location_must_be_found)

                            val dialog = showAlertDialog(
                                getString(R.string.no_location_found),
                                message,
                                true
                            )

                            if (NeoCaldatoApplication.isLocationServicesAvailable()) {
                                // With location services on, "keep waiting" only closes the
                                // dialog. With them off, the button opens the location settings
                                // instead.
                                dialog.setPositiveButton(
                                    getString(R.string.keep_waiting),
                                    null
                                )
                            } else {
                                dialog.setPositiveButton(
                                    getString(R.string.open_gps_settings)
                                ) { _, _ ->
                                    startActivity(
                                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    )
                                }
                            }
                            dialog.create().show()
                        }
                    )
                } else {
                    DialogManager.showNoInternetConnectionToast(mContentFrame, this)
                }
            } else { //informar que faltan campos obligatorios
                Toast.makeText(
                    this,
                    getString(R.string.you_cannot_finish_without_finish_required_fields),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else if (item.itemId == R.id.info_execution_item) {
            if (intent.extras != null) {
                intent.extras!!.putString(
                    "BUNDLE_SCREEN_UUID",
                    controller.currentScreen.uuid
                )
                intent.extras!!.putString(
                    "bundleKeyBackActivity",
                    ExecutionView3::class.java.simpleName
                )
            }
            mDontStopExecutionTiming = false
            controller.goToActivity(SummaryView::class.java, intent.extras, true)
        } else if (item.itemId == R.id.info_external_data) {
            mDontStopExecutionTiming = false
            // Copies the extras into a new Bundle, so the back-activity key is added to this copy
            // and not to the intent.
            val externalDataBundle = Bundle(intent.extras)
            externalDataBundle.putString(
                "bundleKeyBackActivity",
                ExecutionView3::class.java.simpleName
            )
            controller.goToActivity(
                TaskManagementExternalDataViewer::class.java,
                externalDataBundle,
                true
            )
        } else if (item.itemId == R.id.tickets) {
            val bundle = Bundle(intent.extras)
            bundle.putString("bundleKeyBackActivity", ExecutionView3::class.java.simpleName)
            val execution = viewModel.screenNavigation.execution
            // An execution that is not there yields an empty uuid, not null, in the bundle.
            val executionUuid = execution?.execution_uuid ?: ""
            bundle.putString("execution_uuid", executionUuid)
            FlowManager(this).goToActivity(
                StoreBeatTicketListView::class.java, bundle, false
            )
        }
        // Every item, handled or not, is also passed to super, and super's result is returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns the list position to scroll to. The loop keeps the last row whose uuid matches
     * last_screen, or 0 when there is none. A match more than two rows from both ends is moved
     * back two rows, so the marked row shows below earlier ones. With 10 rows: a match at 5 gives
     * 3; a match at 8 gives 8 because 8 > 7; a match at 2 gives 2.
     */
    fun getSelectedIndex(): Int {
        var selected = 0
        val currentScreen = controller.execution.last_screen
        if (currentScreen != null) {
            for (i in 0 until mData!!.size) {
                val s: ScreenModel = mData!![i]
                if (s.uuid == currentScreen.uuid) selected = i
            }
        }
        if (selected > 2 && selected <= (mData!!.size) - 3) selected -= 2
        return selected
    }

    override fun onStop() {
        // Location tracking and the service binding are released, and timing is updated, before
        // super.onStop.
        controller.stopGPSTracking()
        controller.unbindLocationService()
        controller.updateExecutionTiming()
        super.onStop()
    }

    override fun setCustomColors() {
        super.setCustomColors()
        // Applies the primary colour to the root content view, after the base colours are set.
        UIColorManager.getInstance().setColor(this, findViewById<View>(R.id.content), UIColorManager.IS_PRIMARY)
    }

    /**
     * Resolved lazily from the Kodein container on first use, which here happens when viewModel is
     * first built.
     */
    private val factory: ExecutionViewModelFactory by instance()

    private val viewModel by lazy {
        // Scoped to this activity through ViewModelProviders, so repeated accesses and
        // configuration changes get the same instance.
        ViewModelProviders.of(this, factory.withActivity(this)).get(ExecutionViewModel::class.java)
    }
}
