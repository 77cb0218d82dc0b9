/*
 * Shows a paged list of the current user's stores from the server and lets the user pick one
 * store, several, or all of them. search() asks the StoreRequestable controller for a page and the
 * controller filters the response. filterList() then narrows it locally by mQuery, and
 * checkStores() may submit on its own when exactly one store comes back. The selection lives in
 * three places that must stay in step: the adapter, the controller's individual UUIDs and the
 * TicketCreationHelper singleton's preselectedStoresUuids, which onViewCreated clears before the
 * first search. initViews reads mStoreRequestableController, so initData has to run first, and
 * both must run before onViewCreated starts the first search. mIsSearchingFromApi stops a second
 * server request from starting while one is pending.
 */
package com.evnetra.neofrogmi.views.components.fragments.ticketmanager

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.TicketManagerController
import com.evnetra.neofrogmi.databinding.FragmentTicketStoreBinding
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketCreationHelper
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.models.NestedData
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.utils.interfaces.Filtrable
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.utils.interfaces.StoreRequestable
import com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.views.StoreView
import com.evnetra.neofrogmi.views.TicketStoreNavigation
import com.evnetra.neofrogmi.views.components.adapters.StoreListAdapter
import com.evnetra.neofrogmi.views.login.LoginView
import com.evnetra.neofrogmi.views.ticketmanager.DataInformation
import java.net.HttpURLConnection

/**
 * Generic over the controller, but the code casts it to both TicketManagerController and
 * StoreRequestable, so the controller given by NeoCaldatoFragment must implement both or those
 * casts throw.
 */
