/*
 * Shows a store's sales product alerts in a sticky-header list, grouped by category or listed flat
 * depending on the "show_as" value in the "sales_filters" namespace. onCreate picks up the session
 * Realm helpers and decides whether a no-store or no-data empty state applies; onViewCreated
 * builds the download and empty-state helpers and then shows either that empty state or the stored
 * products. showData rebuilds the adapter, and setUpAdapter gives it click and paging callbacks
 * that fetch further pages through the controller. Typing in the search view filters the loaded
 * list locally, submitting queries the server, and losing focus rebuilds the full list. The
 * download button clears stored data and paging preferences, re-downloads everything and refreshes
 * the list on success.
 */
package com.evnetra.neofrogmi.views.components.fragments.sales

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.SalesController
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.helpers.sales.SalesHelper
import com.evnetra.neofrogmi.helpers.ui.DownloadDataLayoutHandler
import com.evnetra.neofrogmi.helpers.ui.EmptyStateManager
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.models.sales.SalesProductAlert
import com.evnetra.neofrogmi.support.StickyHeaderLayoutManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.HomeCPGActivitiesView
import com.evnetra.neofrogmi.views.HomeSalesView
import com.evnetra.neofrogmi.views.SalesAlertDetails
import com.evnetra.neofrogmi.views.StoreView
import com.evnetra.neofrogmi.views.components.adapters.sales.SalesAlertsByCategoriesAdapter
import com.evnetra.neofrogmi.views.components.fragments.StoreFragment
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmResults

/**
 * The SalesController type argument gives the typed controller used here for every server request,
 * data clear and navigation.
 */
