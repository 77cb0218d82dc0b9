/*
 * Shows a paged, searchable list of stores loaded from the server through StoreController2, and
 * opens the task-management home when a store is tapped. Every load goes through
 * requestForStoresOnServer, which sends either a search term or the last location plus an activity
 * uuid from the intent. A fresh load resets the adapter and records the term in pagedQuery, and
 * scroll-driven page loads pass that term back so later pages match the first. Loads start on
 * resume, on pull to refresh, on a granted location permission, on search submit, on the first
 * location fix, and on scrolling while the controller reports pages left. After each successful
 * load the summary header is refreshed from shared preferences and the empty-state layout is shown
 * or hidden.
 */
package com.evnetra.neofrogmi.views.stores

import android.Manifest
import android.app.SearchManager
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.StoreController2
import com.evnetra.neofrogmi.databinding.ActivityStoreView2Binding
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.PermissionsManager
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.helpers.api.APIV3Persistor
import com.evnetra.neofrogmi.helpers.location.CaldatoLocationManager
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings
import com.evnetra.neofrogmi.helpers.ui.EmptyStateManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.utils.views.stores.SalesProgressbarHandler
import com.evnetra.neofrogmi.utils.views.stores.StoreItemViewEnum
import com.evnetra.neofrogmi.utils.views.stores.StoreRecyclerViewHelper
import com.evnetra.neofrogmi.views.HomeTaskManagementView
import com.evnetra.neofrogmi.views.HomeView
import com.evnetra.neofrogmi.views.login.LoginView

class StoreView2 : NeoCaldatoActivity<StoreController2>() {
    /**
     * Latest text typed in the search box; filter() uses it by default, so page loads reapply the
     * current local filter.
     */
    private var lastQuery = ""
    /**
     * Term of the last successful fresh load, with null meaning a location-based load; scroll
     * paging sends it again.
     */
    private var pagedQuery: String? = null
    private lateinit var locationManager: CaldatoLocationManager

    private lateinit var emptyStateManager: EmptyStateManager

    lateinit var productsInformationHeader: ProductInformationHeader
        private set

    lateinit var recyclerView: StoreRecyclerViewHelper
        private set

    private lateinit var binding: ActivityStoreView2Binding

    lateinit var swipeRefresh: SwipeRefreshLayout
        private set

    private lateinit var activityNameContainer: View

    private var searchView: SearchView? = null

    /**
     * On a location fix, reloads from the start so the request can carry the coordinates, then
     * stops listening so later fixes don't trigger more reloads.
     */
    private val onLocationFoundCallback: (location: Location?) -> Unit = {
        requestForStoresOnServer(forceFromBeggining = true)
        locationManager.stopListening(this)
    }

    private val onLocationTimeUpCallback: () -> Unit = {

    }

    private fun activityWasSelected(): Boolean = intent.getBooleanExtra(bundleKeyActivityWasSelected, false)

    private fun createdStoreUuid(): Array<String>? = intent.getStringArrayExtra(bundleKeyUseCreatedStoreUuid)

    /**
     * A non-null query sends only "term" and ignores location and activity; for example, query
     * "abc" gives {term: "abc"}. With no query, latitude and longitude go in only when
     * lastLocation exists, and the activity uuid only when the intent has that extra.
     */
    private fun requestForStoresOnServer(
        query: String? = null,
        forceFromBeggining: Boolean = false,
        onSuccessListener: () -> Unit = {}
    ) {
        val data = RequestableData()

        if (query != null) {
            data.putValue("term", query)
        } else {
            if (locationManager.lastLocation != null) {
                data.putValue("latitude", locationManager.lastLocation!!.latitude)
                data.putValue("longitude", locationManager.lastLocation!!.longitude)
            }
            // The extra key is the literal "bundleKeyActivityUuid" and is not one of the companion
            // constants.
            if (intent.hasExtra("bundleKeyActivityUuid")) {
                val activityUuid: String = intent.getStringExtra("bundleKeyActivityUuid")!!
                data.putValue("activity", activityUuid)
            }
        }

        controller.getStoresFromServer(
            data,
            forceFromBeggining,
            onSuccess = { stores ->
                if (forceFromBeggining) {
                    recyclerView.resetAdapter()
                    pagedQuery = query
                }

                updateProductsSummaryCell()
                productsInformationHeader.show(true)
                recyclerView.append(stores)
                onSuccessListener()
                updateEmptyState(EmptyState.NO_STORES) { stores.isEmpty() }
            },
            onFailed = {
                swipeRefresh.isRefreshing = false
                updateEmptyState(EmptyState.CONNECTION_PROBLEM)
            }
        )
    }

    /**
     * Only issues a fresh load and stops the spinner on success; it does not touch
     * locationManager.
     */
    private fun startLocationManagerIfNeeded() {
        requestForStoresOnServer(forceFromBeggining = true) {
            swipeRefresh.isRefreshing = false
        }
    }

    private fun useCreatedStore(): Boolean = intent.getBooleanExtra(bundleKeyUseCreatedStore, false)

