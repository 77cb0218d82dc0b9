/*
 * Runs the main screen behind a navigation drawer. onCreate reads two launch flags from the
 * intent, starts remote config and an execution checker, and rewrites notification extras. It then
 * asks the view model to check the workflow, and only its callback builds the drawer, places a
 * HomeFragment that gets the intent extras as arguments, and applies colors. Toolbar setup, a
 * file-upload work request, the maintenance redirect and the token check follow in onCreate. Back
 * presses close the drawer or ask before exiting, and every resume asks the view model to check
 * for an application update.
 */
package com.evnetra.neofrogmi.views

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.navigation.NavigationView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.PermissionsManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.v2.background.files.FileWorker
import com.evnetra.neofrogmi.v2.base.activities.BaseActivity
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler
import com.evnetra.neofrogmi.v2.base.workers.FCMServerRequestWorker
import com.evnetra.neofrogmi.v2.components.sync_helpers.ExecutionCheckerHelper
import com.evnetra.neofrogmi.v2.ui.viewmodels.HomeViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.HomeViewModelFactory
import com.evnetra.neofrogmi.views.components.fragments.home.HomeFragment
import com.evnetra.neofrogmi.views.login.LoginView
import org.kodein.di.generic.instance

class HomeView : BaseActivity(), HomeViewToolbarHandler {

    /**
     * Intent extra keys that onCreate reads and that configureBundleAndNotifications then removes
     * from the extras.
     */
    companion object {
        var CREATE_EXECUTION_FROM_NOTIFICATION = "CREATE_EXECUTION_FROM_NOTIFICATION"
        var CREATE_EXECUTION_FROM_NOTIFICATION_UUID = "CREATE_EXECUTION_FROM_NOTIFICATION_UUID"
    }

    private lateinit var mSessionManager: SessionManager

    private var homeFragment: HomeFragment? = null

    /**
     * Set from the BUNDLE_COME_FROM_LOGIN extra in onCreate; when true, drawHomeViewUI shows a
     * snackbar with the user's email.
     */
    private var comeFromLogin = false

    /**
     * Set from the CREATE_EXECUTION_FROM_NOTIFICATION extra before configureBundleAndNotifications
     * runs, which depends on it.
     */
    private var createExecutionFromNotification = false

    private val viewModelFactory: HomeViewModelFactory by instance()

    /**
     * Created on first access, which needs the injected factory; the instance is scoped to this
     * activity through ViewModelProviders.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory.withActivity(this)).get(HomeViewModel::class.java) }

    private var executionChecker: ExecutionCheckerHelper? = null

    private val navigationView: NavigationView by lazy { findViewById<NavigationView>(R.id.home_navigation_view) }

    private val drawerLayout: DrawerLayout by lazy { findViewById<DrawerLayout>(R.id.home_drawer_layout) }

    /**
     * Inflated with the navigation view as parent but not attached; drawHomeViewUI attaches it
     * with addHeaderView, and the two text views below are looked up inside this header, not the
     * activity layout.
     */
    private val drawerHeader: View by lazy { LayoutInflater.from(this).inflate(R.layout.menu_navigation_drawer_header, navigationView, false) }

    private val usernameTextView: TextView by lazy { drawerHeader.findViewById<TextView>(R.id.header_navigation_profile_name) }

    private val companyNameTextView: TextView by lazy { drawerHeader.findViewById<TextView>(R.id.header_navigation_company_name) }

    /**
     * Calls FCMServerRequestWorker.newInstance() only when the stored FCM_TOKEN_SENT flag reads
     * false, with false passed as the fallback.
     */
    private fun checkFirebaseToken() {
        if (!SharedPreferencesHelper.getSharedPreferenceValue(SharedPreferencesHelper.FCM_TOKEN_SENT, false))
            FCMServerRequestWorker.newInstance()

    }

    /**
     * When launched from a notification, it sets BUNDLE_CAME_FROM_HOME and
     * bundleGoDirectlyToExecution and drops both notification keys, so HomeFragment gets these
     * flags through its arguments. It also cancels the publish notification, even when the intent
     * had no extras.
     */
    @Deprecated("Use another way to pass key/values among Activities")
    private fun configureBundleAndNotifications() {
        var extras = intent.extras
        if (createExecutionFromNotification) {
            if (extras != null) {
                with(extras) {
                    putBoolean("BUNDLE_CAME_FROM_HOME", true)
                    putBoolean("bundleGoDirectlyToExecution", true)
                    remove(CREATE_EXECUTION_FROM_NOTIFICATION)
                    remove(CREATE_EXECUTION_FROM_NOTIFICATION_UUID)
                }
                // intent.extras hands back a copy, so the edits above reach the intent only once
                // replaceExtras writes them back.
                intent.replaceExtras(extras)
            }
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.cancel(BasePushHandler.Companion.NotificationId.NOTIFICATION_PUBLISH)
        }
    }