class SalesAlertsFragment
    : NeoCaldatoFragment<SalesController>(), AppBarLayout.OnOffsetChangedListener {
    // Replaced by a new instance on every showData call, search submit and search focus loss, and
    // null until the first one is built, so calls on it go through the safe-call operator.
    var adapter: SalesAlertsByCategoriesAdapter? = null
    // Read from the arguments in onCreate, falling back to
    // ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY when the key is absent.
    private lateinit var treeFilter: String
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyStateLayoutHelper: EmptyStateManager
    private lateinit var downloadLayoutHelper: DownloadDataLayoutHandler
    private lateinit var searchView: SearchView
    private lateinit var searchMenuItem: MenuItem
    private lateinit var salesHelper: SalesHelper
    private lateinit var filters: ApiFilters
    // Last submitted search text, passed as the query for product paging; set to null on focus
    // loss so later pages are fetched unfiltered again.
    private var currentQuery: String? = null
    // Set when a query is submitted; while true, the global load-more fetches products even in
    // category mode, because search results are listed flat.
    private var isSearchingInApi: Boolean = false

    // Built once in onResume; it refreshes the adapter only while the fragment still has an
    // activity.
    private var mEventListener: RealmChangeListener<RealmResults<ActivityPeriod>>? = null
    private val mFilter = IntentFilter()

    // Computed once in onCreate; a missing sales store takes precedence over missing downloaded
    // data when onViewCreated picks the empty state.
    private var showStoreEmptyState: Boolean = false
    private var showNoDownloadedDataEmptyState: Boolean = false
    // Backing list for the adapter built on search submit; searchProductsInApi clears it first, so
    // each query starts from an empty list.
    private var apiSearchedAlerts: RealmList<SalesProductAlert> = RealmList()

    private var mCPGMode: Boolean = false
    private var topViewClickListener: (() -> Unit)? = null

    // Writes 1 to both category-page preferences, but downloadAllData(true) then resets the
    // current category page to 0, so only the total of 1 stays as written here.
    val onDownloadClickAction: () -> Unit = {
        this.enableDownloadingDataLayout()
        adapter?.isSearching = false
        SharedPreferencesHelper.saveSharedPreferenceValue("SHARED_PREFERENCE_TOTAL_CATEGORY_PAGES", 1L)
        SharedPreferencesHelper.saveSharedPreferenceValue("SHARED_PREFERENCE_CURRENT_CATEGORY_PAGE", 1L)
        downloadAllData(true)
        this.enableDownloadingDataLayout()
    }

    // Called from showData with the BUNDLE_DOWNLOAD_ACTIVITIES argument; its body only writes a
    // log line.
    private fun activitySync(forceToUpdate: Boolean) {
        NeoCaldatoApplication.logInfo("Updating tree List from servers")
    }

    // With clearOldData, the stored sales data and the product and category page counters are
    // wiped before downloading, so paging starts from page 0.
    private fun downloadAllData(clearOldData: Boolean) {
        if (clearOldData) {
            SharedPreferencesHelper.saveSharedPreferenceValue("SHARED_PREFERENCE_SALES_FORCE_START_FROM_PAGE_ONE", false)
            SharedPreferencesHelper.saveSharedPreferenceValue("SHARED_PREFERENCE_CURRENT_PRODUCTS_PAGE", 0L)
            SharedPreferencesHelper.saveSharedPreferenceValue("SHARED_PREFERENCE_CURRENT_CATEGORY_PAGE", 0L)
            controller.clearSalesData()
            this.recyclerView.visibility = View.VISIBLE
        }

        // Category mode downloads categories and then products and reports progress; product mode
        // downloads products only, without progress updates.
        if (isShowingAsCategories()) {
            controller.getCategoryAndProductsData(successListener = {
                context!!.let {
                    SalesHelper.Data.updateLastUpdateTime()
                    downloadLayoutHelper.hideProgressBar()
                    downloadLayoutHelper.showLastUpdateStatus()
                    downloadLayoutHelper.setProgressbarIndeterminated(false)

                    // Only the products of the current sales store, keyed by its internal_hash,
                    // decide between the no-products state and the list.
                    if (salesHelper.allProducts(controller.getCurrentSalesApiKeyStore().internal_hash).isEmpty()) {
                        this.recyclerView.visibility = View.GONE
                        emptyStateLayoutHelper.showLayout(true)
                        emptyStateLayoutHelper.title.text = getString(R.string.there_are_not_products)
                        emptyStateLayoutHelper.showButton(false)
                    } else {
                        this.showData()
                    }
                }
            }, errorListener = {
                downloadLayoutHelper.showErrorMessageOnStatus()
                downloadLayoutHelper.hideProgressBar()
            }, globalProgressListener = { loadedPages, lastNumberOfExpectedPages, type ->
                downloadLayoutHelper.setProgressbarIndeterminated(false)
                downloadLayoutHelper.updateProgress(loadedPages, lastNumberOfExpectedPages)

                // Phase 0 is the categories download
                if (type == 0)
                    downloadLayoutHelper.showDownloadingCategoriesMessageOnStatus()
                else
                    downloadLayoutHelper.showDownloadingActivityMessageOnStatus()
            })
        } else {
            // Same success handling as the category branch, except that the progress bar never
            // leaves indeterminate mode because no progress is reported.
            controller.getProductsFromServer(successListener = {
                downloadLayoutHelper.hideProgressBar()
                downloadLayoutHelper.showLastUpdateStatus()
                SalesHelper.Data.updateLastUpdateTime()

                if (salesHelper.allProducts(controller.getCurrentSalesApiKeyStore().internal_hash).isEmpty()) {
                    this.recyclerView.visibility = View.GONE
                    emptyStateLayoutHelper.showLayout(true)
                    emptyStateLayoutHelper.title.text = getString(R.string.there_are_not_products)
                    emptyStateLayoutHelper.showButton(false)
                } else {
                    this.showData()
                }
            }, onErrorListener = {
                downloadLayoutHelper.showErrorMessageOnStatus()
                downloadLayoutHelper.hideProgressBar()
            })
        }
    }

    // The bar stays indeterminate until the first progress callback, which turns it determinate;
    // for example, loadedPages 3 with 10 expected pages shows 3 of 10.
    private fun enableDownloadingDataLayout() {
        this.downloadLayoutHelper.showLayout()
        this.downloadLayoutHelper.showProgressBar()
        this.downloadLayoutHelper.showPreparingOnStatus()
        this.downloadLayoutHelper.setProgressbarIndeterminated(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    // salesHelper and filters must exist before showData or isShowingAsCategories run, and both
    // need a logged-in user's Realm, since the !! throws otherwise.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerIntervalTimeReceiver()
        setHasOptionsMenu(true)
        val userLoggedDatabase = SessionManager.getUserLoggedRealm()!!
        salesHelper = SalesHelper.getInstance(userLoggedDatabase)
        filters = ApiFilters.getInstance(userLoggedDatabase)
        filters.useNamespace("sales_filters")
        showStoreEmptyState = !getController().userHasSalesStoreSelected()
        showNoDownloadedDataEmptyState = !SalesHelper.Data.hasDataDownloaded()

        // The fragment must be created with an arguments bundle; arguments!! throws otherwise.
        treeFilter = arguments!!.getString("BUNDLE_TREE_FILTER", ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY)
        mCPGMode = arguments!!.getBoolean(HomeCPGActivitiesView.BUNDLE_CPG, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The menu must already contain home_sales_find; item!! throws when it is missing.
        val item = menu.findItem(R.id.home_sales_find)
        val searchManager = context!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchMenuItem = item!!

        this.searchView = searchMenuItem.actionView as SearchView
        this.searchView.setSearchableInfo(searchManager.getSearchableInfo((activity?.componentName)))
        this.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            // A flat, non-category adapter is bound to the emptied result list before the request
            // starts, so results are appended to it as they arrive; returning false leaves the
            // SearchView's default submit handling in place.
            override fun onQueryTextSubmit(query: String?): Boolean {
                currentQuery = query
                adapter = SalesAlertsByCategoriesAdapter(context!!, apiSearchedAlerts, false)
                this@SalesAlertsFragment.setUpAdapter()
                searchProductsInApi(query!!)
                downloadLayoutHelper.hideLayout()
                recyclerView.visibility = View.VISIBLE
                return false
            }

            // Runs on every keystroke and filters only what the current adapter already holds,
            // without any server call.
            override fun onQueryTextChange( newText: String?): Boolean {
                searchInternally(newText!!)
                return false
            }
        })

        this.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            // With no store picked there is no store to read products for; the empty state stays.
            if (showStoreEmptyState) return@setOnQueryTextFocusChangeListener
            // Losing focus drops the API search state and shows the full stored list again;
            // gaining focus hides the download bar so the search results take its space.
            if (!hasFocus) {
                currentQuery = null
                isSearchingInApi = false
                val alerts = salesHelper.allProducts(controller.getCurrentSalesApiKeyStore().internal_hash)
                val showingAsCategories = isShowingAsCategories()
                adapter = SalesAlertsByCategoriesAdapter(activity!!, alerts, showingAsCategories)
                recyclerView.visibility = View.VISIBLE
                emptyStateLayoutHelper.showLayout(false)
                downloadLayoutHelper.showLayout()
            } else {
                this.adapter?.setShowFooter(true)
                downloadLayoutHelper.hideLayout()
            }

            if (adapter?.filteredItemsAreEmpty() == true) {
                emptyStateLayoutHelper.showLayout(true)
            }

            adapter?.isSearching = !hasFocus
            // showData builds a new adapter from the current store's products and attaches the
            // paging and click callbacks to it.
            this.showData()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sales_home, null)
    }

    // The listener is created only once, so resuming again keeps the existing instance.
    override fun onResume() {
        super.onResume()
        if (mEventListener == null) {
            mEventListener = RealmChangeListener { _ ->
                if (activity != null)
                    adapter?.notifyDataSetChanged()
            }
        }
    }

    // The helpers must be built here before showData runs, because showData and the search
    // callbacks use them.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.recyclerView = view.findViewById(R.id.vTreesRecyclerView)
        this.emptyStateLayoutHelper = EmptyStateManager(context!!, view.findViewById(R.id.layoutEmptyState))
        this.downloadLayoutHelper = DownloadDataLayoutHandler(view.findViewById(R.id.downloadData), context!!)
        this.downloadLayoutHelper.showLastUpdateStatus()

        // This LinearLayoutManager only provides the orientation for the divider;
        // StickyHeaderLayoutManager lays out the rows.
        val layoutManager = LinearLayoutManager(activity)
        val dividerItemDecoration = DividerItemDecoration(context!!, layoutManager.orientation)
        this.recyclerView.layoutManager = StickyHeaderLayoutManager()
        this.recyclerView.setHasFixedSize(true)
        this.recyclerView.addItemDecoration(dividerItemDecoration)

        this.downloadLayoutHelper.onButtonClick = onDownloadClickAction
        // Cancelling stops the controller's current request and brings back the last-update status
        // line.
        this.downloadLayoutHelper.onCancel = {
            controller.cancelCurrentRequest()
            this.downloadLayoutHelper.showLastUpdateStatus()
        }

        if (showStoreEmptyState) {
            this.downloadLayoutHelper.hideLayout()
            this.emptyStateLayoutHelper.icon.setImageResource(R.drawable.ic_store_24dp)
            // Opens the store picker with store creation hidden, the sales store source and
            // HomeSalesView as the screen to return to.
            this.emptyStateLayoutHelper.buttonClickListener {
                val bundle = StoreView.BundleBuilder(arguments).setHideCreateStoreOption(true).setStoreSource(StoreFragment.SOURCE_SALES_STORES).setBackClass(HomeSalesView::class.java.simpleName).build()
                controller.goToActivity(StoreView::class.java, bundle, true)
            }

            this.recyclerView.visibility = View.GONE
        } else if (showNoDownloadedDataEmptyState) {
            this.downloadLayoutHelper.hideLayout()
            this.emptyStateLayoutHelper.icon.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.sales_graph))
            this.emptyStateLayoutHelper.setLayout(EmptyStateManager.Layout.noSalesData())

            // Starting the first download from this empty state hides it and shows the download
            // bar.
            this.emptyStateLayoutHelper.buttonClickListener {
                this.emptyStateLayoutHelper.showLayout(false)
                this.downloadLayoutHelper.showLayout()
                onDownloadClickAction()
            }
            this.recyclerView.visibility = View.GONE
        } else {
            this.showData()
        }

        val arguments = arguments
        // The flag is removed before downloading, so it triggers at most once for this arguments
        // bundle; in the empty-state paths adapter may still be null, and its footer calls then do
        // nothing.
        if (arguments != null && arguments.getBoolean(BUNDLE_SALES_FORCE_UPDATE)) {
            arguments.remove(BUNDLE_SALES_FORCE_UPDATE)
            this.emptyStateLayoutHelper.showLayout(false)
            this.downloadAllData(true)
            this.enableDownloadingDataLayout()
            this.recyclerView.visibility = View.VISIBLE
            this.adapter?.setFooterLoading(true)
            this.adapter?.setShowFooter(true)
        }
    }

    // Only the exact value "categories" selects category mode; any other value, or no value, means
    // the flat product list.
    private fun isShowingAsCategories(): Boolean {
        return this.filters.getStringFilterValue("show_as") == "categories"
    }

    private fun showData() {
        this.downloadLayoutHelper.showLayout()
        this.emptyStateLayoutHelper.showLayout(false)
        this.recyclerView.visibility = View.VISIBLE
        this.adapter = SalesAlertsByCategoriesAdapter(
                context!!,
                salesHelper.allProducts(controller.getCurrentSalesApiKeyStore().internal_hash),
                isShowingAsCategories()
        )
        this.setUpAdapter()

        // arguments!! requires a bundle; the flag is removed after the first read, so later calls
        // pass false.
        activitySync(arguments!!.getBoolean("BUNDLE_DOWNLOAD_ACTIVITIES", false))
        arguments?.remove("BUNDLE_DOWNLOAD_ACTIVITIES")
    }

    fun searchInternally(query: String) {
        adapter?.isSearching = true
        // The callback runs after filtering finishes; an empty result swaps the list for the
        // no-alerts state, and any match brings the list back.
        adapter?.filter?.filter(query) {
            downloadLayoutHelper.hideLayout()

            if (adapter!!.filteredItemsAreEmpty()) {
                this.emptyStateLayoutHelper.showLayout(true)
                this.emptyStateLayoutHelper.icon.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.sales_graph))
                this.emptyStateLayoutHelper.title.text = getString(R.string.no_sales_alerts_found)
                this.emptyStateLayoutHelper.subtitle.text = getString(R.string.try_using_other_term)
                recyclerView.visibility = View.GONE
            } else {
                this.emptyStateLayoutHelper.showLayout(false)
                recyclerView.visibility = View.VISIBLE
            }
        }
    }

    // Resets the search page counter to 0, then empties the list and adapter and shows the loading
    // footer while the request runs.
    private fun searchProductsInApi(query: String) {
        this.isSearchingInApi = true

        SharedPreferencesHelper.saveSharedPreferenceValue("SHARED_PREFERENCE_CURRENT_SEARCH_PRODUCTS_PAGE", 0L)
        // Exactly thirteen digits count as an EAN: "1234567890123" matches, while "123456789012"
        // (twelve digits) or "12345678901a3" does not.
        val isEan = query.matches("(\\d){13}".toRegex())

        this.apiSearchedAlerts.clear()
        adapter?.removeAll()

        this.emptyStateLayoutHelper.showLayout(false)
        adapter?.setFooterLoading(true)
        adapter?.setShowFooter(true)

        controller.getProductsFromServer({
            adapter?.setFooterLoading(false)
            if (it.size > 0) {
                // A single hit for an EAN opens its detail screen directly, then showData restores
                // the full stored list behind it.
                if (it.size == 1 && isEan) {
                    salesHelper.currentAlertProductAlert = it.first()
                    searchMenuItem.collapseActionView()
                    controller.goToActivity(SalesAlertDetails::class.java, null, false)
                    showData()
                } else {
                    // Other hits are added both to the backing list and to the adapter's unnamed
                    // section, which keeps the two in step for later filtering.
                    this.apiSearchedAlerts.addAll(it)
                    this.adapter?.addToSection(null, it)
                    recyclerView.visibility = View.VISIBLE
                }
            } else {
                this.emptyStateLayoutHelper.showLayout(true)
                this.emptyStateLayoutHelper.icon.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.sales_graph))
                this.emptyStateLayoutHelper.title.text = getString(R.string.no_sales_alerts_found)
                this.emptyStateLayoutHelper.subtitle.text = getString(R.string.try_using_other_term)
                recyclerView.visibility = View.GONE
            }

            this.adapter?.notifyAllSectionsDataSetChanged()
        }, {
            adapter?.setFooterLoading(false)
            adapter?.setShowFooter(false)
            adapter?.notifyAllSectionsDataSetChanged()

            this.emptyStateLayoutHelper.showLayout(true)
            this.emptyStateLayoutHelper.icon.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.wifi_black_108x108))
            this.emptyStateLayoutHelper.title.text = getString(R.string.finished_failed_label)
            this.emptyStateLayoutHelper.subtitle.text = getString(R.string.check_it_and_try_again)
        }, null, query, isEan)
    }

    // Must run after every new adapter is built, because the callbacks belong to the adapter
    // instance; it is attached to the RecyclerView last.
    private fun setUpAdapter() {
        adapter?.setShowFooter(true)

        adapter?.onItemClickListener = {
            salesHelper.currentAlertProductAlert = it
            controller.goToActivity(SalesAlertDetails::class.java, null, false)
        }

        // Loads further products of one category; finallyCallback is invoked on both success and
        // error.
        adapter?.setOnLoadMoreCategoryListener { category, finallyCallback ->
            controller.getProductsFromServer({
                adapter?.addToSection(category, it)
                finallyCallback()
            }, {
                finallyCallback()
            }, category, null, false)
        }

        // In category mode outside an API search the next categories page is fetched; otherwise
        // the next products page, filtered by currentQuery, which is null when no search is
        // active.
        adapter?.setOnLoadMore { finallyCallback ->
            if (this.isShowingAsCategories() && !this.isSearchingInApi) {
                controller.getCategoriesFromServer(successListener = { categories ->
                    adapter?.addToSection(categories)
                    finallyCallback.invoke()
                }, onErrorListener = {
                    finallyCallback.invoke()
                })
            } else {
                controller.getProductsFromServer({
                    adapter?.addToSection(null, it)
                    finallyCallback.invoke()
                }, {
                    finallyCallback.invoke()
                }, null, currentQuery, false)
            }
        }

        recyclerView.adapter = adapter
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

    }

    // BUNDLE_SALES_FORCE_UPDATE is the arguments key read once in onViewCreated; the categories
    // value equals the string isShowingAsCategories compares against.
    companion object {
        var BUNDLE_SALES_FORCE_UPDATE = "BUNDLE_SALES_FORCE_UPDATE"
        var BUNDLE_SALES_ALERT_SHOW_AS_PRODUCTS = "products"
        var BUNDLE_SALES_ALERT_SHOW_AS_CATEGORIES = "categories"
        var BUNDLE_SALES_ALERT_SHOW_AS = "BUNDLE_SALES_ALERT_SHOW_AS"
    }
}
