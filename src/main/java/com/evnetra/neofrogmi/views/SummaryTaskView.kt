/*
 * Shows the finish screen for a task execution: a title, the task and store names, and either an
 * upload button or a prompt to open location settings. Once the execution view model's
 * checkExecution calls its first callback, the view model's location manager is started, and its
 * callbacks redraw the screen through setUpUi, which chooses the branch from
 * executionGeotagIsTimedUp. Listening stops in onStop and resumes with a redraw in onRestart, but
 * only after the manager has been assigned.
 */
package com.evnetra.neofrogmi.views

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.PermissionsManager
import com.evnetra.neofrogmi.helpers.execution.ExecutionTreeHelper
import com.evnetra.neofrogmi.helpers.location.CaldatoLocationManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.v2.base.activities.BaseActivity
import com.evnetra.neofrogmi.v2.ui.viewmodels.ExecutionViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.ExecutionViewModelFactory
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class SummaryTaskView : BaseActivity() {

    override val kodein by kodein()

    private val viewModelFactory: ExecutionViewModelFactory by instance()

    /**
     * Built on first access from the injected factory bound to this activity, so every later read
     * gets the same view model.
     */
    val viewModel: ExecutionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory.withActivity(this@SummaryTaskView)).get(ExecutionViewModel::class.java)
    }

    private val titleTextView by lazy { findViewById<TextView>(R.id.title_completed_text) }
    private val taskNameTextView by lazy { findViewById<TextView>(R.id.finish_task_task_name) }
    private val storeNameTextView by lazy { findViewById<TextView>(R.id.task_finish_store_name) }
    private val noLocationLayout by lazy { findViewById<View>(R.id.task_finish_no_location_yet) }
    private val uploadButton by lazy { findViewById<View>(R.id.task_finish_upload_button) }
    private val openSettingsButton by lazy { findViewById<View>(R.id.button_open_settings) }

    private val treeHelper: ExecutionTreeHelper by instance()

    private val fileManager: FileManager by instance()

    private val broadcastHelper: BroadcastHelper by instance()

    private var finished = false // TODO use this

    private lateinit var locationManager: CaldatoLocationManager

    private var title: String? = null

    companion object {
        /**
         * Intent extra keys: TITLE replaces the default heading, and COMPLETED is read into
         * finished with a default of true.
         */
        val TITLE = "TITLE"
        val COMPLETED = "COMPLETED"
    }

    /**
     * runOnUiThread runs the block at once on the main thread and posts it otherwise, so location
     * callbacks and lifecycle methods can both redraw through this method.
     */
    internal fun setUpUi() {
        runOnUiThread {
            titleTextView.text = title
            taskNameTextView.text = viewModel.activityName
            storeNameTextView.text = viewModel.formattedSelectedStoreName.toString()
            // When true, only the upload button shows. Each redraw sets a new click listener in
            // place of the old one, so repeated calls do not stack actions.
            if (viewModel.executionGeotagIsTimedUp()) {
                noLocationLayout.visibility = View.GONE
                openSettingsButton.visibility = View.GONE
                uploadButton.visibility = View.VISIBLE
                uploadButton.setOnClickListener {
                    viewModel.executePressUploadAction()
                }
            } else {
                noLocationLayout.visibility = View.VISIBLE
                openSettingsButton.visibility = View.VISIBLE
                openSettingsButton.setOnClickListener { viewModel.goToGpPSSettings(this@SummaryTaskView) }
                uploadButton.visibility = View.GONE
            }

        }
    }

    /**
     * super is not called, so the activity is not finished here. The view model navigates back to
     * the execution view with the same extras this screen received.
     */
    override fun onBackPressed() {
        viewModel.goToExecutionView(intent.extras)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_summary)
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        // For example, with no TITLE extra the heading falls back to the task_completed string.
        title = if (intent.hasExtra(TITLE)) {
            intent.getStringExtra(TITLE)
        } else {
            getString(R.string.task_completed)
        }
        finished = intent.getBooleanExtra(COMPLETED, true)

        // The second callback is empty, so on that outcome no listening starts and the names are
        // never filled in.
        viewModel.checkExecution({
            // The view model's location manager, whose binder executionGeotagIsTimedUp reads: a fix
            // is saved as the geotag, and every location outcome redraws through setUpUi, so it
            // re-checks whether upload may be shown.
            locationManager = viewModel.locationManager.apply {
                onStartTracking = {
                    setUpUi()
                }
                onLocationFound = {
                    viewModel.saveGeotagValue(it)
                    setUpUi()
                }
                onLocationTimeUp = {
                    setUpUi()
                }
            }
            locationManager.startListening(this, true)
            // Draws once right away, before any location result arrives.
            setUpUi()
            setCustomColors()
        }, {})
    }


    /**
     * When permission is granted the permissions container is hidden. When it is rejected the
     * container is shown with a button that opens the app settings.
     */
    override fun onPermissionsCheck() {
        super.onPermissionsCheck()
        val listener = object : PermissionsManager.OnPermissionChecked {
            override fun onPermissionGranted() {
                findViewById<View>(R.id.permissions_view_container).visibility = View.GONE
            }

            override fun onPermissionRejected() {
                findViewById<View>(R.id.permissions_view_container).visibility = View.VISIBLE
                val button = findViewById<View>(R.id.button_open_permissions)
                button.setOnClickListener { openAppSettings() }
            }
        }

        PermissionsManager(this).requestPermissions(listener,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION)


    }


    override fun onStop() {
        // locationManager is assigned only inside the checkExecution callback, so reading it
        // earlier would throw UninitializedPropertyAccessException.
        if (::locationManager.isInitialized) {
            locationManager.stopListening(this)
        }
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        if (::locationManager.isInitialized) {
            // Restarts listening that onStop ended, and redraws in case the geotag state changed
            // while the screen was stopped.
            locationManager.startListening(this, true)
            setUpUi()
        }
    }

    override fun setCustomColors() {
        super.setCustomColors()
        // Gives the toolbar, the content view and the no-location layout the primary color.
        // onCreate calls this only after the checkExecution callback has run.
        UIColorManager.getInstance().apply {
            setColor(this@SummaryTaskView, toolbar, UIColorManager.IS_PRIMARY)
            setColor(this@SummaryTaskView, findViewById<View>(R.id.content), UIColorManager.IS_PRIMARY)
            setColor(this@SummaryTaskView, noLocationLayout, UIColorManager.IS_PRIMARY)
        }
    }
}