    /**
     * Whether location is enabled for this screen; true unless the intent says otherwise.
     */
    private fun useLocationManager(): Boolean = intent.getBooleanExtra(bundleKeyEnableLocation, true)

    /**
     * Back always navigates to HomeView through FlowManager and never calls super.
     */
    override fun onBackPressed() {
        FlowManager(this).goToActivity(HomeView::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The controller is handed to the base onCreate, before any listener below can use it.
        super.onCreate(savedInstanceState, StoreController2(this))
        binding = ActivityStoreView2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.title_activity_store_view)

        addToolbar(R.drawable.ic_arrow_back_white_24dp, true)

        productsInformationHeader = ProductInformationHeader(view = binding.products.root)

        // The header stays hidden until the first successful load shows it.
        productsInformationHeader.show(false)

        emptyStateManager = EmptyStateManager(this, binding.layoutEmptyState.root)
        emptyStateManager.showLayout(false)

        // Created before any request runs, because requests read its lastLocation.
        locationManager = CaldatoLocationManager(this,
            onLocationTimeUp = onLocationTimeUpCallback,
            onLocationFound = onLocationFoundCallback
        )

        activityNameContainer = binding.activity.activityNameContainer

        activityNameContainer.visibility = if (activityWasSelected()) View.VISIBLE else View.GONE

        swipeRefresh = binding.swipeView.swipeRefreshLayoutStoreView2
        // swipeRefresh and recyclerView must exist before onResume, whose load uses both.
        recyclerView = StoreRecyclerViewHelper(
            recyclerView = binding.swipeView.listStoresView,
            storeItemType = StoreItemViewEnum.TASK_MANAGEMENT)

        swipeRefresh.setOnRefreshListener {
            requestForStoresOnServer(forceFromBeggining = true) {
                swipeRefresh.isRefreshing = false
            }
        }

        // Infinite scroll loads the next page only when pages remain and no request is in flight,
        // so no duplicate page requests run at once. It reuses pagedQuery without resetting, then
        // reapplies the local filter.
        recyclerView.recyclerView.addScrollListener {
            if (controller.pagesLeft) {
                NeoCaldatoApplication.logInfo("Stores pegadas: controller.pagesLeft = true")

                if (!controller.requesting) {
                    swipeRefresh.isRefreshing = true
                    requestForStoresOnServer(pagedQuery, onSuccessListener = {
                        swipeRefresh.isRefreshing = false
                        filter()
                    })
                }
            }
        }

        // After local filtering, the no-results layout appears when no item is visible.
        recyclerView.onFinishFiltering {
            updateEmptyState(EmptyState.NO_STORES_FOR_TERM) { !recyclerView.hasItems() }
        }

        recyclerView.setOnItemClickListener { storeModel: StoreModel ->
            controller.saveStoreOnApiKeyModel(storeModel)
            FlowManager(this).goToActivity(HomeTaskManagementView::class.java)
        }

        setCustomColors()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.store_menu, menu)

        // Assumes the framework passes a non-null menu.
        val searchItem = menu!!.findItem(R.id.item_store_search)
        // The create-store entry is hidden on this screen.
        menu.findItem(R.id.create_store).isVisible = false
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        searchView = searchItem.actionView as SearchView
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting sends a fresh server search. Returning false lets SearchView go on with
            // its default submit handling.
            override fun onQueryTextSubmit(query: String?): Boolean {
                swipeRefresh.isRefreshing = true
                requestForStoresOnServer(
                    query,
                    forceFromBeggining = true,
                    onSuccessListener = {
                        swipeRefresh.isRefreshing = false
                        filter()
                    }
                )

                return false
            }