open class TicketStoreFragment<T : TicketManagerController> : NeoCaldatoFragment<T>(),
    TicketStoreClickListener {
    private var _binding: FragmentTicketStoreBinding? = null
    /**
     * Non-null accessor that works only between onCreateView and onDestroyView; reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Extra keys of the result Intent that submitStore fills in single-selection mode.
         */
        const val WORKFLOW_SELECTED_STORE_UUID = "selected_store_uuid"
        const val WORKFLOW_SELECTED_STORE_NAME = "selected_store_name"
    }

    lateinit var mRecyclerView: RecyclerView
    lateinit var mListStoreAdapter: StoreListAdapter

    lateinit var mStoreRequestableController: StoreRequestable
    lateinit var mNavigation: TicketStoreNavigation

    private var mSwipeContainer: SwipeRefreshLayout? = null
    /**
     * Used by every retry snack bar in this class; search() without data reuses
     * mainRequestableData and the current mQuery.
     */
    private val mRetryListener = View.OnClickListener { retryView ->
        // When clicking the snack bar, we want to retry to search, there's no need to start from zero nor
        // write search query in the search field again, just retry the search in the middle of filter
        search()
    }
    /**
     * Set from outside through setQuery; it is sent to the server by search, split into terms by
     * filterList, and must be empty for checkStores to auto-select.
     */
    private var mQuery: String = ""
    private var mLinearManager: LinearLayoutManager? = null
    /**
     * Set while a scroll-triggered load is pending; the scroll listener loads nothing while it is
     * true, and both server callbacks reset it.
     */
    private var mIsLoadingList: Boolean = false
    /**
     * Last parameters given to search; calls without data reuse it, so the user filter and query
     * put into it carry over to later pages.
     */
    var mainRequestableData: RequestableData? = null
    /**
     * False by default, so paging on scroll stays off until setAllowSearchUsingScroll(true) is
     * called.
     */
    private var mAllowSearchUsingScroll: Boolean = false
    private var mSearchViewActivated: Boolean = false
    lateinit var mLoadingView: View
    /**
     * True from the start of a server request until one of its callbacks, or
     * retrieveInCacheStores, clears it; while it is set, a new search() only calls
     * startLoadingMoreItems and sends no request.
     */
    private var mIsSearchingFromApi: Boolean = false
    private var mMenu: Menu? = null
    private var mFiltersMenuitem: MenuItem? = null

    // Selection use case
    protected lateinit var toolbarTitle: TextView
    protected lateinit var toolbarSubtitle: Button
    lateinit var mCallerBundle: StoreView.BundleBuilder
    private lateinit var mSelectAllView: View
    private lateinit var mSelectAllLabelText: TextView
    private lateinit var mSelectAllSublabelText: TextView
    private lateinit var mIcon: ImageView
    protected lateinit var selectAllCheckbox: ImageView
    protected lateinit var fab: FloatingActionButton
    /**
     * When true, a successful search skips checkStores, so no auto-selection happens and
     * store_data is not written.
     */
    protected var isSelectedStoreFragment: Boolean = false
    /**
     * Select-all toggle; the select-all button flips it and onSelectStore clears it when a single
     * store is tapped.
     */
    var select_all: Boolean = false


    // ----------------------------------------------------------------
    // USE CASE FROM SELECTION ACTIVITY
    // ----------------------------------------------------------------
    // Single selection mode, set through the fragment arguments
    private val singleModeSelection : Boolean by lazy{
        // Read once, on first access; a missing arguments bundle or key gives false, which means
        // multiple selection.
        arguments?.getBoolean("store_selection_single", false)?: false
    }
    /**
     * Name of the store most recently tapped or auto-picked; single mode returns it together with
     * the UUID.
     */
    private var lastSelectedStore: String = ""

    protected val menu: Menu?
        get() = mMenu


    // ----------------------------------------------------------------
    // TICKET CREATION USECASE
    // ----------------------------------------------------------------
    private fun checkStores() {
        // Runs after each successful search unless isSelectedStoreFragment is set. With exactly
        // one store and an empty query, it saves that store as JSON under store_data, preselects
        // it if nothing is preselected, and submits with isAuto true. Any other store count clears
        // store_data.
        val sharedPreferencesHelper = SharedPreferencesHelper(this.requireContext())
        val gson = Gson()

        try {
            // Example: 0 stores and 3 stores both reset store_data and return; only a count of
            // exactly 1 goes on.
            if (mListStoreAdapter.totalItemCount != 1) {
                sharedPreferencesHelper.resetSharedPreference("store_data")
                Log.d("TicketStoreFragment", "No stores available, resetting SharedPreferences")
                return
            }

            // With a query typed, one result is only a search match, so nothing is saved or
            // submitted.
            if (mQuery.isEmpty()) {
                val store = mListStoreAdapter.getItem(0)
                store?.let {
                    val storeInfo = DataInformation(store.getFiltrableUUID(), store.getFiltrableName())
                    val storeData = gson.toJson(storeInfo)

                    // Writes only when the stored JSON differs, so repeated searches that return
                    // the same single store leave the preference untouched.
                    if (sharedPreferencesHelper.getStringSharedPreferences("store_data") != storeData) {
                        sharedPreferencesHelper.writeInSharedPreferences("store_data", storeData)
                        Log.d("TicketStoreFragment", "Store data saved to SharedPreferences.")
                    } else {
                        Log.d("TicketStoreFragment", "Store data is already up-to-date.")
                    }

                    // Ensure UUID selection logic
                    val preselected = TicketCreationHelper.getInstance().preselectedStoresUuids
                    // An existing preselection is kept; the store is added only to an empty list,
                    // which is what submitStore's first() then returns in single mode.
                    if (preselected.isEmpty()) {
                        preselected.add(store.getFiltrableUUID())
                    }

                    lastSelectedStore= store.getFiltrableName()

                    // isAuto skips the confirmation dialog: multiple mode posts straight to the
                    // server, and single mode returns the result and finishes the activity.
                    submitStore(true)
                } ?: run {
                    Log.e("TicketStoreFragment", "Store is null or list is empty, cannot proceed.")
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so the list stays on screen.
            Log.e("TicketStoreFragment", "Error in checkStores: ${e.message}", e)
        }
    }



    // ----------------------------------------------------------------
    // Select store or stores
    // ----------------------------------------------------------------
    private fun selectedStores() {
            // Shows the loading view and posts the controller's current selection to the server.
            // On success it opens the selected-stores screen through mNavigation. On failure it
            // hides the loading view and shows a dialog.
            setLoadingView(true)
            (controller as TicketManagerController).postSelectedStoresInServer(object :
                TicketManagerController.TicketRequestListener {
                override fun onFailed() {
                    setLoadingView(false)
                    // The callback can arrive after the fragment is detached; context is then null
                    // and the dialog is skipped.
                    if (context != null) {
                        DialogManager.showSimpleDialog(
                            context!!,
                            getString(R.string.seems_server_has_problems), null, R.string.ok
                        ).show()
                    }
                }

                override fun onSuccess(data: List<NestedData>?) {
                    setLoadingView(false)
                        mNavigation.onGoToSelectedStoresFragment()
                }
            })
    }

    private fun showNoInternetConnectionSnackBar() {
        // Without an attached activity there are no strings to show, so the snack bar is skipped.
        if (activity != null) {
            DialogManager.showSnackBar(
                mSwipeContainer, requireActivity()!!.getString(R.string.no_internet_connection),
                requireActivity()!!.getString(R.string.retry),
                Snackbar.LENGTH_INDEFINITE, mRetryListener
            )
        }
    }

    /**
     * Single mode puts the first preselected UUID and lastSelectedStore into a result with code
     * 6000 and finishes the host activity. Multiple mode posts the selection, asking for
     * confirmation first unless isAuto is true.
     */
    private fun submitStore(isAuto: Boolean = false) {
        if (singleModeSelection) {
                val activity = getActivity()
                if (activity != null) {
                    val resultIntent = Intent()
                    val storeUUID = TicketCreationHelper.getInstance().preselectedStoresUuids.first()
                    resultIntent.putExtra(WORKFLOW_SELECTED_STORE_UUID, storeUUID)
                    resultIntent.putExtra(WORKFLOW_SELECTED_STORE_NAME, lastSelectedStore)
                    activity.setResult(6000, resultIntent)
                }
                getActivity()?.finish()
        } else {
            if (context != null) {
                if (isAuto){
                    selectedStores()
                }else {
                    DialogManager.showSimpleDialog(
                        requireContext(),
                        requireContext().getString(R.string.confirm_add_selected_stores),
                        { dialogInterface, i -> selectedStores() },
                        R.string.yes,
                        R.string.cancel
                    ).create().show()
                }
            }
        }
    }

    private fun updateToolbarSubtitle() {
        // Select-all takes priority. Otherwise single mode hides the subtitle and multiple mode
        // shows a count from the stores_selected plurals; for example, 3 selected stores pick the
        // plural form for 3 and format it with 3.
        if (select_all) {
            toolbarSubtitle.text =
                requireContext().getString(R.string.all_stores_selected)
        } else if (singleModeSelection) {
            toolbarSubtitle.visibility = View.GONE
        } else {
            val countStores =
                (controller as TicketManagerController).countIndividualSelectedStores()
            val resources = requireContext().resources
            toolbarSubtitle.text = resources.getQuantityString(
                R.plurals.stores_selected, countStores, countStores
            )
        }
    }

    /**
     * Called whenever the adapter reports item changes, and from initSelectAll. It refreshes the
     * FAB, the filters item and the select-all row, and in multiple mode shows the search and
     * filters items and hides delete. Does nothing while detached.
     */
    protected open fun refreshSelectAll(isListOfStoresEnabled: Boolean) {
        if (activity != null) {
            updateActionButton()
            setSelectAllLabels(
                requireActivity()!!.getString(R.string.select_all),
                requireActivity()!!.getString(R.string.select_all_available_stores)
            )
            // mMenu is null until onCreateOptionsMenu runs, and that method calls this again
            // through initSelectAll once the menu exists.
            if (mMenu != null && !singleModeSelection) {
                    mMenu!!.findItem(R.id.item_ticket_manager_store_search).isVisible =
                        true
                    mMenu!!.findItem(R.id.item_ticket_manager_filters).isVisible = true
                    mMenu!!.findItem(R.id.item_ticket_manager_delete_stores).isVisible =
                        false
            }
        }
    }

    /**
     * The FAB is shown only while the controller reports some selected store; the filters item
     * visibility is then recomputed from the same state.
     */
    protected open fun updateActionButton() {
        val countSelectedStores =
            (controller as TicketManagerController).hasSelectedSomeStores()
        if (countSelectedStores) {
            fab.show()
        } else {
            fab.hide()
        }
        updateFiltersItemOption()
    }

    /**
     * Passes the helper's preselected UUID list to the adapter's select-all or deselect-all, sets
     * the helper's filter confirmation to match select_all, and swaps the checkbox icon.
     */
    protected open fun applySelectAll() {
        val helper = TicketCreationHelper.getInstance()
        if (select_all) {
                mListStoreAdapter.selectAllStores(TicketCreationHelper.getInstance().preselectedStoresUuids)
                helper.confirmAllSelectedFilters(true)
                selectAllCheckbox.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_check_box_black_24dp
                    )
                )
        } else {
                mListStoreAdapter.deselectAllStores(TicketCreationHelper.getInstance().preselectedStoresUuids)
                helper.confirmAllSelectedFilters(false)
                selectAllCheckbox.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_check_box_outline_blank_black_24dp
                    )
                )
        }
    }

    fun cleanFilters() {
        mListStoreAdapter.cleanFilters()
    }

    /**
     * Builds the list from the controller's filtered store list and wires pull-to-refresh, the
     * toolbar title and subtitle, and the select-all row views.
     */
    override fun initViews(view: View) {
        mLinearManager = LinearLayoutManager(activity)
        mLoadingView = binding.loadingLayout
        mSwipeContainer = binding.swipeActivityStoreList
        mRecyclerView = binding.recyclerView
        mRecyclerView.let { recycler ->
            recycler.layoutManager = mLinearManager
            recycler.addItemDecoration(
                DividerItemDecoration(
                    context,
                    mLinearManager!!.orientation
                )
            )
            mListStoreAdapter =
                StoreListAdapter(
                    neoCaldatoActivity,
                    (controller as TicketManagerController).realm,
                    mStoreRequestableController.getFilteredStoreList()
                )
            mListStoreAdapter.setShowDistanceLabel(true)
            setUpCacheLabelInAdapter()
            // Empty states are switched on only in search's onSuccess.
            mListStoreAdapter.canShowEmptyStates(false)
            recycler.adapter = mListStoreAdapter
        }
        // Pull to refresh, when online, clears the list, notifies the adapter, resets the request
        // indexes and searches with the saved parameters. Offline, it stops the spinner and shows
        // a retry snack bar. In the online case the spinner stops in search's callbacks.
        mSwipeContainer!!.setOnRefreshListener {
            mSwipeContainer!!.setRefreshing(true)
            if (NeoCaldatoApplication.isNetworkAvailable(context)) {
                mStoreRequestableController.getFilteredStoreList().clear()
                mListStoreAdapter.notifyDataSetChanged()
                mStoreRequestableController.resetStoreRequetsIndexes()
                search()
            }else{
                showNoInternetConnectionSnackBar()
                mSwipeContainer!!.isRefreshing = false
            }
        }

        /* ----------------------------------------------------------------
             TOOLBAR
           ---------------------------------------------------------------- */
        toolbar.findViewById<ImageView>(R.id.toolbar_expanded_subtitle_icon).visibility =
            View.GONE
        toolbarTitle = toolbar.findViewById(R.id.toolbar_expanded_title)
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_expanded_subtitle)
        toolbarTitle.text = getString(R.string.store_list)
        // Single mode has no count to show, so the subtitle starts hidden.
        toolbarSubtitle.visibility = if (singleModeSelection) View.GONE else View.VISIBLE
        toolbarSubtitle.setBackgroundColor(Color.TRANSPARENT)

        /* ----------------------------------------------------------------
             SELECT ALL BUTTON
           ---------------------------------------------------------------- */
        mSelectAllView = binding.selectAllButton.root
        mSelectAllLabelText = binding.selectAllButton.name
        mSelectAllSublabelText = binding.selectAllButton.address
        mIcon = binding.selectAllButton.pin
        selectAllCheckbox = binding.selectAllButton.checkbox
        fab = binding.floatingActionButton
    }

    /**
     * Sets the controller as StoreRequestable and the caller bundle from arguments; initViews and
     * search's onSuccess both read these.
     */
    override fun initData() {
        mStoreRequestableController = controller as StoreRequestable
        mCallerBundle = StoreView.BundleBuilder(arguments)
    }

    /**
     * Filters the adapter's items with the adapter's filter, keeping those matching every word of
     * the current query. This filtering occurs locally.
     */
    fun filterList() {
        // RecyclerView throws if notified during a layout pass, so the refresh is skipped at that
        // time.
        if (!mRecyclerView.isComputingLayout())
            mListStoreAdapter.notifyDataSetChanged2(mRecyclerView)

        // Splits on single spaces and drops only trailing empty strings, so "main st " gives
        // ["main", "st"] and an empty query gives no terms, leaving the adapter filter unapplied.
        // The terms go to the filter together, in one run.
        val terms = mQuery.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (terms.isNotEmpty()) {
            mListStoreAdapter.filter.filter(terms.joinToString(" "))
        }
        // The subclass hook runs even when the query gave no terms and no filter was applied.
        onListFiltered()
    }

    /**
     * Implement in subclasses. It´s called every time the list has been filtered
     */
    protected open fun onListFiltered() {

    }

    /**
     * The row is shown only in multiple mode with at least one item; single mode or 0 stores hides
     * it.
     */
    protected fun setSelectAllLabels(title: String, subtitle: String) {
        val moreThanZeroStores = mListStoreAdapter.totalItemCount > 0
        if (!singleModeSelection && moreThanZeroStores) {
            mSelectAllView.visibility = View.VISIBLE
            mSelectAllLabelText.text = title
            mSelectAllSublabelText.text = subtitle
        } else {
            mSelectAllView.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity does not implement TicketStoreNavigation, so only
        // such an activity can host this fragment.
        mNavigation = activity as TicketStoreNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and mMenu stays null.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Saves the menu for refreshSelectAll and updateFiltersItemOption, which leave it alone
        // until now, then refreshes both through initSelectAll.
        mMenu = menu
        mFiltersMenuitem = menu.findItem(R.id.item_ticket_manager_filters)
        initSelectAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTicketStoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy can be freed; using binding after this throws.
        _binding = null
    }

    /**
     * A tap clears select_all. In single mode it deselects the previous preselection in the
     * adapter and selects only this UUID. It then toggles the UUID in the controller and refreshes
     * the FAB, subtitle and filters item.
     */
    override fun onSelectStore(position: Int, uuid: String) {
        lastSelectedStore= mListStoreAdapter.getItem(position).getFiltrableName()
        if (select_all) {
            select_all = false
            selectAllCheckbox.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_check_box_outline_blank_black_24dp
                )
            )
        }

        if (singleModeSelection){
            val helper = TicketCreationHelper.getInstance()
            // Single mode keeps one store, so the helper's all-filters confirmation is turned off
            // before the adapter is reset to this UUID.
            helper.confirmAllSelectedFilters(false)
            val preselectedStores = helper.preselectedStoresUuids
            mListStoreAdapter.deselectAllStores(preselectedStores)
            mListStoreAdapter.selectAllStores(arrayListOf(uuid))
            mListStoreAdapter.notifyDataSetChanged2(mRecyclerView)
        }

        (controller as TicketManagerController).addOrRemoveIndividualStoreUUID(uuid)
        updateActionButton()
        updateToolbarSubtitle()
        updateFiltersItemOption()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIsLoadingList = false
        mIsSearchingFromApi = false
        // Paging: when scrolling is allowed and the end of the list is visible, the next page is
        // requested without resetting. Example: 20 items, first visible position 12 and 8 visible
        // rows give 12 + 8 = 20, which is at least 20, so search(false) runs.
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (mAllowSearchUsingScroll) {
                    val visibleItemCount = mLinearManager!!.childCount
                    val totalItemCount = mLinearManager!!.itemCount
                    val pastVisibleItems = mLinearManager!!.findFirstVisibleItemPosition()

                    if (!mIsLoadingList && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        mIsLoadingList = true
                        if (!mIsSearchingFromApi) {
                            NeoCaldatoApplication.logInfo("[StoreFragment] Searching by scroll...")
                            // mIsLoadingList is reset at once, so repeated scroll events are held
                            // back by mIsSearchingFromApi, which search sets before it sends a
                            // request.
                            mIsLoadingList = false
                            search(false)
                        }
                    }
                }
            }
        })

        val ticketHelper = TicketCreationHelper.getInstance()
        // The selection starts empty each time the view is created, so stores picked earlier in
        // the helper are dropped before the first search.
        ticketHelper.preselectedStoresUuids.clear()
        mSelectAllLabelText.text = requireContext().getString(R.string.select_all)
        val subtitle =
            if (ticketHelper.hasSelectedSomeFilters()) R.string.select_all_stores_from_filter else R.string.select_all_available_stores
        mSelectAllSublabelText.text = requireContext().getString(subtitle)
        mIcon.visibility = View.GONE
        mListStoreAdapter.setSingleMode(singleModeSelection)
        mListStoreAdapter.setClickOnSomeStore(this)
        // Adapter item changes feed back into refreshSelectAll, keeping the select-all row and
        // menu in step with the list.
        mListStoreAdapter.setUIChangeListenerWhenItemsChanges { listOfItemsEnabled ->
            refreshSelectAll(
                listOfItemsEnabled
            )
        }
        val btnSelectAll = view.findViewById<View>(R.id.select_all_button)
        btnSelectAll.setOnClickListener(View.OnClickListener {
            // Order matters: flip the flag, apply it to the adapter and helper, then refresh the
            // FAB and subtitle from the new state.
            select_all = !select_all
            applySelectAll()
            updateActionButton()
            updateToolbarSubtitle()
        })
        NeoCaldatoApplication.logInfo(
            "[TicketStoreFragment] "
                    + "Selected filters: " + ticketHelper.getAllSelectedFilters().size
                    + ", Selected stores: " + ticketHelper.preselectedStoresUuids.size
        )

        // Starts from an empty list and the first page, then fetches with forceStartFromBeggining
        // set to true.
        mStoreRequestableController.getFilteredStoreList().clear()
        mStoreRequestableController.resetStoreRequetsIndexes()
        search(true)
        // The FAB submits with isAuto false, so multiple mode asks for confirmation before
        // posting.
        fab.setOnClickListener(View.OnClickListener {
            submitStore()
        })
    }

    /**
     * Adds the cached stores to the filtered store list, skipping the ones already in it
     */
    fun retrieveInCacheStores() {
        for (store in mStoreRequestableController.getCachedStores()) {
            if (!mStoreRequestableController.getFilteredStoreList().contains(store)) {
                mStoreRequestableController.getFilteredStoreList().add(store)
            }
        }
        // This is also the fallback after an error and when offline, so it clears the request flag
        // before filtering locally.
        mIsSearchingFromApi = false
        filterList()
    }

    /**
     * Generates Java overloads for the default argument; passing no data makes search reuse
     * mainRequestableData.
     */
    @JvmOverloads
    fun search(forceStartFromBeggining: Boolean = false) {
        search(null, forceStartFromBeggining)
    }

    fun setAllowSearchUsingScroll(allowSearchUsingScroll: Boolean) {
        mAllowSearchUsingScroll = allowSearchUsingScroll
    }

    fun setLoadingView(visible: Boolean) {
        // INVISIBLE keeps the view's space, unlike the GONE set in search's callbacks.
        mLoadingView.setVisibility(if (visible) View.VISIBLE else View.INVISIBLE)
    }

    fun setQuery(query: String) {
        mQuery = query
    }

    fun setSearchViewActivated(activated: Boolean) {
        mSearchViewActivated = activated
    }

    fun setUpCacheLabelInAdapter() {
        mListStoreAdapter.setAsCachedStores(
            NeoCaldatoApplication.isNetworkAvailable(
                activity
            )
        )
    }

    /**
     * The filters item is hidden in single mode and while the controller uses the search view;
     * otherwise it is visible only when no store is selected.
     */
    fun updateFiltersItemOption() {
        if (singleModeSelection) {
            // mFiltersMenuitem is set in onCreateOptionsMenu, which runs this again; before the
            // menu exists (the store list can load first) there is no item to hide yet.
            mFiltersMenuitem?.setVisible(false)
            return
        } else if ((controller as TicketManagerController).isUsingSearchView) {
            mFiltersMenuitem?.setVisible(false)
        } else {
            val currentSelectedStores =
                (controller as TicketManagerController).hasSelectedSomeStores()
            mFiltersMenuitem?.setVisible(!currentSelectedStores)
        }
    }

    protected open fun initSelectAll() {
        // Reports whether the controller's local list has any items.
        refreshSelectAll((controller as TicketManagerController).countCurrentLocalListItems() > 0)
    }

    /**
     * Builds the request parameters, then starts a server request only if none is pending. Success
     * filters the response through the controller, filters locally and may auto-select. An error
     * shows a retry snack bar, or on HTTP 401 logs out and opens the login screen, then shows
     * cached stores. Offline goes straight to cached stores and a snack bar.
     */
    fun search(pData: RequestableData?, forceStartFromBeggining : Boolean) {
        var data = pData
        // Without data, the last mainRequestableData is reused, or a new one with default values is created.
        // Given data becomes the new mainRequestableData
        if (data == null) {
            data = mainRequestableData ?: RequestableData()
        } else {
            mainRequestableData = data
        }

        // Only the user´s own stores
        val userUuid = CurrentSession.getInstance().getUserUuid()
        // A null session UUID is sent as an empty string, so the users filter key is always set.
        data.putValue("filter[users][]", if (userUuid == null) "" else userUuid)

        // We add a search param to the request
        if (mQuery.isNotEmpty())
            data.putValue("searchFromServer", mQuery)

        // Before starting the process, let´s show loading more items in store list
        mListStoreAdapter.startLoadingMoreItems()

        // If it´s still not searching "in backend mode" we look for items
        if (!mIsSearchingFromApi) {
            // Set before the request and cleared in both callbacks; in the offline branch
            // retrieveInCacheStores clears it.
            mIsSearchingFromApi = true
            mLoadingView.setVisibility(View.VISIBLE)
            if (NeoCaldatoApplication.isNetworkAvailable(activity)) {
                mStoreRequestableController.setCustomStoresURL("stores")
                mStoreRequestableController.getStoreListFromServer(object :
                    NetworkManager.HTTPRequestListener<Filtrable> {
                    override fun onError(error: VolleyError?) {
                        mListStoreAdapter.stopLoadingMoreItems()
                        mListStoreAdapter.setUsingSearchView(false)
                        mListStoreAdapter.setAlreadyMadeApiSearch(true)
                        // Timeouts and other non-401 errors both show the same retry snack bar
                        // through mRetryListener.
                        if (error is TimeoutError) {
                            if (activity != null) {
                                DialogManager.showSnackBar(
                                    mSwipeContainer,
                                    activity!!.getString(R.string.seems_server_has_problems),
                                    activity!!.getString(R.string.retry),
                                    Snackbar.LENGTH_INDEFINITE, mRetryListener
                                )
                            }
                        } else {
                            if (error != null && error.networkResponse != null
                                && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                            ) {
                                Toast.makeText(
                                    activity,
                                    activity!!.getString(R.string.unauthorized), Toast.LENGTH_SHORT
                                ).show()
                                (controller as TicketManagerController).logoutFromSession()
                                (controller as TicketManagerController).goToActivity(
                                    LoginView::class.java, arguments, true
                                )
                                // Returning skips the cleanup below, so the loading view, spinner
                                // and flags stay as they are while the login screen opens.
                                return
                            } else {
                                if (activity != null) {
                                    DialogManager.showSnackBar(
                                        mSwipeContainer,
                                        activity!!.getString(R.string.seems_server_has_problems),
                                        activity!!.getString(R.string.retry),
                                        Snackbar.LENGTH_INDEFINITE, mRetryListener
                                    )
                                }
                            }
                        }
                        mLoadingView.setVisibility(View.GONE)
                        mSwipeContainer!!.setRefreshing(false)
                        mIsSearchingFromApi = false
                        mIsLoadingList = false
                        // After an error, the list is still filled from the cached stores.
                        retrieveInCacheStores()
                    }

                    override fun onSuccess(responseList: List<Filtrable>?) {
                        mListStoreAdapter.stopLoadingMoreItems()
                        mListStoreAdapter.canShowEmptyStates(true)
                        mListStoreAdapter.setUsingSearchView(false)
                        mListStoreAdapter.setAlreadyMadeApiSearch(true)

                        // The controller filters the response, excluding used stores if the caller bundle asks for it
                        mStoreRequestableController.filterAfterGetStoreListFromServer(
                            responseList,
                            mCallerBundle.getExcludeUsedStores()
                        )

                        // Once we have the response list, we filter it locally
                        filterList()
                        // Auto-selection and the store_data update run only when this is not the
                        // selected-stores variant.
                        if (!isSelectedStoreFragment)
                            checkStores()
                        mLoadingView.setVisibility(View.GONE)
                        mSwipeContainer!!.setRefreshing(false)
                        mIsSearchingFromApi = false
                        mIsLoadingList = false
                    }
                }, data, forceStartFromBeggining)
            } else {
                // Offline, the loading-more row is stopped and the cached stores are shown.
                mListStoreAdapter.stopLoadingMoreItems()
                retrieveInCacheStores()
                setLoadingView(false)
                showNoInternetConnectionSnackBar()
            }
        }
    }
}
