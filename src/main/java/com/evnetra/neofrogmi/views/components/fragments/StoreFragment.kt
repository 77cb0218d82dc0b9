/*
 * Shows a searchable, paged list of stores or sales stores that the controller supplies through
 * the StoreRequestable interface. It loads them from the server when a network is available and
 * falls back to cached stores otherwise. After each load, the controller's filtered list is
 * narrowed by the current query through the adapter's filter. Then either the user's click or a
 * controller callback sends the flow on to the next screen. initData must run before initViews,
 * and initViews before onViewCreated, because each reads lateinit fields the earlier one sets. The
 * mIsSearchingFromApi and mIsLoadingList flags keep server requests from overlapping.
 */
package com.evnetra.neofrogmi.views.components.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.google.android.material.snackbar.Snackbar
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.HomeController
import com.evnetra.neofrogmi.controllers.StoreController
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.sales.SalesStore
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.utils.interfaces.Filtrable
import com.evnetra.neofrogmi.utils.interfaces.OnGetStoreListCallback
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.utils.interfaces.StoreRequestable
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3
import com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.views.ExecutionPreviewView
import com.evnetra.neofrogmi.views.StoreView
import com.evnetra.neofrogmi.views.components.adapters.StoreListAdapter
import com.evnetra.neofrogmi.views.login.LoginView
import java.net.HttpURLConnection

/**
 * The controller is cast to StoreRequestable in initData, and to StoreController when a created
 * store must be shown, so T must implement them or those casts throw ClassCastException.
 */
open class StoreFragment<T : NeoCaldatoController> : NeoCaldatoFragment<T>() {

    //region references
    lateinit var mRecyclerView: RecyclerView
    /**
     * Nullable but always dereferenced with !!, so it must be set by initViews before any refresh
     * or search runs.
     */
    private var mSwipeContainer: SwipeRefreshLayout? = null
    lateinit var mListStoreAdapter: StoreListAdapter
    private var mLinearManager: LinearLayoutManager? = null
    lateinit var mStoreRequestableController: StoreRequestable
    /**
     * Made visible while a server request runs and hidden again when the request succeeds or
     * fails.
     */
    lateinit var mLoadingView: View
    //endregion

    private var mSearchViewActivated = false
    /**
     * Scroll paging stays off until setAllowSearchUsingScroll(true) is called.
     */
    private var mAllowSearchUsingScroll = false
    /**
     * Read with !! in search and filterList; setQuery only accepts non-null strings, so it never
     * becomes null after starting empty.
     */
    private var mQuery: String? = ""
    /**
     * Set by the scroll listener while a page load is pending, and cleared by the request
     * callbacks.
     */
    private var mIsLoadingList = false
    /**
     * Guards search so that only one server request is in flight at a time.
     */
    private var mIsSearchingFromApi = false

    /**
     * Built from the fragment arguments in initData; it decides created-store display, navigation
     * and exclusion of used stores.
     */
    lateinit var mCallerBundle: StoreView.BundleBuilder

    override fun initViews(currentView: View) {
        mLinearManager = LinearLayoutManager(activity)
        mLoadingView = currentView.findViewById(R.id.loading_layout)
        mSwipeContainer = currentView.findViewById(R.id.swipe_activity_store_list)
        mRecyclerView = currentView.findViewById(R.id.recycler_view)
        mRecyclerView.layoutManager = mLinearManager
        // LinearLayoutManager defaults to vertical, so the dividers go between rows.
        mRecyclerView.addItemDecoration(DividerItemDecoration(context, mLinearManager!!.orientation))

        // mStoreRequestableController is lateinit, so this line throws if initData has not run
        // yet.
        mListStoreAdapter = StoreListAdapter(this.neoCaldatoActivity, controller.realm, mStoreRequestableController.getFilteredStoreList())
        mListStoreAdapter.setShowDistanceLabel(true)
        setUpCacheLabelInAdapter()
        // Empty states stay hidden until the first successful server response turns them on.
        mListStoreAdapter.canShowEmptyStates(false)
        mRecyclerView.adapter = mListStoreAdapter

        // When the caller has just created a store, it is looked up by UUID, saved on the api key
        // model and appended to the filtered list, so it appears before any search finishes.
        if (mCallerBundle.showCreatedStoreBottomSheet) {
            val storeController = controller as StoreController
            val currentStore = storeController.getStoreModelByUUID(mCallerBundle.createdStoreUuid)
            controller.saveStoreOnApiKeyModel(currentStore)
            mStoreRequestableController.getFilteredStoreList().add(currentStore)
        }


        // A pull to refresh online empties the list and restarts the search from the first page;
        // offline it only shows the retry snackbar and stops the spinner.
        mSwipeContainer!!.setOnRefreshListener {
            mSwipeContainer!!.isRefreshing = true
            if (NeoCaldatoApplication.isNetworkAvailable(context)) {
                mStoreRequestableController.getFilteredStoreList().clear()
                mListStoreAdapter.notifyDataSetChanged()
                search(true)
            } else {
                showNoInternetConnectionSnackBar()
                mSwipeContainer!!.isRefreshing = false
            }
        }


    }

