/*
 * Downloads sales data from the sales_action API (categories with their products, product alerts,
 * product details, the current activity tree and stores) and saves each response into Realm
 * through SalesHelper. Paging for categories, plain product lists and product searches is tracked
 * in shared preferences, and a category's product paging is tracked on the SalesCategory itself,
 * so each call asks for the next page and a successful response moves the counter forward.
 * getCategoryAndProductsData runs the category download and then the activity download, keeping
 * the active request in currentRequest so cancelCurrentRequest can stop it. Product executions are
 * built locally by cloning one screen of the sales template activity tree into a new execution
 * tree.
 */
package com.evnetra.neofrogmi.controllers

import android.content.Context
import android.net.Uri
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.helpers.sales.SalesHelper
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.sales.SalesCategory
import com.evnetra.neofrogmi.models.sales.SalesProductAlert
import com.evnetra.neofrogmi.models.sales.SalesStore
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.interfaces.Filtrable
import com.evnetra.neofrogmi.utils.interfaces.OnGetStoreListCallback
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.Realm
import io.realm.Sort
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

class SalesController(context: Context) : StoreController(context) {
    private val networkManager: NetworkManager = NetworkManager(context)
    /**
     * The helper is bound to this controller's Realm, so everything it saves lands in the same
     * Realm that the queries and transactions below use.
     */
    private val salesHelper: SalesHelper = SalesHelper.getInstance(getRealm())
    /**
     * Holds only the most recent request assigned by getCategoryAndProductsData, so
     * cancelCurrentRequest can cancel just that one.
     */
    var currentRequest: JsonObjectRequest? = null

    /**
     * Set by the success callback of getActivityFromServer; reading it before that callback has
     * run throws because it is lateinit.
     */
    lateinit var currentActivityTree: ActivityTreeModel

    /**
     * Both deletes run in one transaction, so categories and product alerts are cleared together
     * or not at all; stores and activity trees are left in place.
     */
    fun clearSalesData(){
        getRealm().executeTransaction{
            getRealm().delete(SalesCategory::class.java)
            getRealm().delete(SalesProductAlert::class.java)
        }
    }

    /**
     * Because activityTreeIsNewer returns true, every response is saved through salesHelper and
     * becomes currentActivityTree before successListener receives it.
     */
    fun getActivityFromServer(successListener: (ActivityTreeModel) -> Unit = {}, errorListener: (Exception) -> Unit = {}): JsonObjectRequest? {

        val uriBuilder = Uri.parse(NeoCaldatoApplication.getApiUrl() + "/sales_action/activities/current").buildUpon()

        return networkManager.HTTPJSONRequest(Request.Method.GET, uriBuilder.toString(), null, { activityTreeJSON ->
            NeoCaldatoApplication.logInfo("[SalesController] Getting Activity from $uriBuilder")
            currentActivityTree = if (activityTreeIsNewer(activityTreeJSON)) {
                salesHelper.saveActivityFromJSON(context, activityTreeJSON)
            } else {
                currentActivityTree
            }

            successListener(currentActivityTree)
        }, { error -> errorListener(error) })
    }