    private fun drawHomeViewUI() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        homeFragment = HomeFragment()
        // The fragment sees the flags set in configureBundleAndNotifications because onCreate
        // calls that method before the workflow check that leads here.
        homeFragment?.arguments = intent.extras
        navigationView.addHeaderView(drawerHeader)
        // The same string resource serves as both the open and close description.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_open)
        drawerLayout.addDrawerListener(toggle)
        navigationView.menu.findItem(R.id.menu_navigation_send_database).isEnabled = true
        navigationView.menu.findItem(R.id.menu_navigation_send_database).title = getString(R.string.send_my_data_to_support)
        usernameTextView.text = viewModel.currentUserName
        companyNameTextView.text = viewModel.currentUserCompanyName
        if (comeFromLogin) {
            DialogManager.showSnackBar(navigationView, "${getString(R.string.session_started_as)} ${viewModel.currentUserEmail}", getString(R.string.ok), null)
        }
        // homeFragment was assigned a few lines above, so in this flow the throw branch is not
        // reached.
        setCurrentFragment(homeFragment ?: throw UninitializedPropertyAccessException("homeFragment"))
    }

    private fun remoteConfigSettings() {
        val configSettings = remoteConfigSettings {
            // Fetched values count as fresh for 300 seconds (60 × 5); fetches inside that window
            // use the cache.
            minimumFetchIntervalInSeconds  = 60 * 5  }
        val firebaseRemoteConfig = Firebase.remoteConfig
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // None of the three returned tasks is awaited, so fetched values may be activated after
        // onCreate has finished.
        firebaseRemoteConfig.fetchAndActivate()
    }

    private fun setCurrentFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets the replace go through even after state has been saved, as
        // can happen when the workflow callback arrives late; such a transaction is not restored.
        supportFragmentManager.beginTransaction().replace(R.id.home_content_frame, fragment).commitAllowingStateLoss()
    }

    private fun showDialogToExitApplication() {
        val builder = AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black)
        builder.setMessage(getString(R.string.are_you_sure_to_exit_application))
        builder.setCancelable(true)
        builder.setNeutralButton(R.string.cancel, null)
        // Only the positive button finishes the activity; cancel or a tap outside just dismisses
        // the dialog.
        builder.setPositiveButton(getString(R.string.ok)) { _, _ -> finish() }
        builder.show()
    }

    /**
     * Implements HomeViewToolbarHandler; onCreate calls it right after starting the workflow
     * check.
     */
    override fun addToolbarToActivity() { addToolbar(R.drawable.ic_menu_white_24dp, false) }

    /**
     * it goes to login view
     */
    fun goToLoginView() {
        // Clears the session before opening login. Because finish() follows at once, this activity
        // does not receive a result for request code 72.
        SessionManager.getInstance(this).logoutFromSession()
        startActivityForResult(Intent(baseContext, LoginView::class.java), 72)
        finish()
    }

    override fun onBackPressed() {
        // If the left drawer is open, a back press only closes it; otherwise the user must confirm
        // before the app exits.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) drawerLayout.closeDrawers()
        else showDialogToExitApplication()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Remote config setup and the intent flags come before the layout, and both flags must be
        // read before configureBundleAndNotifications and the workflow callback use them.
        super.onCreate(savedInstanceState)
        remoteConfigSettings()
        comeFromLogin = intent.getBooleanExtra("BUNDLE_COME_FROM_LOGIN", false)
        createExecutionFromNotification = intent.getBooleanExtra(CREATE_EXECUTION_FROM_NOTIFICATION, false)
        setContentView(R.layout.activity_home)
        // Starts checking with true; the field keeps the helper referenced while the activity
        // lives.
        executionChecker = ExecutionCheckerHelper(this).also { it.startChecking(true) }
        mSessionManager = SessionManager.getInstance(this)
        configureBundleAndNotifications()
        // The drawer, fragment and colors exist only once the view model calls back; any code that
        // needs them must run there or later.
        viewModel.checkWorkflow {
            this.drawHomeViewUI()
            setCustomColors()
        }
        addToolbarToActivity()
        startFileService()
        showMaintenanceMode()
        checkFirebaseToken()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_view, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The store-change item triggers navigation in the view model; the superclass still
        // decides the return value.
        if (item.itemId == R.id.home_view_change_store) viewModel.goToStoreView()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks for storage write and fine location. A grant hides the permissions panel; a rejection
     * shows it and wires its button to open the app settings.
     */
    override fun onPermissionsCheck() {
        PermissionsManager(this).requestPermissions(object : PermissionsManager.OnPermissionChecked{

            override fun onPermissionGranted() {
                findViewById<View>(R.id.permissions_view_container).visibility = View.GONE
            }

            override fun onPermissionRejected() {
                findViewById<View>(R.id.permissions_view_container).visibility = View.VISIBLE
                findViewById<View>(R.id.button_open_permissions).setOnClickListener {
                    openAppSettings()
                }
            }

        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        viewModel.checkUpdateApplication()
    }

    override fun setCustomColors() {
        super.setCustomColors()
        // Content gets the secondary color and the toolbar the primary one.
        UIColorManager.getInstance().setColor(this, findViewById<View>(R.id.content), UIColorManager.IS_SECONDARY)
        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }

    fun showMaintenanceMode() {
        // Redirects through the view model only when it reports maintenance mode.
        if (viewModel.maintenaceMode()) viewModel.goToMaintenanceMode()
    }


    /**
     * Start a Work Manager task
     */
    fun startFileService() {
        // A new one-time request with no unique name is enqueued on each onCreate, so recreating
        // the activity queues another FileWorker run.
        val fileUploadRequest = androidx.work.OneTimeWorkRequest.Builder(FileWorker::class.java).build()

        androidx.work.WorkManager.getInstance(this).enqueue(fileUploadRequest)
    }

}