    /**
     * Must run before initViews, which reads both fields set here.
     */
    override fun initData() {
        mStoreRequestableController = controller as StoreRequestable
        mCallerBundle = StoreView.BundleBuilder(arguments)
    }


    /**
     * Builds a new object on each read, holding only the filter_by_user argument, if present,
     * under the key "filter[users][]"; scroll paging uses it.
     */
    private val requestableData: RequestableData
        get() {
            val requestableData: RequestableData = RequestableData()
            arguments?.let {
                val filterUser = it.getString("filter_by_user", null)
                if (filterUser != null) {
                    requestableData.putValue("filter[users][]", filterUser)
                }
            }
            return requestableData
        }

    /**
     * Retries with a plain search(), so the page position is not forced back to the start.
     */
    private val mRetryListener = View.OnClickListener {
        search()
    }

    /**
     * Four routes depend on startingPointIsFromStore and goDirectlyToExecution. Only the
     * store-start route with direct execution is asynchronous, through setUpExecutionTree's
     * callback; the store argument matters only in the store-start route without direct execution.
     */
    fun goToNextActivity(store: StoreModel? = null) {
        if (controller.startingPointIsFromStore()) {
            if (mCallerBundle.goDirectlyToExecution) {
                val currentPeriod = CurrentSession.getInstance().period
                // Throws if the session holds no period.
                val activityTree = currentPeriod!!.activity_tree

                controller.setUpExecutionTree(activityTree, object : HomeController.PostExecuteExecutionSetUp {
                    override fun onPostFinish() {
                        val executionTree = controller.createActivityExecutionTree()
                        // A null tree shows the missing-data dialog, but only while the fragment
                        // still has a context.
                        if (executionTree != null) {
                            if (executionTree.isTreeAnActivity) {
                                controller.goToActivity(ExecutionPreviewView::class.java, arguments, true)
                            } else {
                                controller.goToActivity(ExecutionView3::class.java, arguments, true)
                            }
                        } else if (context != null) {
                            DialogManager.showSimpleDialog(context!!, R.string.cpg_required_data_missing,
                                    R.string.cpg_required_data_missing_explanation).setPositiveButton(R.string.ok, null).create().show()
                        }
                    }

                    override fun onPostFinishError() {
                        if (context != null) {
                            DialogManager.showSimpleDialog(context!!, R.string.cpg_availabilities_missing, R.string.cpg_availabilities_missing_explanation).setPositiveButton(R.string.ok, null).create().show()
                        }
                    }
                })
            } else {
                // Only a clicked store passes a value here; the server and cache callbacks call
                // with none, so they never clear BUNDLE_DOWNLOAD_ACTIVITIES.
                if (store != null && store.was_created_by_phone) {
                    arguments?.putBoolean("BUNDLE_DOWNLOAD_ACTIVITIES", false)
                }
                // The destination class is read from the arguments by FlowManager, and the same
                // arguments are forwarded.
                controller.goToActivity(FlowManager.getBackClassFromBundle(arguments), arguments, true)
            }
        } else {
            if (mCallerBundle.goDirectlyToExecution) {
                // The tree is built synchronously here, and the controller's current api key
                // activity is then checked to pick the screen.
                controller.createActivityExecutionTree()
                if (controller.getCurrentApiKeyActivity().isTreeAnActivity) {
                    controller.goToActivity(ExecutionPreviewView::class.java, arguments, true)
                } else {
                    controller.goToActivity(ExecutionView3::class.java, arguments, true)
                }
            } else {
                // The only route that forwards no arguments.
                controller.goToActivity(ExecutionView3::class.java, null, true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_store, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every view creation so that flags left over from a previous view cannot block
        // new searches.
        mIsLoadingList = false
        mIsSearchingFromApi = false
        mListStoreAdapter.setOnItemClickListener { parent, view, position, id ->
            if (position < mListStoreAdapter.itemCount) {
                val clickedStore = mListStoreAdapter.getItem(position)
                // Throws if the adapter returns null for a position inside its count.
                mStoreRequestableController.onSelectStore(clickedStore!!)
                // A sales store is not a StoreModel: it goes on without one.
                goToNextActivity(clickedStore as? StoreModel)
                // The UUID is saved after navigation has already been requested.
                SharedPreferencesHelper(requireActivity()).writeInSharedPreferences(SessionManager.SHARED_PREFERENCES_STORE, clickedStore.getFiltrableUUID())
            }
        }

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Example: 10 visible rows starting at position 40 of 50 gives 10 + 40 >= 50, so the
            // next page loads. If a request is already running, mIsLoadingList stays true and
            // later scroll events are skipped until that request's callback clears it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads the next page once the end of the list becomes visible
                if (mAllowSearchUsingScroll) {
                    val visibleItemCount = mLinearManager!!.childCount
                    val totalItemCount = mLinearManager!!.itemCount
                    val firstVisibleItem = mLinearManager!!.findFirstVisibleItemPosition()

                    if (!mIsLoadingList && visibleItemCount + firstVisibleItem >= totalItemCount) {
                        mIsLoadingList = true
                        if (!mIsSearchingFromApi) {
                            NeoCaldatoApplication.logInfo("[StoreFragment] Searching by scroll...")
                            mIsLoadingList = false
                            // Uses the filter_by_user-only data and never forces a restart, unlike
                            // search(), which starts from the hosting StoreView's data.
                            search(requestableData, false)
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs at the end of every filterList call, whether or not a filter was applied; subclasses
     * can react to it.
     */
    protected open fun onFilterApplied() {

    }

    fun retrieveInCacheStores() {
        // contains compares with equals, so a cached store already in the list is not added twice.
        for (mCachedStore in mStoreRequestableController.getCachedStores()) {
            if (!mStoreRequestableController.getFilteredStoreList().contains(mCachedStore)) {
                mStoreRequestableController.getFilteredStoreList().add(mCachedStore)
            }
        }
        // Clears the flag set by search, which lets the offline path start new searches again.
        this.mIsSearchingFromApi = false
        mStoreRequestableController.onPostGetStoreListFromCache(object : OnGetStoreListCallback {
            override fun onSuccess() {
                // The first filtered item is saved as a StoreModel, or cast to SalesStore
                // otherwise, before moving on without a clicked store.
                val storeModel = mStoreRequestableController.getFilteredStoreList().get(0);
                if (storeModel is StoreModel) {
                    controller.saveStoreOnApiKeyModel(storeModel)
                } else {
                    controller.saveStoreOnApiKeyModel(storeModel as SalesStore)
                }

                goToNextActivity()
            }

        })
        // Runs right after the controller call, whatever that callback later does.
        filterList()
    }


    fun setUpCacheLabelInAdapter() {
        // Network availability is read only once, at this call, so the label does not follow later
        // connectivity changes.
        mListStoreAdapter.setAsCachedStores(NeoCaldatoApplication.isNetworkAvailable(activity))
    }


    @JvmOverloads
    fun search(forceStartFromBeggining: Boolean = false) {

        var requestableData: RequestableData = RequestableData()

        // When hosted by StoreView, the activity's own request data is the base, and the user
        // filter is then added to it.
        if  (activity is StoreView) {
            requestableData = (activity as StoreView).requestableData
        }

        arguments?.getString("filter_by_user", null)?.let {
            requestableData.putValue("filter[users][]", it)
        }


        search(requestableData, forceStartFromBeggining)
    }

    fun filterList() {
        // RecyclerView throws if an adapter is notified while it is computing layout, so the
        // notify is skipped in that case.
        if (!mRecyclerView.isComputingLayout)
            mListStoreAdapter.notifyDataSetChanged2(mRecyclerView)


        // The space-separated words, trailing empty tokens dropped, go to one filter run that keeps
        // the stores matching them all. "a b " yields "a" and "b", while an empty query yields no
        // filter call at all.
        val filters = mQuery!!.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (filters.isNotEmpty()) {
            mListStoreAdapter.filter.filter(filters.joinToString(" "))
        }
        onFilterApplied()
    }

    /**
     * A non-empty query is sent as "searchFromServer". The loading row starts before the in-flight
     * guard, so a dropped call relies on the running request's callback to stop it.
     */
    fun search(requestableData: RequestableData, forceStartFromBeggining: Boolean) {
        if (mQuery!!.isNotEmpty()) {
            requestableData.putValue("searchFromServer", mQuery!!)
        }

        mListStoreAdapter.startLoadingMoreItems()

        if (!mIsSearchingFromApi) {
            mIsSearchingFromApi = true
            mLoadingView.visibility = View.VISIBLE
            // Offline, the request is never made; cached stores are used and retrieveInCacheStores
            // clears mIsSearchingFromApi.
            if (NeoCaldatoApplication.isNetworkAvailable(activity)) {
                mStoreRequestableController.getStoreListFromServer(object : NetworkManager.HTTPRequestListener<Filtrable> {
                    override fun onSuccess(responseList: List<Filtrable>?) {
                        mListStoreAdapter.stopLoadingMoreItems()
                        mListStoreAdapter.canShowEmptyStates(true)
                        mListStoreAdapter.setUsingSearchView(false)
                        mListStoreAdapter.setAlreadyMadeApiSearch(true)
                        // The controller filters the response first, excluding used stores when
                        // the bundle asks, and filterList then applies the query on top.
                        mStoreRequestableController.filterAfterGetStoreListFromServer(responseList, mCallerBundle.getExcludeUsedStores())
                        filterList()
                        mLoadingView.visibility = View.GONE
                        mSwipeContainer!!.isRefreshing = false
                        mIsSearchingFromApi = false
                        mIsLoadingList = false
                        // The controller may finish the flow on its own by calling back onSuccess,
                        // which navigates without a clicked store.
                        if (responseList != null) {
                            mStoreRequestableController.onPostGetStoreListFromServer(responseList,
                                object : OnGetStoreListCallback {
                            override fun onSuccess() {
                                goToNextActivity()
                            }
                        })}
                    }

                    override fun onError(error: VolleyError?) {
                        mListStoreAdapter.stopLoadingMoreItems()
                        mListStoreAdapter.setUsingSearchView(false)
                        mListStoreAdapter.setAlreadyMadeApiSearch(true)

                        // A timeout and any error other than 401 both get the same indefinite
                        // retry snackbar, and then the cached stores are loaded.
                        if (error is TimeoutError) {
                            if (activity != null) {
                                DialogManager.showSnackBar(mSwipeContainer, activity!!.getString(R.string.seems_server_has_problems),
                                        activity!!.getString(R.string.retry), Snackbar.LENGTH_INDEFINITE, mRetryListener)
                            }
                        } else if (error!= null && error.networkResponse!= null && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            Toast.makeText(activity, activity!!.getString(R.string.unauthorized), Toast.LENGTH_SHORT).show()
                            controller.logoutFromSession()
                            controller.goToActivity(LoginView::class.java, arguments, true)
                            // A 401 logs out and opens the login screen, returning before the
                            // flags are reset and the cache fallback runs.
                            return
                        } else {
                            if (activity != null) {
                                DialogManager.showSnackBar(mSwipeContainer, activity!!.getString(R.string.seems_server_has_problems),
                                        activity!!.getString(R.string.retry), Snackbar.LENGTH_INDEFINITE, mRetryListener)
                            }
                        }
                        mLoadingView.visibility = View.GONE
                        mSwipeContainer!!.isRefreshing = false
                        mIsSearchingFromApi = false
                        mIsLoadingList = false
                        retrieveInCacheStores()
                    }
                }, requestableData, forceStartFromBeggining)
            } else {
                mListStoreAdapter.stopLoadingMoreItems()
                retrieveInCacheStores()
                // INVISIBLE here keeps the view's space, while the server path uses GONE.
                setLoadingView(false)
                showNoInternetConnectionSnackBar()
            }
        }
    }

    fun setAllowSearchUsingScroll(allowSearchUsingScroll: Boolean) {
        mAllowSearchUsingScroll = allowSearchUsingScroll
    }

    fun setSearchViewActivated(searchViewActivated: Boolean) {
        mSearchViewActivated = searchViewActivated
    }

    fun setQuery(query: String) {
        // Takes effect only on the next filterList or search call.
        mQuery = query
    }

    fun setAlreadyMadeApiSearch(searchingByApi: Boolean) {
        // Forwards straight to the adapter without touching this fragment's flags.
        mListStoreAdapter.setAlreadyMadeApiSearch(searchingByApi)
    }

    fun setLoadingView(loading: Boolean) {
        mLoadingView.visibility = if (loading) View.VISIBLE else View.INVISIBLE
    }

    private fun showNoInternetConnectionSnackBar() {
        // Fragment.getString needs an attached context, so nothing is shown once the fragment has
        // been detached.
        if (activity != null) {
            DialogManager.showSnackBar(mSwipeContainer, getString(R.string.no_internet_connection), getString(R.string.retry),
                    Snackbar.LENGTH_INDEFINITE, mRetryListener)
        }
    }

    /** Marks an Int that holds one of the SOURCE_ values below. */
    annotation class StoreSource

    companion object {
        /**
         * 0 and 1 are the two values the StoreSource annotation refers to.
         */
        val SOURCE_STORES = 0
        val SOURCE_SALES_STORES = 1

        val BUNDLE_SOURCE = "BUNDLE_SOURCE"
        val BUNDLE_HIDE_CREAT_STORE_OPTION = "BUNDLE_HIDE_CREAT_STORE_OPTION"
        val BUNDLE_REQUEST_ENDPOINT = "BUNDLE_REQUEST_ENDPOINT"
    }
}
