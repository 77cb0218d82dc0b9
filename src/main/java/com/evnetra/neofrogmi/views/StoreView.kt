/*
 * Shows a list of stores near the device and lets the user search it, keep a store they just
 * created, or go on to create one. onCreate reads the launch extras through BundleBuilder and
 * builds the controller. Once fine-location permission is granted, setUpUi places the store
 * fragment and connectGoogleApiClient starts a Play services location client. onConnected and
 * onLocationChanged then feed coordinates into searchStoresByLocation, and the toolbar SearchView
 * passes query text to the same fragment. mLatitude and mLongitude are the shared state that
 * requestableData reads, and setUpUi must run before any location callback because those callbacks
 * use mStoreFragment with !!.
 */
package com.evnetra.neofrogmi.views

import android.Manifest
import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.StoreController
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.PermissionsManager
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.views.components.fragments.StoreFragment
import com.evnetra.neofrogmi.views.components.fragments.StoreFragmentFactory

class StoreView : NeoCaldatoActivity<StoreController>(), GoogleApiClient.ConnectionCallbacks, LocationListener {

    /**
     * Root content view, assigned in setUpBindWidgets and used as the anchor for every snackbar
     * this screen shows.
     */
    private var mCoordinatorLayout: ViewGroup? = null
    /**
     * Assigned only by setUpUi, which runs after permission is granted; the many !! uses throw if
     * a search is triggered before then.
     */
    private var mStoreFragment: StoreFragment<*>? = null

    private var mLastLocation: Location? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var mSearchView: SearchView? = null
    /**
     * Coordinates of the last search. They stay 0.0 until a location is known, and 0.0 is also
     * what the fallback searches send.
     */
    private var mLongitude = 0.0
    private var mLatitude = 0.0
    /**
     * Set once a location update arrives, or when onConnected finds no last location; it only
     * suppresses the "No location found" log in onLocationChanged.
     */
    private var mLocationSuccess: Boolean = false
    private var mActivityWasSelected: Boolean = false
    /**
     * Makes onLocationChanged act on only one update after setUpUi resets it, so later fixes do
     * not restart the search.
     */
    private var mStopSearching: Boolean = false
    /**
     * Turned on at the end of onConnected, so a restored connection re-runs the search only after
     * the location client has connected at least once.
     */
    private var mCanUserBroadcastReceiver: Boolean = false
    private var mShowUseCreatedStore: Boolean = false
    /**
     * Kept so the first location fix can dismiss the "enable location services" prompt.
     */
    private var mNoGPSSnackBar: Snackbar? = null

    private var mUuidCreatedStore: String? = null

    /**
     * Assigned in onCreate before super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCallerBundle: BundleBuilder

    /**
     * Built fresh on each read, so it always carries the current mLatitude and mLongitude plus the
     * recover-removed-store flag from the intent.
     */
    val requestableData: RequestableData
        get() {
            val data = RequestableData()
            data.putValue("latitude", mLatitude)
            data.putValue("longitude", mLongitude)
            data.putValue("recoverStoreUuid", intent.getBooleanExtra(NeoCaldatoActivity.BUNDLE_RECOVER_REMOVED_STORE, false))
            return data
        }

    private var allowCreateStores: Boolean = false

    /**
     * Drops the created-store extras from the intent, so extras forwarded later (back navigation,
     * create store) no longer carry them.
     */
    private fun clearCreateStoreArguments() {
        this.intent.removeExtra("BUNDLE_STORE_CREATED_RECENTLY")
        this.intent.removeExtra("BUNDLE_STORE_CREATED_UUID")
    }