    /**
     * Pairs a saved category with the product alerts saved from that category's embedded
     * "products" array.
     */
    data class CategoryProducts(val category : SalesCategory, val productAlerts : ArrayList<SalesProductAlert>?)
    /**
     * Each call fetches the next category page, adds what it saves to categoryProducts and passes
     * that same list on. When the stored page is already past the stored total, no request is made
     * and null is returned, so the success listener never fires.
     */
    fun getCategoriesFromServer(successListener: (ArrayList<CategoryProducts>) -> Unit, onErrorListener: (Exception) -> Unit = {}, categoryProducts: ArrayList<CategoryProducts> = ArrayList()): JsonObjectRequest? {

        // With no stored values the current page defaults to 0 and the total to 1, so the first
        // call asks for page 1. Example: current 2 and total 3 ask for page 3, while current 3 and
        // total 3 give 4 > 3 and no request.
        var newPage = SharedPreferencesHelper.getSharedPreferenceValue(SHARED_PREFERENCE_CURRENT_CATEGORY_PAGE, 0L) + 1
        if (newPage <= SharedPreferencesHelper.getSharedPreferenceValue(SHARED_PREFERENCE_TOTAL_CATEGORY_PAGES, 1L)) {
            val uriBuilder = Uri.parse(NeoCaldatoApplication.getApiUrl() + "/sales_action/categories").buildUpon()
            uriBuilder.appendQueryParameter("page", newPage.toString())
            uriBuilder.appendQueryParameter("per_page", "5")
            uriBuilder.appendQueryParameter("filters[transaction_date]", getCurrentTransactionDate())
            uriBuilder.appendQueryParameter("filters[store_hash]", getCurrentSalesApiKeyStore().internal_hash)

            uriBuilder.appendQueryParameter("expand", "products")

            val apiFilters = ApiFilters.getInstance(SessionManager.getUserLoggedRealm()!!).useNamespace("sales_filters")

            for (alertType in apiFilters.getFilterListValues("alert_type")) {
                uriBuilder.appendQueryParameter("filters[priority_alert][]", alertType)
            }

            val sortBy = apiFilters.getStringFilterValue("sort_by")
            // Sort parameters are sent only when a sort field is set. The direction is read from
            // the filter stored under the field's own name.
            if (sortBy.isNotBlank()) {
                uriBuilder.appendQueryParameter("sorting[][field]", sortBy)
                uriBuilder.appendQueryParameter("sorting[][dir]", apiFilters.getStringFilterValue(sortBy))
            }

            return networkManager.HTTPJSONRequest(Request.Method.GET, uriBuilder.toString(), null, { responseJSON ->
                val metadata = NetworkManager.MetadataManager(responseJSON)
                NeoCaldatoApplication.logInfo("[SalesController] Getting categories from $uriBuilder")

                val categoriesJSONArray = responseJSON.getJSONArray("categories")

                // All categories and products of the page are written in one transaction. A
                // category that saveCategoryFromJSON returns as null is skipped together with its
                // products.
                getRealm().executeTransaction {
                    for (i in 0 until categoriesJSONArray.length()) {
                        val categoryObject = categoriesJSONArray.getJSONObject(i)
                        val productsJSON = categoryObject.getJSONArray("products")
                        val category = salesHelper.saveCategoryFromJSON(categoryObject, getCurrentSalesApiKeyStore().getFiltrableUUID())
                        if (category != null) {
                            val products = salesHelper.saveProductsFromJSON(productsJSON, getCurrentSalesApiKeyStore().internal_hash)
                            categoryProducts.add(CategoryProducts(category, products))
                        }
                    }
                }
                successListener(categoryProducts)

                // The page counters are saved only after the listener runs, and only on success,
                // so a failed request leaves the same page to be asked for again.
                SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCE_TOTAL_CATEGORY_PAGES, metadata.numPages.toLong())

                SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCE_CURRENT_CATEGORY_PAGE, newPage)

            }, { error -> onErrorListener(error) })
        }

        return null
    }

    fun getCurrentTransactionDate(): String {
        return ""
    }

    /**
     * The request mode is picked in order. A non-null query means a search, which uses the search
     * page counter and an ean or term filter. Otherwise a category pages through that category's
     * own counter. With neither, the general product page counter is used.
     */
    fun getProductsFromServer(successListener: (ArrayList<SalesProductAlert>) -> Unit, onErrorListener: (Exception) -> Unit = {}, category: SalesCategory? = null, query: String? = null, isEAN : Boolean = false): JsonObjectRequest? {
        var newPage = 0L
        var isSearch = false
        val uriBuilder = Uri.parse(NeoCaldatoApplication.getApiUrl() + "/sales_action/products").buildUpon()

        if (query != null){
            newPage = (SharedPreferencesHelper.getSharedPreferenceValue(SHARED_PREFERENCE_CURRENT_SEARCH_PRODUCTS_PAGE, 0L) + 1)
            uriBuilder.appendQueryParameter("page", newPage.toString())
            isSearch = true
        }else if (category != null) {
            // Category paging reads serverCurrentProductsPage. Example: a category at page 2 asks
            // for page 3, and the counter is raised to 3 only after a successful response.
            uriBuilder.appendQueryParameter("page", (category.serverCurrentProductsPage + 1).toString())
            uriBuilder.appendQueryParameter("filters[category_hash]", category.internal_hash.toString())
            newPage =  (category.serverCurrentProductsPage + 1).toLong()
        }else {
            newPage = (SharedPreferencesHelper.getSharedPreferenceValue(SHARED_PREFERENCE_CURRENT_PRODUCTS_PAGE, 0L) + 1)
            uriBuilder.appendQueryParameter("page", newPage.toString())
        }

        // Alert-type and sort filters apply only outside searches. Unlike the category request,
        // the sort field and direction are added here even when sort_by is blank.
        if (!isSearch) {
            val apiFilters = ApiFilters.getInstance(SessionManager.getUserLoggedRealm()!!).useNamespace("sales_filters")

            for (alertType in apiFilters.getFilterListValues("alert_type")) {
                uriBuilder.appendQueryParameter("filters[priority_alert][]", alertType)
            }

            val sortBy = apiFilters.getStringFilterValue("sort_by")
            uriBuilder.appendQueryParameter("sorting[][field]", sortBy)
            uriBuilder.appendQueryParameter("sorting[][dir]", apiFilters.getStringFilterValue(sortBy))

        } else {
            if (isEAN){
                uriBuilder.appendQueryParameter("filters[ean]", query)
            }else {
                uriBuilder.appendQueryParameter("filters[term]", query)
            }
        }

        uriBuilder.appendQueryParameter("filters[transaction_date]", getCurrentTransactionDate())
        uriBuilder.appendQueryParameter("filters[store_hash]", getCurrentSalesApiKeyStore().internal_hash.toString())

        uriBuilder.appendQueryParameter("per_page", TOTAL_PRODUCTS_PER_PAGE.toString())


        return networkManager.HTTPJSONRequest(Request.Method.GET, uriBuilder.toString(), null, { responseJSON ->
            NeoCaldatoApplication.logInfo("[SalesController] Getting products-alerts from $uriBuilder")
            // The successListener runs inside this transaction, and the category's page counter
            // and total pages are updated in the same transaction.
            getRealm().executeTransaction{
                successListener(salesHelper.saveProductsFromJSON(responseJSON.getJSONArray("products"), getCurrentSalesApiKeyStore().internal_hash))
                if (category != null) {
                    category.serverCurrentProductsPage = category.serverCurrentProductsPage + 1
                    val metadataManager = NetworkManager.MetadataManager(responseJSON)
                    category.serverTotalProductsPages = metadataManager.numPages
                }
            }

            val responseMetadata = NetworkManager.MetadataManager(responseJSON)
            // Shared-preference counters are updated only for the two modes without a category,
            // each under its own keys, so searching does not disturb plain list paging.
            if (category == null && !isSearch) {
                SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCE_CURRENT_PRODUCTS_PAGE, newPage)
                SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCE_TOTAL_PRODUCTS_PAGES, responseMetadata.numPages.toLong())
            } else if (category == null && isSearch) {
                SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCE_CURRENT_SEARCH_PRODUCTS_PAGE, newPage)
                SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCE_TOTAL_SEARCH_PRODUCTS_PAGE, responseMetadata.numPages.toLong())
            }

        }, { error -> onErrorListener(error) })
    }

    /**
     * The product's internal_hash is added as an extra path segment, so the request goes to
     * /sales_action/products/<hash> with store and date filters.
     */
    fun getProductDetailsFromServer(productAlert: SalesProductAlert, successListener: (SalesProductAlert) -> Unit = {}, errorListener: (Exception) -> Unit = {}): JsonObjectRequest? {

        val uriBuilder = Uri.parse(NeoCaldatoApplication.getApiUrl() + "/sales_action/products").buildUpon()
        uriBuilder.appendEncodedPath(productAlert.internal_hash.toString())
        uriBuilder.appendQueryParameter("filters[store_hash]", getCurrentSalesApiKeyStore().internal_hash.toString())
        uriBuilder.appendQueryParameter("filters[transaction_date]", getCurrentTransactionDate())


        return networkManager.HTTPJSONRequest(Request.Method.GET, uriBuilder.toString(), null, { responseJSON ->
            NeoCaldatoApplication.logInfo("[SalesController] Getting products-alerts details from $uriBuilder")
            // saveProductDetailsFromJSON receives the passed productAlert together with the
            // response, and its result is what successListener gets.
            successListener(salesHelper.saveProductDetailsFromJSON(productAlert, responseJSON))
        }, { error -> errorListener(error) })
    }

    /**
     * The activity tree request is started only from inside the category success callback, so the
     * two downloads run one after the other. Each request replaces currentRequest as it starts.
     */
    fun getCategoryAndProductsData(successListener: () -> Unit, errorListener: (Exception) -> Unit, globalProgressListener: (pos : Int, total : Int, maxPerRequest : Int) -> Unit) {
        var totalRequestsCount = 0
        var currentRequestsCount = 0

        currentRequest = getCategoriesFromServer({ categoryProducts ->

            currentRequestsCount++

            currentRequest = getActivityFromServer({
                // The downloaded tree is also handed to salesHelper before progress is reported
                // and successListener is called.
                salesHelper.activityTree = it
                // The post-increment reports the count from before this step as the position and
                // then raises it.
                globalProgressListener(currentRequestsCount++, totalRequestsCount, 1)
                successListener()
            }, errorListener)
        }, errorListener)
    }

    /**
     * An execution matches a product when its execution_remote_uuid equals the product's hash and
     * its execution_uuid is non-empty. That second condition keeps the template tree, whose
     * execution_uuid is empty, out of the results.
     */
    fun getExecution(productAlert: SalesProductAlert): ActivityTreeModel? {
        return getRealm().where(ActivityTreeModel::class.java)
                .equalTo("tree_type", ActivityTreeModel.ACTIVITY_CLASS_SALES)
                .equalTo("execution_remote_uuid", productAlert.hash)
                .isNotEmpty("execution_uuid")
                .findFirst()
    }

    fun hasExecution(productAlert: SalesProductAlert): Boolean {
        return getExecution(productAlert) != null
    }

    // Sales activity tree that is not an execution
    private fun getActivityTreeModel(): ActivityTreeModel? {
        return getRealm().where(ActivityTreeModel::class.java)
                .equalTo("tree_type", ActivityTreeModel.ACTIVITY_CLASS_SALES)
                .isEmpty("execution_uuid")
                .findFirst()
    }

    /**
     * Builds the execution inside a manually opened transaction. Any exception, including the !!
     * checks below, cancels the open transaction and is rethrown to the caller.
     */
    fun createProductExecution(productAlert: SalesProductAlert): ActivityTreeModel {
        getRealm().beginTransaction()
        try {
        val activity = getActivityTreeModel()

        val executionHash = UUID.randomUUID().toString()
        val treeManager = ActivityTreeManager(getRealm())
        val execution = treeManager.createExecutionHeader(activity, executionHash)

        // A null priority_alert is treated as 0. If no AlertTypeAndValue entry has that value, the
        // !! throws and the transaction is cancelled.
        val alertPriority = SalesProductAlert.Companion.AlertTypeAndValue.values().find { it.value == (productAlert.priority_alert ?: 0) }!!.value.toString()
        val templateOrder = salesHelper.getScreenAlertTypeTitle(productAlert)

        execution.execution_remote_uuid = productAlert.hash
        execution.salesStore = getCurrentSalesApiKeyStore()

        // The template screen is the one whose order equals the value returned by
        // getScreenAlertTypeTitle. It is cloned under the new execution_uuid, so the template tree
        // keeps its own screen.
        val templateScreen = activity!!.screens.find { it.order == templateOrder }!!
        execution.screens.add(treeManager.clonePage(getRealm(), templateScreen, execution.execution_uuid))

        // The store hash, breakage hash and alert priority are written as key/value entries,
        // starting from the template screen's additional info, and the result is assigned to the
        // execution's first screen.
        val helper = AdditionalInfoHelper(templateScreen)
        helper.putKeyValue(ScreenModel.ADDITIONAL_INFO_SALES_STORE_HASH, productAlert.store_hash)
        helper.putKeyValue(ScreenModel.ADDITIONAL_INFO_SALES_BREAKAGE_HASH, productAlert.breakage_hash)
        helper.putKeyValue(ScreenModel.ADDITIONAL_INFO_SALES_PRIORITY_ALERT, alertPriority)

        execution.screens[0]?.additional_info = helper.getAdditionalInfo()

        getRealm().commitTransaction()
        return execution
        } catch (e: Exception) {
            if (getRealm().isInTransaction) getRealm().cancelTransaction()
            throw e
        }
    }

    // Every downloaded activity tree is treated as newer
    private fun activityTreeIsNewer(activityTreeJson: JSONObject): Boolean {
        return true
    }

    /**
     * Cancels only the request currently held. Calling it when currentRequest is null does
     * nothing.
     */
    fun cancelCurrentRequest() {
        currentRequest?.cancel()
    }

    override fun setCustomStoresURL(url: String) {
        TODO("Not yet implemented")
    }

    /**
     * Store paging keeps separate counters for search and for plain listing. A new search term
     * resets both page counters to 1. A total of 0 means no X-Total-Pages header has been read
     * yet, so requests continue until a total is known.
     */
    override fun getStoreListFromServer(listener: NetworkManager.HTTPRequestListener<Filtrable>, data: RequestableData, forceStartFromBeggining: Boolean): Int {
        val searchFromServer = data.getStringValue("searchFromServer")

        val results = ArrayList<Filtrable>()

        val isSearch = searchFromServer != null && searchFromServer.isNotEmpty()

        if (isSearch) {
            if (searchFromServer != searchTerm) {
                searchTerm = searchFromServer
                searchStorePage = 1
                storePage = 1
            }

            // Once the page counter is past a known total, the listener gets an empty list and no
            // request is made. Example: with a total of 3, page counter 4 ends here.
            if (searchStorePage > searchTotalPages && searchTotalPages > 0) {
                listener.onSuccess(results)
                return searchStorePage
            }
        } else {
            if (storePage > totalPages && totalPages > 0) {
                listener.onSuccess(results)
                return searchStorePage
            }
        }

        val builder = Uri.parse(NeoCaldatoApplication.getApiUrl()).buildUpon()
        builder.appendEncodedPath("sales_action")
        builder.appendEncodedPath("stores")
        builder.appendQueryParameter("filters[transaction_date]", getCurrentTransactionDate())

        // The page number is sent and then advanced by the post-increment. Example: storePage 1
        // sends page=1, leaves storePage at 2, and 2 is returned at the end.
        if (isSearch) {
            builder.appendQueryParameter("term", searchFromServer)
            builder.appendQueryParameter("page", "" + searchStorePage++)
        } else {
            // Only the plain listing sends per_page; search requests leave the page size to the
            // server.
            builder.appendQueryParameter("per_page", STORES_PER_PAGE.toString())
            builder.appendQueryParameter("page", "" + storePage++)
        }

        NeoCaldatoApplication.logInfo("[SalesController] Requesting: $builder")

        // The X-Total-Pages response header sets the total for whichever mode made this request,
        // and the stop checks above use that total on later calls.
        this.HTTPJSONRequest(Request.Method.GET, builder.toString(), null, object : NetworkManager.HTTPRequestHeaderResponseListener {
            override fun onHeaderReceived(response: NetworkResponse) {
                NeoCaldatoApplication.logInfo("" + response)
                if (isSearch) {
                    if (response.headers!!.containsKey("X-Total-Pages")) {
                        searchTotalPages = Integer.parseInt(response.headers!!["X-Total-Pages"]!!)
                    }
                } else {
                    if (response.headers!!.containsKey("X-Total-Pages")) {
                        totalPages = Integer.parseInt(response.headers!!["X-Total-Pages"]!!)
                    }
                }
            }
        }, Response.Listener { response ->
            try {
                // Stores already in the results list are not added a second time, as checked by
                // contains. A JSON parsing failure is reported through listener.onError wrapped in
                // a VolleyError.
                for (sav in salesHelper.saveStoresFromJSON(response)) {
                    if (!results.contains(sav)) {
                        results.add(sav)
                    }
                }
                listener.onSuccess(results)
            } catch (e: JSONException) {
                e.printStackTrace()
                listener.onError(VolleyError(e.message))
            }
        }, Response.ErrorListener { error -> listener.onError(error) })

        return if (isSearch) {
            searchStorePage
        } else {
            storePage
        }
    }

    override fun onPostGetStoreListFromServer(responseList: List<Filtrable>, callback: OnGetStoreListCallback) {}

    override fun getCachedStores(): List<Filtrable> {
        return super.getCachedStores()
    }

    override fun findStoresByUuids(realm: Realm, availableStoreUuids: ArrayList<String>): ArrayList<Filtrable> {
        // Returns only the SalesStore rows whose uuid is in the given list, nearest first by
        // ascending distance.
        return ArrayList<Filtrable>(realm.where(SalesStore::class.java).`in`("uuid", availableStoreUuids.toTypedArray()).sort("distance", Sort.ASCENDING).findAll())
    }

    override fun findAllStoresByDistance(realm: Realm): ArrayList<Filtrable> {
        // Returns every SalesStore row with no sort applied to the query.
        return ArrayList<Filtrable>(realm.where(SalesStore::class.java).findAll())
    }

    /**
     * Raises the force-start-from-page-one flag before saving the store. The cast throws if the
     * selected store is not a SalesStore.
     */
    override fun onSelectStore(store: Filtrable) {
        SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCE_SALES_FORCE_START_FROM_PAGE_ONE, true)
        saveStoreOnApiKeyModel(store as SalesStore)
    }

    companion object {
        /**
         * Page size sent as per_page for non-search store listing.
         */
        const val STORES_PER_PAGE = 15
        /**
         * Page size sent as per_page for every product list request.
         */
        const val TOTAL_PRODUCTS_PER_PAGE = 10

        /**
         * Shared-preference keys for the category, product and search page counters and their page
         * totals, plus the flag set when a store is selected.
         */
        const val SHARED_PREFERENCE_CURRENT_CATEGORY_PAGE = "SHARED_PREFERENCE_CURRENT_CATEGORY_PAGE"
        const val SHARED_PREFERENCE_TOTAL_CATEGORY_PAGES = "SHARED_PREFERENCE_TOTAL_CATEGORY_PAGES"
        const val SHARED_PREFERENCE_CURRENT_PRODUCTS_PAGE = "SHARED_PREFERENCE_CURRENT_PRODUCTS_PAGE"
        const val SHARED_PREFERENCE_TOTAL_PRODUCTS_PAGES = "SHARED_PREFERENCE_TOTAL_PRODUCTS_PAGES"
        const val SHARED_PREFERENCE_CURRENT_SEARCH_PRODUCTS_PAGE = "SHARED_PREFERENCE_CURRENT_SEARCH_PRODUCTS_PAGE"
        const val SHARED_PREFERENCE_TOTAL_SEARCH_PRODUCTS_PAGE = "SHARED_PREFERENCE_TOTAL_SEARCH_PRODUCTS_PAGE"
        const val SHARED_PREFERENCE_SALES_FORCE_START_FROM_PAGE_ONE = "SHARED_PREFERENCE_SALES_FORCE_START_FROM_PAGE_ONE"

        const val DOWNLOAD_TYPE_CATEGORY = 0
        const val DOWNLOAD_TYPE_ACTIVITY = 1
    }
}