            // Typing only filters the items already loaded and sends no request.
            override fun onQueryTextChange(query: String): Boolean {
                lastQuery = query
                filter(query)
                return false
            }
        })

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Change user logs out, then opens LoginView with this intent's extras; the event still
        // falls through to super.
        if (item.itemId == R.id.change_user_menu_item) {
            controller.logoutFromSession()
            controller.goToActivity(LoginView::class.java, intent.extras, true)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPermissionsCheck() {
        super.onPermissionsCheck()

        // Asks for fine location. When granted, it starts a fresh load and hides the permissions
        // panel; when rejected, it shows the panel, whose button opens app settings.
        PermissionsManager(this).requestPermissions(object : PermissionsManager.OnPermissionChecked {
            override fun onPermissionGranted() {
                swipeRefresh.isRefreshing = true
                startLocationManagerIfNeeded()
                findViewById<View>(R.id.permissions_view_container).visibility = View.GONE
            }

            override fun onPermissionRejected() {
                findViewById<View>(R.id.permissions_view_container).visibility = View.VISIBLE
                findViewById<View>(R.id.button_open_permissions).setOnClickListener { openAppSettings() }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Each resume reloads from the first page, so returning to this screen resets the list and
     * paging.
     */
    override fun onResume() {
        super.onResume()

        requestForStoresOnServer(forceFromBeggining = true) {
            swipeRefresh.isRefreshing = false
        }
    }

    override fun setCustomColors() {
        super.setCustomColors()

        UIColorManager.getInstance().setColor(this, toolbar, UIColorManager.IS_PRIMARY)
    }

    /**
     * When condition() is true, picks the layout for the state; visibility then follows
     * condition() again, so it is called twice and should have no side effects. For example,
     * NO_STORES with a false condition keeps the previous layout and hides it. With the default
     * condition, CONNECTION_PROBLEM always shows.
     */
    fun updateEmptyState(state: EmptyState, condition: () -> Boolean = { true }) {
        when (state) {
            EmptyState.NO_STORES -> if (condition())
                emptyStateManager.setLayout(Layout.noStores())
            EmptyState.NO_STORES_FOR_TERM -> if (condition())
                emptyStateManager.setLayout(Layout.noStoresForCurrentSearch())
            EmptyState.CONNECTION_PROBLEM -> if (condition())
                emptyStateManager.setLayout(EmptyStateManager.Layout.communicationFailed())
        }

        emptyStateManager.showLayout(condition())
    }

    /**
     * Parses the stored summary string, which defaults to empty. Each figure is general plus SKU
     * data; for example, a general total of 1000 and a SKU total of 500 give 1500 in short money
     * format. Without summary data, both fields show the "no available" text.
     */
    fun updateProductsSummaryCell() {
        val currentStoresSummary = SharedPreferencesHelper.getSharedPreferenceValue(
            "sharedPreferenceSummaryStoresTotal", "")!!
        val currentSummaryHelper =
            APIV3Persistor.TaskManagementStoresAdditionalInfoHelper(currentStoresSummary)

        productsInformationHeader.progressBarHandler.setData(currentSummaryHelper)

        val numberStrings = NumberStrings()
        productsInformationHeader.totalOpportunity.text =
            if (!currentSummaryHelper.hasSummaryData()) getString(R.string.no_available)
            else numberStrings.toShortMoneyFormat(this,
                (currentSummaryHelper.generalData.opportunityTotal +
                    currentSummaryHelper.skuData.opportunityTotal).toFloat()
            )

        productsInformationHeader.pendingOpportunity.text =
            if (!currentSummaryHelper.hasSummaryData()) getString(R.string.no_available)
            else numberStrings.toShortMoneyFormat(this,
                (currentSummaryHelper.generalData.opportunityPending +
                    currentSummaryHelper.skuData.opportunityPending).toFloat()
            )
    }

    fun filter(query: String = lastQuery) {
        // Rebuilds the names index and notifies only when the RecyclerView is not computing
        // layout, because adapter notifications are not allowed during layout.
        if (!recyclerView.isComputingLayout()) {
            recyclerView.recreateNamesIndex()
            recyclerView.notifyDataSetChanged()
        }

        if (!query.isNullOrEmpty()) {
            // Splits on single spaces and drops trailing empty pieces: "a b " becomes ["a", "b"].
            val keywords = query.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
            for (keyword in keywords)
                recyclerView.filter(query)
        } else
            recyclerView.showAll()
    }

    /**
     * True whenever the current session holds a store.
     */
    fun userHasStoreSelected(): Boolean = CurrentSession.getInstance().store != null

    /**
     * Empty-state layouts: both use the store icon and the same title, and the search variant adds
     * a subtitle.
     */
    class Layout : EmptyStateManager.Layout() {
        companion object {
            fun noStores() = EmptyStateManager.Layout(
                iconRes = R.drawable.ic_store_black_48dp,
                titleRes = R.string.no_stores_found
            )

            fun noStoresForCurrentSearch() = EmptyStateManager.Layout(
                iconRes = R.drawable.ic_store_black_48dp,
                titleRes = R.string.no_stores_found,
                subtitleRes = R.string.try_using_other_term
            )
        }
    }

    enum class EmptyState {
        NO_STORES,
        NO_STORES_FOR_TERM,
        CONNECTION_PROBLEM
    }

    /**
     * Binds the summary views under the given root. init hides the review state, sets the total
     * label and fills placeholder texts that updateProductsSummaryCell later replaces.
     */
    class ProductInformationHeader(val view: View) {
        val progressBarHandler: SalesProgressbarHandler
        val totalLabel: TextView = view.findViewById(R.id.name)
        val totalOpportunity: TextView = view.findViewById(R.id.total_opportunity)
        val state: View = view.findViewById(R.id.onReviewState)
        val pendingOpportunity: TextView = view.findViewById(R.id.pending_opportunity)

        init {
            progressBarHandler = SalesProgressbarHandler(view.findViewById(R.id.progress))

            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorGray))
            state.visibility = View.GONE
            totalLabel.text = view.context.getString(R.string.total)
            totalOpportunity.text = "placeholder"
            pendingOpportunity.text = "placeholder2"
        }

        fun show(show: Boolean) {
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Intent extra keys that this activity reads.
     */
    companion object {
        const val bundleKeyActivityWasSelected = "bundleKeyActivityWasSelected"
        const val bundleKeyEnableLocation = "bundleKeyEnableLocation"
        const val bundleKeyUseCreatedStore = "bundleKeyUseCreatedStore"
        const val bundleKeyUseCreatedStoreUuid = "bundleKeyUseCreatedStoreUuid"
    }
}