    /**
     * When online, it stores the coordinates, turns on scroll paging, copies any toolbar query
     * into the fragment and dismisses snackbars. Offline, it shows the retry snackbar and leaves
     * the stored coordinates unchanged. The search runs in both cases. For example, offline after
     * an earlier fix at (45.1, 7.6), a call with (0, 0) still searches with (45.1, 7.6).
     */
    private fun searchStoresByLocation(latitude: Double, longitude: Double) {
        if (NeoCaldatoApplication.isNetworkAvailable(this)) {
            mLatitude = latitude
            mLongitude = longitude
            mStoreFragment!!.setAllowSearchUsingScroll(true)
            // mSearchView stays null until onCreateOptionsMenu runs, so an early search carries no
            // query.
            if (mSearchView != null && mSearchView!!.query != null) {
                mStoreFragment!!.setQuery(mSearchView!!.query.toString())
            }
            DialogManager.dismissAllSnackbars()
        } else {
            showNoInternetConnectionSnackbar()
        }
        mStoreFragment!!.search(requestableData, false)
    }

    /**
     * If the fragment manager already holds a fragment in the container and this activity has no
     * reference yet, that fragment is recovered and reused. Otherwise a new fragment is built and
     * given the caller extras as its arguments.
     */
    private fun setUpUi() {
        mStopSearching = false
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)

        if (fragment != null && mStoreFragment == null) {
            mStoreFragment = StoreFragmentFactory.recoverFragment(fragment, mCallerBundle.getStoreSource())
        } else {
            mStoreFragment = StoreFragmentFactory.buildStoreFragment(mCallerBundle.getStoreSource())
            mStoreFragment!!.arguments = mCallerBundle.build()
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, mStoreFragment!!)
        // Allowing state loss lets this run from the permission callback even after the activity
        // state has been saved, but the transaction may then be lost.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Offers two choices after a store has been created: use it, or pick another store.
     */
    private fun showBottomSheetDialog() {
        val bottomSheetItems = ArrayList<DialogManager.BottomSheetItem>()
        val bottomSheetDialog = DialogManager.buildBottomSheetDialog(this, bottomSheetItems)

        bottomSheetItems.add(
            DialogManager.BottomSheetItem(R.drawable.oval_87, getString(R.string.use_created_store)) {
                bottomSheetDialog.dismiss()

                // Looks the store up by the uuid from the launch extras, which is "" when that
                // extra was absent.
                val store = controller.getStoreModelByUUID(mUuidCreatedStore)
                controller.saveStoreOnApiKeyModel(store)
                mStoreFragment!!.goToNextActivity()
            }
        )

        bottomSheetItems.add(
            DialogManager.BottomSheetItem(
                R.drawable.ic_cloud_upload_white_24dp,
                getString(R.string.select_other_store)
            ) { bottomSheetDialog.dismiss() }
        )

        bottomSheetDialog.setOnCancelListener { dialogInterface ->
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    /**
     * The snackbar stays until it is acted on, and its retry action repeats the search with the
     * last stored coordinates.
     */
    private fun showNoInternetConnectionSnackbar() {
        DialogManager.showSnackBar(
            mCoordinatorLayout,
            getString(R.string.no_internet_connection),
            getString(R.string.retry),
            Snackbar.LENGTH_INDEFINITE,
            View.OnClickListener { v -> searchStoresByLocation(mLatitude, mLongitude) })
    }

    override fun onNoInternet() {
        super.onNoInternet()
        showNoInternetConnectionSnackbar()
    }

    override fun onInternetConnected() {
        super.onInternetConnected()
        // Skipped until onConnected has finished once, so a reconnect before the location client
        // is ready does not start a search.
        if (mCanUserBroadcastReceiver) searchStoresByLocation(mLatitude, mLongitude)
    }

    override fun onControllerReady() {
        // True only when the current session period has an activity tree. setUpBindWidgets uses
        // this to show the activity name.
        mActivityWasSelected = CurrentSession.getInstance().period?.activity_tree != null
    }

    /**
     * Back does not simply finish this screen: it navigates to the class named in the extras and
     * passes the same extras on.
     */
    override fun onBackPressed() {
        val gotoActivity = FlowManager.getBackClassFromBundle(intent.extras)
        controller.goToActivity(gotoActivity, intent.extras, true)
    }

    /**
     * This is reached only through a client built after the ACCESS_FINE_LOCATION grant in
     * onPermissionsCheck, because onStart only reconnects an existing client.
     */
    @SuppressLint("MissingPermission")
    override fun onConnected(connectionHint: Bundle?) {
        mLocationRequest = LocationRequest()
        // Both intervals come from integer resources and are read as milliseconds by
        // LocationRequest.
        mLocationRequest?.interval = resources.getInteger(R.integer.constants_local_interval).toLong()
        mLocationRequest?.fastestInterval =
            resources.getInteger(R.integer.constants_local_fastest_interval).toLong()
        mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val fusedLocationProviderApi = LocationServices.FusedLocationApi
        // Updates are delivered on this thread's looper, so onLocationChanged runs on the same
        // thread as this callback.
        fusedLocationProviderApi.requestLocationUpdates(mGoogleApiClient!!, mLocationRequest!!, this, Looper.myLooper())

        mLastLocation = fusedLocationProviderApi.getLastLocation(mGoogleApiClient!!)

        if (mLastLocation != null) {
            mLatitude = mLastLocation!!.latitude
            mLongitude = mLastLocation!!.longitude

            // A zero in either coordinate counts as no fix, so a last location of (0.0, 12.5)
            // searches at (0, 0).
            if (mLatitude != 0.0 && mLongitude != 0.0) {
                searchStoresByLocation(mLatitude, mLongitude)
            } else {
                searchStoresByLocation(0.0, 0.0)
            }
        } else {
            // With no cached location, the query is cleared and an unfiltered search runs at (0,
            // 0) while real updates are still awaited.
            mLocationSuccess = true
            mStoreFragment!!.setQuery("")
            searchStoresByLocation(0.toDouble(), 0.toDouble())
        }

        // When location services are off, the loading indicator is stopped and a persistent
        // snackbar links to the system location settings.
        if (!NeoCaldatoApplication.isLocationServicesAvailable()) {
            mStoreFragment!!.setLoadingView(false)
            mNoGPSSnackBar = DialogManager.showSnackBar(
                mCoordinatorLayout,
                getString(R.string.please_enable_your_location_services),
                getString(R.string.open_gps_settings),
                Snackbar.LENGTH_INDEFINITE,
                View.OnClickListener { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            )
        }

        mCanUserBroadcastReceiver = true
    }

    override fun onConnectionSuspended(cause: Int) {
        // After a suspension the client simply reconnects, which calls onConnected again and
        // issues a new location request.
        mGoogleApiClient!!.connect()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (this.intent != null) allowCreateStores =
            this.intent.getBooleanExtra("BUNDLE_ALLOW_CREATE_STORES", false)

        // The caller bundle and created-store fields are set before super.onCreate, so anything it
        // triggers here can read them.
        mCallerBundle = BundleBuilder(intent.extras)
        mShowUseCreatedStore = mCallerBundle.showCreatedStoreBottomSheet
        mUuidCreatedStore = mCallerBundle.createdStoreUuid
        super.onCreate(savedInstanceState, StoreFragmentFactory.buildStoreController(this, mCallerBundle.getStoreSource()))

        // The bottom sheet and the clearing of the created-store extras happen only when OK is
        // pressed. If the dialog is dismissed another way, the extras remain.
        if (mShowUseCreatedStore) {
            val dialog = DialogManager
                .showSimpleDialog(this, R.string.store_was_created, R.string.store_was_created_successfully)
            dialog
                .setPositiveButton(R.string.ok) { dialog1, which ->
                    showBottomSheetDialog()
                    clearCreateStoreArguments()
                }
                .show()
        }

        setCustomColors()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.store_menu, menu)

        val searchMenuItem = menu!!.findItem(R.id.item_store_search)
        val createStoreMenuItem = menu.findItem(R.id.create_store)

        val showCreateStore = controller.checkIfCreateStoreIsEnabled() && !mCallerBundle.hideCreateStoreItem()

        // The create item is visible only when all three hold: the intent allows it, the
        // controller enables it, and the caller bundle does not hide it.
        createStoreMenuItem.isVisible = if (allowCreateStores) showCreateStore else false

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        mSearchView = MenuItemCompat.getActionView(menu.findItem(R.id.item_store_search)) as SearchView
        mSearchView!!.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        mSearchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting resets the already-searched flag and runs a fresh search. Returning false
            // leaves the default submit handling to SearchView.
            override fun onQueryTextSubmit(s: String): Boolean {

                if (mStoreFragment != null) {
                    mStoreFragment!!.setAlreadyMadeApiSearch(false)
                    mStoreFragment!!.setQuery(s)
                    mStoreFragment!!.search(true)
                }

                return false
            }

            // Typing only filters the list already loaded and does not start a new search.
            override fun onQueryTextChange(s: String): Boolean {

                if (mStoreFragment != null) {
                    mStoreFragment!!.setAlreadyMadeApiSearch(false)
                    mStoreFragment!!.setQuery(s)
                    mStoreFragment!!.filterList()
                }

                return false
            }
        })

        mSearchView!!.setOnQueryTextFocusChangeListener { v, hasFocus ->
            NeoCaldatoApplication.logInfo("Query focus: $hasFocus")

            val appBarLayout = findViewById<View>(R.id.collapse_view) as AppBarLayout

            // Gaining focus marks the fragment's search as active. Losing it collapses the item
            // and clears the text, so the fragment's query becomes empty.
            if (hasFocus) {
                mStoreFragment?.setSearchViewActivated(true)
            } else {
                searchMenuItem.collapseActionView()

                mSearchView!!.setQuery("", false)

                mStoreFragment?.setSearchViewActivated(false)
                if (mStoreFragment != null) {
                    mStoreFragment!!.setQuery(mSearchView!!.query.toString())
                }
            }
        }

        return true
    }

    /**
     * Only the first update after setUpUi triggers a search: it dismisses the GPS prompt, stores
     * the fix, searches, and then sets mStopSearching.
     */
    override fun onLocationChanged(location: Location) {

        if (!mStopSearching && location != null) {
            if (mNoGPSSnackBar != null) {
                mNoGPSSnackBar!!.dismiss()
            }

            mLocationSuccess = true

            mLatitude = location.latitude
            mLongitude = location.longitude
            searchStoresByLocation(mLatitude, mLongitude)

            mStopSearching = true
        } else {
            if (!mLocationSuccess) {
                NeoCaldatoApplication.logInfo("No location found")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.create_store) {
            // After starting the create screen, the item still falls through to the superclass
            // handler.
            controller.goToActivity(StoreCreateView::class.java, this.intent.extras, true)
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * On grant, the UI is built before the client connects, because location callbacks need
     * mStoreFragment. On rejection, a panel with a button that opens the app settings is shown.
     */
    override fun onPermissionsCheck() {
        super.onPermissionsCheck()

        PermissionsManager(this).requestPermissions(
            object : PermissionsManager.OnPermissionChecked {
                override fun onPermissionGranted() {
                    setUpUi()

                    // set up google api client and start getting location.
                    connectGoogleApiClient(this@StoreView)

                    mGoogleApiClient!!.connect()

                    findViewById<View>(R.id.permissions_view_container).visibility = View.GONE
                }

                override fun onPermissionRejected() {
                    findViewById<View>(R.id.permissions_view_container).visibility = View.VISIBLE

                    val openAppSettingsButton = findViewById<View>(R.id.button_open_permissions)
                    openAppSettingsButton.setOnClickListener { openAppSettings() }

                }
            }, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun onStart() {
        super.onStart()
        // Request indexes are reset on every start. The client reconnects only if a permission
        // grant has already built it.
        controller.resetStoreRequetsIndexes()
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.connect()
        }
    }

    override fun onStop() {
        super.onStop()

        // Disconnecting on stop ends location updates while the screen is hidden. onStart
        // reconnects.
        if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
            mGoogleApiClient!!.disconnect()
        }
    }

    override fun setCustomColors() {
        super.setCustomColors()

        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }

    /**
     * The activity name label appears only if onControllerReady has already set
     * mActivityWasSelected; otherwise its default false keeps the label hidden.
     */
    override fun setUpBindWidgets() {
        setContentView(R.layout.activity_store_view)
        mCoordinatorLayout = findViewById<ViewGroup>(android.R.id.content)

        setTitle(R.string.title_activity_store_view)

        if (mActivityWasSelected) {
            findViewById<View>(R.id.activity_name_label).visibility = View.VISIBLE
            val activityNameTV = findViewById<TextView>(R.id.store_list_activity_name_label)
            activityNameTV.text = (CurrentSession.getInstance().period?.activity_tree?.name ?: "")
            addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        } else {
            findViewById<View>(R.id.activity_name_label).visibility = View.GONE
            addToolbar(R.drawable.ic_arrow_back_white_24dp, true)
        }
    }

    /**
     * Builds the client at most once, and connects it on every call. If the connection fails, the
     * coordinates are logged and the search falls back to (0, 0).
     */
    @Synchronized
    protected fun connectGoogleApiClient(c: Context) {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(c)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener { connectionResult ->
                    val message =
                        String.format("StoreView: OnConnectionFailedListener() Lat: %s, Lon: %s", mLatitude, mLongitude)
                    NeoCaldatoApplication.logInfo(message)

                    searchStoresByLocation(0.toDouble(), 0.toDouble())
                }
                .addApi(LocationServices.API)
                .build()
        }
        mGoogleApiClient!!.connect()
    }

    /**
     * Typed getters and setters over the activity extras; when no extras are given, the default is
     * an empty Bundle.
     */
    class BundleBuilder(extras: Bundle? = Bundle()) : NeoCaldatoActivity.BundleBuilder(extras) {

        fun setStoreSource(@StoreFragment.StoreSource source: Int): BundleBuilder {
            bundle.putInt(StoreFragment.BUNDLE_SOURCE, source)
            return this
        }

        @StoreFragment.StoreSource
        fun getStoreSource(): Int {
            // Falls back to SOURCE_STORES when the caller set no source.
            return bundle.getInt(StoreFragment.BUNDLE_SOURCE, StoreFragment.SOURCE_STORES)
        }

        val createdStoreUuid: String get() {
            // Returns "" when no created-store uuid was passed.
            return bundle.getString("BUNDLE_STORE_CREATED_UUID", "")
        }

        val showCreatedStoreBottomSheet: Boolean get() {
            // Returns false when the extra is absent.
            return bundle.getBoolean("BUNDLE_STORE_CREATED_RECENTLY")
        }

        fun setHideCreateStoreOption(hide: Boolean): BundleBuilder {
            bundle.putBoolean(StoreFragment.BUNDLE_HIDE_CREAT_STORE_OPTION, hide)
            return this
        }

        fun hideCreateStoreItem(): Boolean {
            return bundle.getBoolean(StoreFragment.BUNDLE_HIDE_CREAT_STORE_OPTION, false)
        }

        val goDirectlyToExecution: Boolean get() {
            return bundle.getBoolean("bundleGoDirectlyToExecution", false)
        }

        fun setAllowCreateStores(allow: Boolean): BundleBuilder {
            // Writes the same key that onCreate reads into allowCreateStores.
            bundle.putBoolean("BUNDLE_ALLOW_CREATE_STORES", allow)
            return this
        }

        fun getExcludeUsedStores(): Boolean {
            return bundle.getBoolean("BUNDLE_EXCLUDE_STORES_FROM_THIS_ACTIVITY")
        }
    }
}
