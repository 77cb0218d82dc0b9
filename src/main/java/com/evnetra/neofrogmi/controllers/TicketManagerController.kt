/*
 * Fetches ticket manager data from a REST API, stores it in the user's Realm, and sends ticket
 * changes back. Each request method builds a URL from NeoCaldatoApplication.apiUrl or baseUrl and
 * sends it through the inherited HTTPJSONRequest with Volley listeners. Success handlers write
 * tickets, priorities, accountable areas and zone, brand or store trees inside Realm transactions,
 * then notify a TicketRequestListener. Tickets form a three-level tree (grouped by definition,
 * grouped by store, single), and each level is fetched with its parent passed in. Store selections
 * and the bulk process uuid live in the TicketCreationHelper singleton, and the selected ticket
 * lives in a companion field shared by every instance.
 */
package com.evnetra.neofrogmi.controllers

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.JSONManager
import com.evnetra.neofrogmi.helpers.ModelManager
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketCreationHelper
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.models.NestedData
import com.evnetra.neofrogmi.models.others.CountableMetadataModel
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel
import com.evnetra.neofrogmi.models.ticketmanager.PriorityModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketStore
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.utils.interfaces.Filtrable
import com.evnetra.neofrogmi.utils.interfaces.OnGetStoreListCallback
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.utils.interfaces.StoreRequestable
import com.evnetra.neofrogmi.utils.ticketmanager.TicketManagerUtils
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.data.CloudManager
import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO
import com.evnetra.neofrogmi.v2.data.interfaces.UploadListener
import com.evnetra.neofrogmi.v2.data.models.CloudError
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.data.repositories.S3CloudRepository
import com.evnetra.neofrogmi.v2.premvvmarchitecture.CloudEventBuilder
import com.evnetra.neofrogmi.views.TicketStoreDeletion
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo
import com.evnetra.neofrogmi.views.login.LoginView
import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import java.io.File
import java.net.HttpURLConnection
import java.net.URLDecoder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.UUID
import java.util.stream.Collectors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Open so that SelectedStoresController can swap the cached-store and server-store sources. It
 * implements the StoreRequestable callbacks that drive store lists, paging and local filtering.
 */
open class TicketManagerController(context: Context) : NeoCaldatoController(context),
    StoreRequestable {
    /**
     * A value of 1 makes getNestedDataFromServer add the current user's uuid as a filter. The same
     * value is passed to createZonesAndBrands as the source bit mask for the imported rows.
     */
    open var sourceType: Int = 0

    /**
     * Holds the last server search term that getStoreListFromServer saw, so it can tell when the
     * term has changed.
     */
    private var mLastSearchTerm = ""
    /**
     * Backs getFilteredStoreList, which returns this list itself and not a copy.
     * filterWithSelectedZonesAndBrands clears and refills it; setFilteredStoreList only appends
     * entries it does not already hold.
     */
    private val mLocalStoreList: ArrayList<Filtrable> = ArrayList()
    /**
     * Paired with mCurrentApiPageIndex in the early-stop check of getStoreListFromServer; the
     * check applies only when this value is above zero.
     */
    private var mTotalSearchPages = 0
    /**
     * The next page to ask for while a search term is active. It is reset to 1 by
     * resetStoreRequetsIndexes or by a forced restart.
     */
    private var mCurrentApiPageIndex = 0
    /**
     * The next page to ask for when no search term is set. It is reset to 1 by
     * resetStoreRequetsIndexes.
     */
    private var mCurrentLocalPageIndex = 0
    private var mTotalLocalPages = 0
    /**
     * True when the last getStoreListFromServer call had a non-empty search term; it picks which
     * page counter that call uses.
     */
    private var mApiBasedSearch = false

    /**
     * Counts retries of postSelectedStoresInServer. It is set back to 0 on success and after the
     * last failed retry, so each new post starts with a full set of retries.
     */
    var postSelectedStoresInServerAttempt: Int = 0

    var isUsingSearchView: Boolean = false

    /**
     * Path appended after api/v2 when stores are downloaded. An empty value reads as "stores". It
     * is added with appendEncodedPath, so a custom value may contain slashes and they are kept as
     * they are.
     */
    var storesUrl: String = ""
        get() = if (field.isEmpty()) "stores" else field

    /**
     * Counts only the preselected (individual) set. The separate selectedStoresUuids set is not
     * included.
     */
    fun countIndividualSelectedStores(): Int {
        return TicketCreationHelper.instance.preselectedStoresUuids.size
    }

    /**
     * Toggles membership. Calling it twice with the same uuid leaves the set as it was: for
     * example, "s1" is added on the first call and removed on the second.
     */
    fun addOrRemoveIndividualStoreUUID(storeUUID: String) {
        val instance = TicketCreationHelper.instance
        if (instance.preselectedStoresUuids.contains(storeUUID)) {
            instance.preselectedStoresUuids.remove(storeUUID)
        } else {
            instance.preselectedStoresUuids.add(storeUUID)
        }
        NeoCaldatoApplication.logInfo("[TicketManagerController] You have %s individual stores selected", instance.preselectedStoresUuids.size)
    }

    /**
     * Same toggle as above, but on selectedStoresUuids. That is the set that
     * deleteSelectedStoresFromServer reads.
     */
    fun addOrRemoveSelectedStoreUUID(storeUUID: String) {
        val instance = TicketCreationHelper.instance
        if (instance.selectedStoresUuids.contains(storeUUID)) {
            instance.selectedStoresUuids.remove(storeUUID)
        } else {
            instance.selectedStoresUuids.add(storeUUID)
        }
        NeoCaldatoApplication.logInfo("[TicketManagerController] You have %s selected-stores selected", instance.selectedStoresUuids.size)
    }

    /**
     * Runs synchronously through executeTransaction on the user Realm. It removes only the
     * TYPE_SINGLE children whose parent is the given group, so the group itself and any
     * store-grouped children stay stored.
     */
    fun clearAllInstancesFromGroupedDefinition(selectedGroupedTickets: TicketInstanceModel) {
        sessionManager.userRealm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                val result = realm.where(
                    TicketInstanceModel::class.java
                ).equalTo("parentTicketInstance.uuid", selectedGroupedTickets.uuid)
                    .equalTo("ticketInstanceType", TicketInstanceModel.TYPE_SINGLE).findAll()
                // An empty result skips the delete call.
                if (result.size > 0) {
                    result.deleteAllFromRealm()
                }
            }
        })
    }

    /**
     * Sends DELETE store_assignations/{bulkUUID}. The uuids go both as repeated data_load_uuids[]
     * query parameters and in the JSON body. On success each uuid is reported to the listener and
     * the selected-store total is reduced. On failure the error is only printed and the listener
     * is not called.
     */
    fun deleteSelectedStoresFromServer(listener: TicketStoreDeletion) {
        val instance = TicketCreationHelper.instance
        // Turns the uuid set into a JSONArray once. The query string, the body and the success
        // loop all read this same array, so they list the uuids in the same order.
        val selectedStoresUuids = instance.toArrayJSONString(
            instance.selectedStoresUuids.toTypedArray()
        )
        val builder = Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon()
        builder.appendPath("store_assignations")
        builder.appendPath(instance.bulkUUID)
        // Two uuids a and b give data_load_uuids[]=a&data_load_uuids[]=b.
        for (j in 0 until selectedStoresUuids.length()) {
            builder.appendQueryParameter("data_load_uuids[]", selectedStoresUuids.getString(j))
        }
        val onListResponse = Response.Listener<JSONObject?> { response ->
            try {
                // A JSONException here stops the loop, so uuids after the failing index are
                // neither reported nor subtracted.
                for (j in 0 until selectedStoresUuids.length()) {
                    val uuid = selectedStoresUuids.getString(j)
                    listener.onDeleted(uuid)
                    // One is subtracted per uuid: deleting 2 stores from a total of 10 leaves 8.
                    // The selectedStoresUuids set itself is left unchanged.
                    TicketCreationHelper.instance.totalSelectedStores =
                        TicketCreationHelper.instance.totalSelectedStores - 1
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val errorListener = object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError?) {
                error?.printStackTrace()
            }
        }

        // A JSONException from the put skips the request entirely.
        try {
            val requestBody = JSONObject()
            requestBody.put("data_load_uuids", selectedStoresUuids)
            HTTPJSONRequest(
                Request.Method.DELETE, builder.toString(), requestBody,
                onListResponse, errorListener
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps only file names: for example "/storage/x/a.jpg" becomes "a.jpg". The names are joined
     * by the helper's toStringArray. The setters run inside a user Realm transaction so that they
     * can write to a Realm-managed ticket.
     */
    fun saveSelectedTicket(comment: String, pictures: List<String>) {
        sessionManager.executeInUserLoggedRealm(Realm.Transaction { realm: Realm? ->
            val ticketSelected = this.selectedTicketInstance
            val onlyImagesNameArray = ArrayList<String>(pictures.size)
            for (image in pictures) {
                val imageFile: File = File(image) //create Filename from complete image paths
                onlyImagesNameArray.add(imageFile.getName()) //save file name
            }
            // With no selected ticket, the names are still computed but nothing is written.
            if (ticketSelected != null) {
                ticketSelected.setPictures(
                    TicketCreationHelper.instance.toStringArray(onlyImagesNameArray)
                )
                ticketSelected.setComment(comment)
            }
        })
    }

    /**
     * excludeUsedStores is ignored here. Server results are merged into the local list without
     * duplicates.
     */
    override fun filterAfterGetStoreListFromServer(list: List<Filtrable>?, excludeUsedStores: Boolean) {
        setFilteredStoreList(list)
    }

    override fun onPostGetStoreListFromServer(
        responseList: List<Filtrable>,
        callback: OnGetStoreListCallback
    ) {
    }

    /**
     * Rebuilds the local list from every stored TicketStore, keeping those that pass the zone and
     * brand filter. Earlier contents are dropped first, including items that setFilteredStoreList
     * merged in.
     */
    fun filterWithSelectedZonesAndBrands() {
        this.mLocalStoreList.clear()

        val filteredList: List<Filtrable> =
            getCachedStores()

        val filteredListWithZonesAndBrands = filteredList.stream()
            .filter { filtrable: Filtrable -> this.filterByZoneAndBrands(filtrable) }
            .collect(
                Collectors.toList()
            )

        this.mLocalStoreList.addAll(filteredListWithZonesAndBrands)

        NeoCaldatoApplication.logInfo(
            "[TicketManagerController] Filtered %s stores using zones and brands",
            mLocalStoreList.size
        )
    }

    /**
     * Returns true for every store when no zone or brand data is loaded at all. Otherwise it
     * returns true only if some entry marked selected has a data id among the store's searchable
     * keys. Example: the selected zone id "z1" and keys ["z1","b4"] give true.
     */
    private fun filterByZoneAndBrands(filtrable: Filtrable): Boolean {
        val instance = TicketCreationHelper.instance
        if ((instance.zoneNestedDatas.size + instance.brandNestedDatas.size) == 0) {
            return true
        }

        var returnValue = false

        // Each entry's selected flag is checked, so entries not marked selected never match.
        for (selection in instance.getAllSelectedFilters()) {
            if (selection.selected && filtrable.getSearchableKeys().contains(selection.data.id)) {
                returnValue = true
                break
            }
        }

        return returnValue
    }

    /**
     * Creates a ModelManager bound to the user Realm on each call and returns its Realm collection
     * for the filter.
     */
    fun getAllNestedData(filter: String): OrderedRealmCollection<NestedData> {
        val modelManager: ModelManager =
            ModelManager(context, sessionManager.userRealm)
        return modelManager.getNestedData(filter)
    }

    override fun onSelectStore(store: Filtrable) {
    }


    /**
     * Fetches one page of definition-grouped tickets: GET
     * ticket_manager/tickets?page=N&per_page=50&sort_field=priority. On success the metadata is
     * stored, the groups are written to Realm, and the listener is told before the page counter
     * moves on.
     */
    fun getDefinitionGroupedTicketsFromServer(
        listener: TicketRequestListener, metadataManager: NetworkManager.MetadataManager,
    ) {
        val builder = Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon()
        builder.appendPath("ticket_manager")
        builder.appendPath("tickets")
        builder.appendQueryParameter(
            "page",
            metadataManager.currentPage.toString()
        )
        builder.appendQueryParameter("per_page", "50")
        builder.appendQueryParameter("sort_field", "priority")


        // Volley hands a non-null object on success, and the !! relies on that; setResponse must
        // run first so the metadata matches this page.
        val onListResponse = Response.Listener<JSONObject?> { response ->
            metadataManager.setResponse(response!!)

            createTicketInstances(TicketInstanceModel.TYPE_GROUPED_BY_DEFINITION, response)

            listener.onSuccess()
            // The page advances only on success, so a failed call asks for the same page again
            // next time.
            metadataManager.currentPage = metadataManager.currentPage + 1
        }

        // A non-null error whose response is missing or not 401 becomes onFailed. A null error or
        // a 401 shows the unauthorized toast, opens LoginView and logs out, and the listener is
        // not called.
        val onErrorListener = Response.ErrorListener { error ->
            if (error != null) {
                val networkResponse = error.networkResponse
                if (networkResponse == null || networkResponse.statusCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    listener.onFailed()
                    return@ErrorListener
                }
            }
            if (context != null) {
                DialogManager.showToast(context, R.string.unauthorized, Toast.LENGTH_SHORT)
                goToActivity(LoginView::class.java, null, true)
                logoutFromSession()
            }
        }

        // Decoding turns escaped brackets such as %5B back into literal "[" so the server sees
        // names like filters[state][]. Any escaped characters in the values are decoded too.
        val url = URLDecoder.decode(builder.toString())
        NeoCaldatoApplication.logInfo("[TicketManagerController] Requesting %s", url)
        HTTPJSONRequest(
            Request.Method.GET, url, null,
            onListResponse, onErrorListener
        )
    }

    /**
     * Fetches one page of store-grouped tickets for the definition of ticketGroup. The stored area
     * and state selections are added as filters, and the results are attached to ticketGroup as
     * its children.
     */
    fun getStoreGroupedTicketsFromServer(
        ticketGroup: TicketInstanceModel,
        listener: TicketRequestListener?,
        metadataManager: NetworkManager.MetadataManager
    ) {
        val builder = Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon()
        builder.appendPath("ticket_manager")
        builder.appendPath("ticket_definitions")
        // ticketGroup must have a definition with a uuid; that uuid becomes a path segment.
        builder.appendPath(ticketGroup.definition.definition_uuid)
        builder.appendPath("tickets")

        builder.appendQueryParameter("page", metadataManager.currentPage.toString())
        builder.appendQueryParameter("per_page", "50")

        /*ACCOUNTABLE AREAS*/
        val allAccountableAreas: RealmResults<AccountableAreaModel> = getAllAccountableAreas()
        val selectionsAccountableAreas = TicketManagerUtils.getSelectionsFromAccountableAreas(
            allAccountableAreas
        )
        for (selection in selectionsAccountableAreas) {
            if (selection.isSelected) {
                builder.appendQueryParameter(
                    "filters[area_uuid][]", selection.accountableAreaModel.uuid
                )
            }
        }

        /*STATE*/
        for (selection in TicketManagerUtils.getSelectionsFromticketStatus()) {
            if (selection.isSelected) {
                val state = TicketManagerUtils.getStateFromString(selection.statusValue)
                builder.appendQueryParameter("filters[state][]", state.toString())
            }
        }

        val onListResponse = object : Response.Listener<JSONObject> {
            override fun onResponse(response: JSONObject) {
                metadataManager.setResponse(response)
                // Passing ticketGroup lets the store groups link to it as their parent and be
                // appended to its children.
                createTicketInstances(ticketGroup, TicketInstanceModel.TYPE_GROUPED_BY_STORE, response)
                listener?.onSuccess()
                // The counter moves only after a successful page, as in the definition-grouped
                // fetch.
                metadataManager.currentPage = metadataManager.currentPage + 1
            }
        }

        val onErrorListener = object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError?) {
                listener?.onFailed()
            }
        }

        val url = URLDecoder.decode(builder.toString())
        NeoCaldatoApplication.logInfo("[TicketManagerController] Requesting %s", url)
        HTTPJSONRequest(
            Request.Method.GET, url, null,
            onListResponse, onErrorListener
        )
    }

    /**
     * Loads the areas used for filtering and marks them with TYPE_FOR_FILTER;
     * createAccountableAreas treats that type as one bit in each area's type mask.
     */
    fun getAccountableAreasForFiltersFromServer(listener: TicketRequestListener?) {
        val builder = Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon()
        builder.appendPath("ticket_manager")
        builder.appendPath("accountable_areas")

        val onListResponse = object : Response.Listener<JSONObject> {
            override fun onResponse(response: JSONObject) {
                createAccountableAreas(response, AccountableAreaModel.TYPE_FOR_FILTER)
                listener?.onSuccess()
            }
        }
        val onErrorListener = object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError?) {
                listener?.onFailed()
            }
        }

        HTTPJSONRequest(
            Request.Method.GET, builder.toString(), null,
            onListResponse, onErrorListener
        )
    }

    /**
     * Same import as the filter areas, from clusters/accountable_areas, marked with
     * TYPE_FOR_CREATE. The two calls keep separate bits on the same stored rows.
     */
    fun getAccountableAreasToCreateFromServer(listener: TicketRequestListener?) {
        val builder = Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon()
        builder.appendPath("ticket_manager")
        builder.appendPath("clusters")
        builder.appendPath("accountable_areas")

        val onListResponse = object : Response.Listener<JSONObject> {
            override fun onResponse(response: JSONObject) {
                createAccountableAreas(response, AccountableAreaModel.TYPE_FOR_CREATE)
                listener?.onSuccess()
            }
        }
        val onErrorListener = object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError?) {
                listener?.onFailed()
            }
        }

        HTTPJSONRequest(
            Request.Method.GET, builder.toString(), null,
            onListResponse, onErrorListener
        )
    }

    /**
     * Limits the result to the given uuids that are definition-grouped, sorted by the linked
     * priority's value. The preference defaults to false, so the sort is descending unless
     * ascending was saved.
     */
    fun getDefinitionGroupedTickets(instanceUuids: List<String>): RealmResults<TicketInstanceModel> {
        val sortAscending = SharedPreferencesHelper.getSharedPreferenceValue(
            TicketManagerUtils.TICKET_MANAGER_ORDER_BY_PRIORITIES_ASC, false
        )

        val query = sessionManager.userRealm.where(
            TicketInstanceModel::class.java
        )
            .`in`("uuid", instanceUuids.toTypedArray())
            .equalTo("ticketInstanceType", TicketInstanceModel.TYPE_GROUPED_BY_DEFINITION)

        // count() runs the query a separate time just for this log line.
        NeoCaldatoApplication.logInfo("Count: %s", query.count())

        val results = query.sort(
            "definition.priority.value", if (sortAscending) Sort.ASCENDING else Sort.DESCENDING
        ).findAll()
        return results
    }

    /**
     * Each read runs a new, unsorted query over every definition-grouped instance.
     */
    val definitionGroupedTickets: RealmResults<TicketInstanceModel>
        get() {
            val query = sessionManager.userRealm.where(
                TicketInstanceModel::class.java
            )
                .equalTo("ticketInstanceType", TicketInstanceModel.TYPE_GROUPED_BY_DEFINITION)

            NeoCaldatoApplication.logInfo("Count: %s", query.count())

            return query.findAll()
        }

    /**
     * Shared callback for the request methods. The data argument is filled only by
     * getNestedDataFromServer; other callers get the null default.
     */
    interface TicketRequestListener {
        fun onFailed()

        fun onSuccess(data: List<NestedData>? = null)
    }

    /**
     * true gives highest value first; false gives lowest first.
     */
    fun getPriorities(sortDesc: Boolean): RealmResults<PriorityModel> {
        val realm = sessionManager.userRealm
        val query = realm.where(
            PriorityModel::class.java
        )
        return query.sort(
            "value", if (sortDesc) Sort.DESCENDING else Sort.ASCENDING
        ).findAll()
    }

    /**
     * Uses baseUrl with api/v1/filter_data and not apiUrl. The JSON is imported by
     * createPriorities before the listener is told.
     */
    open fun getPrioritiesFromServer(listener: TicketRequestListener?) {
        val builder = Uri.parse(NeoCaldatoApplication.baseUrl).buildUpon()
        builder.appendPath("api")
        builder.appendPath("v1")
        builder.appendPath("filter_data")
        builder.appendPath("ticket_manager")
        builder.appendPath("priorities")

        val onListResponse: Response.Listener<JSONObject> = Response.Listener { response ->
            createPriorities(response!!)
            listener?.onSuccess()
        }

        val errorListener = object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError?) {
                listener?.onFailed()
            }
        }

        HTTPJSONRequest(
            Request.Method.GET, builder.toString(), null,
            onListResponse, errorListener
        )
    }

    /**
     * Fetches the single tickets of one store inside one definition from
     * .../tickets/store/{storeUuid}/detail. The store group must have both a definition and an
     * assignedStoreUuid, and the new tickets are attached under it.
     */
    fun getSingleTicketsFromServer(
        ticketGroupedByStore: TicketInstanceModel,
        listener: TicketRequestListener
    ) {
        val builder = Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon()
        builder.appendPath("ticket_manager")
        builder.appendPath("ticket_definitions")
        builder.appendPath(ticketGroupedByStore.definition.definition_uuid)
        builder.appendPath("tickets")
        builder.appendPath("store")
        builder.appendPath(ticketGroupedByStore.assignedStoreUuid)
        builder.appendPath("detail")


        val onListResponse = object : Response.Listener<JSONObject> {
            override fun onResponse(response: JSONObject) {
                createTicketInstances(
                    ticketGroupedByStore, TicketInstanceModel.TYPE_SINGLE,
                    response
                )
                listener.onSuccess()
            }
        }
        val onErrorListener = object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError?) {
                listener.onFailed()
            }
        }

        val url = URLDecoder.decode(builder.toString())
        NeoCaldatoApplication.logInfo("[TicketManagerController] Requesting %s", url)
        HTTPJSONRequest(
            Request.Method.GET, url, null,
            onListResponse, onErrorListener
        )
    }

    /**
     * Builds api/v2/filters. By default it asks for zones and brands: each type is a
     * filters_type[] value, filters[name] is added only for a non-empty term, and
     * filters[user_uuid] is added only when sourceType is 1. Example: term "north" gives
     * filters[name]=north&filters_type[]=zones&filters_type[]=brands.
     */
    fun getNestedDataFromServer(
        listener: TicketRequestListener,
        filters: Array<String> = arrayOf("zones", "brands"),
        term: String = "",
        clearPreviousData: Boolean = true
    ) {
        val builder = Uri.parse(NeoCaldatoApplication.baseUrl).buildUpon()
        builder.appendPath("api")
        builder.appendPath("v2")
        builder.appendPath("filters")

        if (sourceType == 1) {
            builder.appendQueryParameter("filters[user_uuid]", user.uuid)
        }

        if (!term.isEmpty()) {
            builder.appendQueryParameter("filters[name]", term)
        }

        for (filter in filters) {
            builder.appendQueryParameter("filters_type[]", filter)
        }

        getNestedDataFromServer(listener, builder, sourceType, clearPreviousData)
    }

    /**
     * Sends an already built filters URL. source is used as the bit mask for the imported rows,
     * and clearPreviousData decides whether rows carrying that bit are deleted first.
     */
    fun getNestedDataFromServer(
        listener: TicketRequestListener,
        uri: Uri.Builder,
        source: Int,
        clearPreviousData: Boolean = true
    ) {
        // createZonesAndBrands runs before onSuccess, so the listener gets the stored top-level
        // nodes.
        val onListResponse = Response.Listener<JSONObject?> { response ->
            listener.onSuccess(createZonesAndBrands(response!!, source, clearPreviousData))
        }
        val onErrorListener = Response.ErrorListener { error: VolleyError? -> listener.onFailed() }

        HTTPJSONRequest(
            Request.Method.GET, uri.toString(), null,
            onListResponse, onErrorListener
        )
    }

    override fun setCustomStoresURL(url: String) {
        this.storesUrl = url
    }

    /**
     * Reads and writes the companion field, so every controller instance, including
     * SelectedStoresController, sees the same selected ticket.
     */
    var selectedTicketInstance: TicketInstanceModel?
        get() {
            return sSelectedTicketInstance
        }
        set(ticket) {
            sSelectedTicketInstance = ticket
        }

    /**
     * Checks only the individual (preselected) set.
     */
    fun hasSelectedSomeStores(): Boolean {
        return this.countIndividualSelectedStores() > 0
    }

    interface TicketRequestListener2 {
        fun onFailed()

        fun onSuccess(stores: List<TicketStore>)
    }

    /**
     * Used by the definition-grouped fetch, which has no parent group to attach to.
     */
    private fun createTicketInstances(ticketTemplate: Int, response: JSONObject) {
        createTicketInstances(null, ticketTemplate, response)
    }

    /**
     * Each entry of "tickets" is handled by the creator for the given level, and each creator
     * opens its own transaction per ticket. A missing "tickets" array or an unknown level writes
     * nothing.
     */
    internal fun createTicketInstances(
        ticketGroup: TicketInstanceModel?,
        ticketTemplate: Int, response: JSONObject
    ) {
        try {
            val ticketsJSONArray = response.getJSONArray("tickets")
            if (ticketTemplate == TicketInstanceModel.TYPE_GROUPED_BY_DEFINITION) {
                for (j in 0 until ticketsJSONArray.length()) {
                    val ticketInstance = ticketsJSONArray.getJSONObject(j)
                    createTicketDefinitionInstance(ticketGroup, ticketInstance)
                }
            } else if (ticketTemplate == TicketInstanceModel.TYPE_GROUPED_BY_STORE) {
                for (j in 0 until ticketsJSONArray.length()) {
                    val ticketInstance = ticketsJSONArray.getJSONObject(j)
                    createStoreGroupedTicketInstance(ticketGroup, ticketInstance)
                }
            } else if (ticketTemplate == TicketInstanceModel.TYPE_SINGLE) {
                for (j in 0 until ticketsJSONArray.length()) {
                    val ticketInstance = ticketsJSONArray.getJSONObject(j)
                    createSingleTicketInstance(ticketGroup, ticketInstance)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Imports one definition group keyed by definition_uuid. The definition is created or updated
     * from the JSON, linked to a stored priority and its due date, then its open, in-progress,
     * closed and dismissed counts are stored in a CountableMetadataModel. Existing groups are
     * updated in place instead of being copied again.
     */
    private fun createTicketDefinitionInstance(ticketGroup: TicketInstanceModel?, response: JSONObject) {
        sessionManager.executeInUserLoggedRealm(Realm.Transaction { realm ->
            try {
                // The priority string is read and removed before the import; the model's priority
                // is then set as a PriorityModel link looked up by that string.
                val priorityValue = response.getString("priority")
                // Copies definition_uuid into "uuid" so that the imported definition takes it as
                // its uuid.
                response.put("uuid", response.getString("definition_uuid"))
                response.remove("priority")
                // Returns null if the priority was not imported yet, and then the definition gets
                // a null priority.
                val priorityModel = getRealm().where(
                    PriorityModel::class.java
                ).equalTo("priority", priorityValue).findFirst()
                val ticketDefinition = getRealm().createOrUpdateObjectFromJson(
                    TicketDefinitionModel::class.java, response
                )
                ticketDefinition.setPriority(priorityModel)
                if (response.has("due_date")) {
                    // The trailing Z is matched as a literal character. A date that fails to parse
                    // is logged and the due date is left as it was.
                    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    try {
                        ticketDefinition.setDueDate(dateFormat.parse(response.getString("due_date")))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                // The group uses the definition uuid as its own uuid. A group found in Realm is
                // already managed, so setting fields on it writes to it directly and the later
                // copy is skipped.
                var isSaved = false
                var ticketInstanceGroupModel: TicketInstanceModel? = getRealm().where(
                    TicketInstanceModel::class.java
                ).equalTo("uuid", ticketDefinition.definition_uuid).findFirst()
                val ticketInstanceMetadata: CountableMetadataModel
                if (ticketInstanceGroupModel == null) {
                    ticketInstanceGroupModel = TicketInstanceModel()
                    ticketInstanceGroupModel.uuid = ticketDefinition.definition_uuid
                    ticketInstanceMetadata = CountableMetadataModel()
                } else {
                    isSaved = true
                    ticketInstanceMetadata = ticketInstanceGroupModel.metadata
                }


                // Each count comes from the "state" object. A missing key throws JSONException,
                // and the catch below ends the handling of this ticket.
                ticketInstanceMetadata.opened = response.getJSONObject("state").getInt("open")
                ticketInstanceMetadata.inProgress = response.getJSONObject("state").getInt(
                    "in_progress"
                )
                ticketInstanceMetadata.closed = response.getJSONObject("state").getInt("closed")
                ticketInstanceMetadata.dismissed = response.getJSONObject("state").getInt(
                    "dismissed"
                )
                ticketInstanceMetadata.ticketsAssigned = response.getInt("tickets")
                ticketInstanceMetadata.storesAssigned = response.getInt("stores")

                ticketInstanceGroupModel.ticketInstanceType =
                    TicketInstanceModel.TYPE_GROUPED_BY_DEFINITION
                ticketInstanceGroupModel.definition = ticketDefinition
                ticketInstanceGroupModel.metadata = ticketInstanceMetadata

                ticketInstanceGroupModel.setHeaderStoreName(response.getString("store_name"))
                //If this result contains only 1 ticket, set the ticket instance id
                if (ticketInstanceGroupModel.containsOneTicket()) {
                    ticketInstanceGroupModel.id = response.getInt("id")
                }

                // Only new objects are copied into Realm; stored ones were already changed in
                // place.
                if (!isSaved) {
                    getRealm().copyToRealmOrUpdate(ticketInstanceGroupModel)
                    getRealm().copyToRealm(ticketInstanceMetadata)
                }
                // Nothing is attached when there is no parent, which is the case on the
                // definition-grouped path.
                ticketGroup?.getTicketsInstances()?.add(ticketInstanceGroupModel)

                val uuid = ticketInstanceGroupModel.uuid
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Imports one store group under a definition group. The uuid is the store uuid and the
     * definition uuid joined by an underscore, for example "s1_d9". ticketGroup must not be null:
     * the !! would throw a NullPointerException, which the JSONException handler does not catch.
     */
    private fun createStoreGroupedTicketInstance(
        ticketGroup: TicketInstanceModel?,
        response: JSONObject
    ) {
        sessionManager.executeInUserLoggedRealm(Realm.Transaction { realm ->
            try {
                val storeUuid = response.getString("store_uuid")
                val ticketInstanceUuid = String.format(
                    "%s_%s", storeUuid,
                    ticketGroup!!.definition.definition_uuid
                )

                var isSaved = false

                var ticketInstanceGroupModel: TicketInstanceModel? = getRealm().where(
                    TicketInstanceModel::class.java
                ).equalTo("uuid", ticketInstanceUuid).findFirst()
                val ticketInstanceMetadata: CountableMetadataModel
                if (ticketInstanceGroupModel == null) {
                    ticketInstanceGroupModel = TicketInstanceModel()
                    ticketInstanceGroupModel.uuid = ticketInstanceUuid
                    ticketInstanceGroupModel.assignedStoreUuid = storeUuid
                    // Only new instances get a parent and a store uuid here; the store uuid is
                    // also set again further down for every instance.
                    ticketInstanceGroupModel.parentTicketInstance = ticketGroup
                    ticketInstanceMetadata = CountableMetadataModel()
                } else {
                    isSaved = true
                    ticketInstanceMetadata = ticketInstanceGroupModel.metadata
                }

                // The store group's id comes from "_id", while the definition level reads "id".
                ticketInstanceGroupModel.id = response.getInt("_id")

                ticketInstanceMetadata.opened = response.getJSONObject("state").getInt("open")
                ticketInstanceMetadata.inProgress = response.getJSONObject("state").getInt(
                    "in_progress"
                )
                ticketInstanceMetadata.closed = response.getJSONObject("state").getInt("closed")
                ticketInstanceMetadata.dismissed = response.getJSONObject("state").getInt(
                    "dismissed"
                )
                ticketInstanceMetadata.ticketsAssigned = response.getInt("tickets")

                // The store count is inherited from the parent definition group, because this
                // response carries only a ticket count.
                ticketInstanceMetadata.storesAssigned = ticketGroup.metadata.storesAssigned

                // A store group with exactly one ticket takes that ticket's status and is typed
                // TYPE_SINGLE; otherwise it is TYPE_GROUPED_BY_STORE. Example: "tickets": 1 gives
                // TYPE_SINGLE, and "tickets": 3 keeps it grouped.
                if (ticketInstanceMetadata.containsOneTicket()) {
                    ticketInstanceGroupModel.status = ticketInstanceMetadata.statusOfUniqueTicketContained
                }


                ticketInstanceGroupModel.setHeaderStoreName(response.getString("store_name"))
                ticketInstanceGroupModel.setAssignedStoreUuid(response.getString("store_uuid"))

                ticketInstanceGroupModel.ticketInstanceType = (if (ticketInstanceMetadata.containsOneTicket())
                    TicketInstanceModel.TYPE_SINGLE
                else
                    TicketInstanceModel.TYPE_GROUPED_BY_STORE)

                ticketInstanceGroupModel.definition = ticketGroup.definition
                ticketInstanceGroupModel.metadata = ticketInstanceMetadata


                // Same literal-Z pattern as the due date. A created_at that fails to parse leaves
                // the previous value.
                val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                try {
                    ticketInstanceGroupModel.setCreated_at(
                        df.parse(
                            response.getString("created_at")
                        )
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                if (!isSaved) {
                    getRealm().copyToRealmOrUpdate(ticketInstanceGroupModel)
                    getRealm().copyToRealm(ticketInstanceMetadata)
                }
                // Appends the child to the parent's list only when no entry with this uuid is
                // already there, so fetching the same page again does not add duplicates.
                if (ticketGroup.getTicketsInstances().where().equalTo("uuid", ticketInstanceUuid)
                        .count() <= 0
                ) {
                    ticketGroup.getTicketsInstances().add(ticketInstanceGroupModel)
                }

                val uuid = ticketInstanceGroupModel.uuid
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Imports one single ticket under a store group. The uuid joins the ticket id, the store uuid
     * and the definition uuid, for example "42_s1_d9". "_id" is stored only when the instance is
     * first created, and the status always comes from the "state" string.
     */
    private fun createSingleTicketInstance(
        ticketGroup: TicketInstanceModel?,
        response: JSONObject
    ) {
        sessionManager.executeInUserLoggedRealm(Realm.Transaction { realm ->
            try {
                val ticketId = response.getInt("id")
                val ticketInstanceUuid =
                    String.format(
                        "%s_%s_%s",
                        ticketId,
                        ticketGroup!!.assignedStoreUuid,
                        ticketGroup.definition.definition_uuid
                    )

                var ticketInstanceGroupModel: TicketInstanceModel? = getRealm().where(
                    TicketInstanceModel::class.java
                ).equalTo("uuid", ticketInstanceUuid).findFirst()
                val ticketInstanceMetadata: CountableMetadataModel
                var isSaved = false
                if (ticketInstanceGroupModel == null) {
                    ticketInstanceGroupModel = TicketInstanceModel()
                    ticketInstanceGroupModel.uuid = ticketInstanceUuid
                    ticketInstanceGroupModel.parentTicketInstance = ticketGroup
                    ticketInstanceGroupModel.id = response.getInt("_id")
                    ticketInstanceMetadata = CountableMetadataModel()
                } else {
                    isSaved = true
                    ticketInstanceMetadata = ticketInstanceGroupModel.metadata
                }
                val status = response.getString("state")
                val ticketStatus = TicketManagerUtils.getStateFromString(status)

                ticketInstanceGroupModel.status = ticketStatus
                ticketInstanceGroupModel.setHeaderStoreName(response.getString("store_name"))

                ticketInstanceGroupModel.ticketInstanceType = TicketInstanceModel.TYPE_SINGLE

                ticketInstanceGroupModel.definition = ticketGroup.definition
                ticketInstanceGroupModel.metadata = ticketInstanceMetadata


                if (!isSaved) {
                    getRealm().copyToRealmOrUpdate(ticketInstanceGroupModel)
                    getRealm().copyToRealm(ticketInstanceMetadata)
                }
                // Only new tickets are appended to the parent, which keeps repeated fetches from
                // adding the same child twice.
                if (!isSaved) {
                    ticketGroup.getTicketsInstances().add(ticketInstanceGroupModel)
                }

                val uuid = ticketInstanceGroupModel.uuid
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Bulk create-or-update of priorities from the "priorities" array. Stored priorities missing
     * from the response are kept.
     */
    private fun createPriorities(response: JSONObject) {
        sessionManager.executeInUserLoggedRealm(Realm.Transaction { realm: Realm? ->
            try {
                val prioritiesJson = response.getJSONArray("priorities")

                getRealm().createOrUpdateAllFromJson(
                    PriorityModel::class.java, prioritiesJson
                )
                NeoCaldatoApplication.logInfo("[TicketManagerController] Added/Updated %s prioritiesJson", prioritiesJson.length())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Imports areas for one type bit. Every stored area first loses that bit; each area in the
     * response is then imported with its type field set to exactly this value. Example with bit 1:
     * a stored area of type 3 that is absent from the response becomes 2, and an area present in
     * the response becomes 1.
     */
    private fun createAccountableAreas(response: JSONObject, type: Int) {
        sessionManager.executeInUserLoggedRealm(Realm.Transaction { realm: Realm? ->
            try {
                val accountableAreasJSON = response.getJSONArray("accountable_areas")

                // This changes the response's own objects. The later getJSONArray returns the same
                // array, so the stamped type reaches the import.
                for (i in 0 until accountableAreasJSON.length()) {
                    val accountableAreaObject: JSONObject = accountableAreasJSON.getJSONObject(i)
                    accountableAreaObject.put("type", type)
                }

                val accountableAreas = getRealm().where(
                    AccountableAreaModel::class.java
                ).findAll()

                // Every stored area drops the requested type's bit first and keeps its other bits,
                // so after the import only the areas present in this response carry that type.
                for (item in accountableAreas) {
                    item.type = item.type and type.inv()
                }

                val accountableAreasJSONArray = response.getJSONArray("accountable_areas")

                getRealm().createOrUpdateAllFromJson(
                    AccountableAreaModel::class.java, accountableAreasJSONArray
                )

                //areas of this type which aren't in the response json are marked as not visible
                val listOfAreasToInvalidate: MutableList<AccountableAreaModel> = ArrayList()

                val listOfStoredAreas = getRealm().where(AccountableAreaModel::class.java).findAll()

                for (area in listOfStoredAreas) {
                    // Collects areas that carry this bit but whose uuid is not in the response;
                    // containedInJson compares uuid strings.
                    if (((area.type and type) > 0) && !containedInJson(accountableAreasJSONArray, area)) {
                        listOfAreasToInvalidate.add(area)
                    }
                }

                val uuidsToInvalidate = arrayOfNulls<String>(listOfAreasToInvalidate.size)

                for (i in uuidsToInvalidate.indices) {
                    uuidsToInvalidate[i] = listOfAreasToInvalidate[i].uuid
                }

                val accountableAreasAfterDeleting = getRealm().where(
                    AccountableAreaModel::class.java
                ).findAll()
                for (accountableAreaModel in accountableAreasAfterDeleting) {
                    // Visibility is recomputed for every stored area, not only areas of this type:
                    // an area is visible exactly when its uuid is not in the list built above.
                    accountableAreaModel.visible = !listOf<String?>(*uuidsToInvalidate)
                        .contains(accountableAreaModel.uuid)
                }

                NeoCaldatoApplication.logInfo("[TicketManagerController] Added/Updated %s Accountable Areas", accountableAreasJSONArray.length())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
    }

    /**
     * A linear scan over the response for each stored area, so the cost grows with both counts.
     */
    private fun containedInJson(
        accountableAreasJSON: JSONArray,
        area: AccountableAreaModel
    ): Boolean {
        for (i in 0 until accountableAreasJSON.length()) {
            val accountableAreaObject: JSONObject = accountableAreasJSON.getJSONObject(i)
            if (accountableAreaObject.getString("uuid") == area.uuid) {
                return true
            }
        }

        return false
    }

    /**
     * Works in two transactions. The first deletes stored NestedData rows whose source shares a
     * bit with source, but only when clearPreviousData is true. The second builds the zone, brand
     * and store trees from the response. The returned list holds only the top-level nodes of each
     * section; deeper nodes are reached through their children lists.
     */
    private fun createZonesAndBrands(
        response: JSONObject,
        source: Int,
        clearPreviousData: Boolean
    ): RealmList<NestedData> {
        sessionManager.executeInUserLoggedRealm(Realm.Transaction { realm ->
            val nestedDatasToDelete = getRealm().where(NestedData::class.java).findAll()
                .filter { nestedData -> (nestedData.source and source) > 0 }
            for (nestedData in nestedDatasToDelete) {
                if (clearPreviousData) {
                    nestedData.deleteFromRealm()
                }
            }
        })

        val allResults = RealmList<NestedData>()
        sessionManager.executeInUserLoggedRealm(Realm.Transaction { realm ->
            fun createNestedData(
                nestedDatasJSON: JSONArray,
                level: Int = 1
            ): RealmList<NestedData> {

                val nestedDataList = RealmList<NestedData>()

                for (i in 0 until nestedDatasJSON.length()) {
                    val nestedDataObject = nestedDatasJSON.getJSONObject(i)
                    // Entries without a "key" are skipped, together with their children.
                    if (nestedDataObject.has("key")) {
                        val nestedDataUuid = nestedDataObject.getString("key")
                        var nestedData: NestedData? = getRealm()
                            .where(NestedData::class.java).equalTo("uuid", nestedDataUuid).findFirst()

                        val childrenJSON =
                            if (nestedDataObject.has("children"))
                                nestedDataObject.getJSONArray("children") else null

                        var isSaving: Boolean = true
                        var childrenList: RealmList<NestedData>? = null
                        // A missing or empty "children" array leaves childrenList null and adds no
                        // links.
                        if (childrenJSON != null && childrenJSON.length() > 0) {
                            childrenList = createNestedData(childrenJSON, level + 1)
                        }

                        // A new node is imported from its JSON with uuid set to its key. It keeps
                        // the source value that JSON holds; only nodes that were already stored
                        // get the source bit added below.
                        if (nestedData == null) {
                            nestedDataObject.put("uuid", nestedDataUuid)
                            nestedData = getRealm().createOrUpdateObjectFromJson(
                                NestedData::class.java, nestedDataObject
                            )
                            isSaving = false
                        }
                        // A node that appears at several depths keeps the level of the last place
                        // it was processed.
                        nestedData!!.level = level

                        //If it is on the same level but has multiple appearances, add distinct
                        if (childrenList != null) {
                            for (child in childrenList) {
                                if (!nestedData.children.contains(child)) {
                                    nestedData.children.add(child)
                                }
                            }
                        }

                        // For stored nodes the bit is added to what they had: for example stored
                        // source 2 with source 1 becomes 3.
                        if (isSaving) {
                            nestedData.source = (nestedData.source or source)
                            NeoCaldatoApplication.logInfo(
                                "Retrieved: nestedData.source = %s, %s",
                                nestedData.source,
                                nestedData.title
                            )
                        }

                        nestedDataList.add(nestedData)
                    }
                }

                for (nestedData in nestedDataList) {
                    NeoCaldatoApplication.logInfo("Retrieved: " + nestedData.title)
                }

                return nestedDataList
            }

            try {
                // Each section is optional and has its own "data" array, which
                // JSONManager.fixNestedTrees prepares at level 1 before import. Zones come first,
                // then brands, then stores, and that is their order in the result.
                if (response.has("zones")) {
                    val zonesJSON = response.getJSONObject("zones").getJSONArray("data")
                    JSONManager.fixNestedTrees(zonesJSON, "zone", 1, source)
                    allResults.addAll(createNestedData(zonesJSON))
                }
                if (response.has("brands")) {
                    val brandsJSON = response.getJSONObject("brands").getJSONArray("data")
                    JSONManager.fixNestedTrees(brandsJSON, "brand", 1, source)
                    allResults.addAll(createNestedData(brandsJSON))
                }
                if (response.has("stores")) {
                    val storesJSON = response.getJSONObject("stores").getJSONArray("data")
                    JSONManager.fixNestedTrees(storesJSON, "store", 1, source)
                    allResults.addAll(createNestedData(storesJSON))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
        return allResults
    }

    private fun createStoresAsNestedData(response: JSONObject, sourceType: Int): ArrayList<TicketStore> {
        val ticketStores = ArrayList<TicketStore>()
        sessionManager.executeInUserLoggedRealm(Realm.Transaction { realm ->
            val storesJSON = response.getJSONObject("stores").getJSONArray("data")
            JSONManager.fixNestedTrees(storesJSON, "store", sourceType)
            for (i in 0 until storesJSON.length()) {
                val storeObject = storesJSON.getJSONObject(i)
                val storeUuid = storeObject.getString("key")
                val query = getRealm().where(TicketStore::class.java).equalTo("uuid", storeUuid)
                val store: TicketStore? = if (query.count() > 0L) {
                    query.findFirst()
                } else {
                    getRealm().createObject(TicketStore::class.java, storeUuid)
                }
                store!!.source = store.source or sourceType
                store.name = storeObject.getString("title")
                ticketStores.add(store)
            }
        })
        return ticketStores
    }

    /**
     * Writes the state from a server response onto the shared selected ticket; that ticket must be
     * set, or the !! throws.
     */
    private fun changeTicketStatusLocally(response: JSONObject) {
        val ticketInstanceModel = this.selectedTicketInstance
        sessionManager.executeInUserLoggedRealm(
            ChangeTicketStatusTransaction(response, ticketInstanceModel!!)
        )
    }

    /**
     * Turns the response's "state" string into the integer status through getStateFromString. A
     * missing "state" is logged and the ticket is left unchanged.
     */
    private class ChangeTicketStatusTransaction(
        private val response: JSONObject, private val ticketInstanceModel: TicketInstanceModel
    ) : Realm.Transaction {
        override fun execute(realm: Realm) {
            try {
                val stateOfTicket = response.getString("state")
                val ticketUpdated = TicketManagerUtils.getStateFromString(stateOfTicket)
                NeoCaldatoApplication.logInfo("Updating to %s", ticketUpdated)

                ticketInstanceModel.setStatus(ticketUpdated)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns every stored TicketStore as a list, with no zone, brand or source filtering.
     */
    override fun getCachedStores(): List<Filtrable> {
        val cachedTickets = sessionManager.userRealm.where(
            TicketStore::class.java
        ).findAll()
        return cachedTickets.toList()
    }

    /**
     * Deletes every TicketInstanceModel except the selected ticket when that ticket is still
     * valid; otherwise it deletes them all. Definitions, metadata and priorities are not touched.
     */
    fun clearAllDefinitions() {
        sessionManager.userRealm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                if (selectedTicketInstance != null) {
                    val selectedTicket = selectedTicketInstance!!
                    // isValid is false once the object has been deleted from Realm, and in that
                    // case the method falls through to delete everything.
                    if (selectedTicket.isValid) {
                        realm.where(TicketInstanceModel::class.java).notEqualTo(
                            "uuid",
                            selectedTicketInstance!!.uuid
                        ).findAll().deleteAllFromRealm()
                        NeoCaldatoApplication.logInfo(
                            "[Exacto] Remaining %s",
                            realm.where(TicketInstanceModel::class.java).findAll().size
                        )
                        return
                    }
                }
                realm.delete(TicketInstanceModel::class.java)
            }
        })
    }

    /**
     * Appends only items not already present according to contains, so repeated pages do not add
     * duplicates. A null list changes nothing.
     */
    private fun setFilteredStoreList(storeList: List<Filtrable>?) {
        if (storeList != null) {
            for (item in storeList) {
                if (!mLocalStoreList.contains(item)) {
                    mLocalStoreList.add(item)
                }
            }
        }
    }


    /**
     * Callers receive the field itself, so later filtering shows up in lists they already hold.
     */
    override fun getFilteredStoreList(): ArrayList<Filtrable> {
        return mLocalStoreList
    }

    /**
     * Measures the time since the stored timestamp in milliseconds and compares it with the
     * threshold constant. The timestamp is overwritten with the current time before the
     * comparison, so every call, whether it returns true or false, restarts the interval.
     */
    fun requestThresholdReached(key: String): Boolean {
        val lastRequestTimeInSeconds = ((System.currentTimeMillis() -
                    SharedPreferencesHelper.getSharedPreferenceValue(key, 0L)))
        SharedPreferencesHelper.saveSharedPreferenceValue(key, System.currentTimeMillis())

        // A difference of zero, meaning the same millisecond as the stored value, counts as
        // reached.
        if (lastRequestTimeInSeconds == 0L) return true

        return lastRequestTimeInSeconds > SharedPreferencesHelper.LAST_REQUEST_TICKET_MANAGER_GROUPS_THRESHOLD
    }

    private fun completeSingleTicketInstance(ticket: TicketInstanceModel, response: JSONObject) {
        sessionManager.executeInUserLoggedRealm{ realm ->

            try {
                val ticketData = response.getJSONObject("ticket")
                ticketData.put("ticket_uuid", ticketData.getString("uuid"))
                ticketData.remove("uuid")
                val accountableArea = getRealm().createOrUpdateObjectFromJson(
                    AccountableAreaModel::class.java, ticketData.getJSONObject("accountable_area")
                )

                ticket.setId(ticketData.getInt("id"))
                ticket.setResolvable(ticketData.getBoolean("resolvable"))
                ticket.setTicket_uuid(ticketData.getString("ticket_uuid"))
                ticket.ticketOriginType = ticketData.getString("type")

                ticket.setPictures(
                    TicketManagerUtils.stripPicturePathsAsString(ticketData.getString("pictures"))
                )

                val comment = ticketData.getString("comments")
                if (StringFormatUtils.isNullOrEmpty(comment) || comment == "null") {
                    ticket.setComment("")
                } else {
                    ticket.setComment(ticketData.getString("comments"))
                }

                if (ticket.isTriggeredByQuestion()) {
                    if (ticket.getQuestion_data() == null) {
                        ticket.setQuestion_data(
                            getRealm().createObject(
                                TicketTriggeredInfo::class.java
                            )
                        )
                    }
                    val questionData = ticketData.getJSONObject("question_data")

                    ticket.getQuestion_data().setQuestion_text(questionData.getString("question_text"))

                    val commentsTriggered = questionData.getString("comments")
                    if (StringFormatUtils.isNullOrEmpty(commentsTriggered) || commentsTriggered == "null") {
                        ticket.getQuestion_data().setComments("")
                    } else {
                        ticket.getQuestion_data().setComments(questionData.getString("comments"))
                    }

                    ticket.getQuestion_data().setQuestion_images(
                        questionData.getString("question_images")
                    )
                    ticket.getQuestion_data().setAccomplishment(
                        questionData.getInt("accomplishment")
                    )
                    ticket.getQuestion_data().setAnswer_text(
                        questionData.getString("answer_text")
                    )

                    ticket.getQuestion_data().setActivityName(
                        ticketData.getString("activity_name")
                    )
                }



                if (ticket.getDefinition().getPriority() == null) {
                    var priority = getRealm().where(
                        PriorityModel::class.java
                    ).equalTo("name", ticketData.getString("priority")).findFirst()
                    if (priority == null) {
                        priority = getRealm().createObject(
                            PriorityModel::class.java
                        )
                        priority.setPriority(ticketData.getString("priority"))
                    }
                    ticket.getDefinition().setPriority(priority)
                }

                val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                try {
                    if (ticketData.has("user_ticket_resolver")) {
                        ticket.setUserTicketResolver(ticketData.getString("user_ticket_resolver"))
                    }
                    if (ticketData.has("finished_at") && !StringFormatUtils.isNullOrEmpty(
                            ticketData.getString("finished_at")
                        )
                    ) {
                        ticket.setFinished_at(df.parse(ticketData.getString("finished_at")))
                    }
                    if (ticketData.has("created_at") && !StringFormatUtils.isNullOrEmpty(
                            ticketData.getString("created_at")
                        )
                    ) {
                        ticket.setCreated_at(df.parse(ticketData.getString("created_at")))
                    }

                    if (ticketData.has("due_date") && !StringFormatUtils.isNullOrEmpty(
                            ticketData.getString("due_date")
                        )
                    ) {
                        ticket.getDefinition().setDueDate(
                            df.parse(ticketData.getString("due_date"))
                        )
                    }
                    if (ticketData.has("image_required") && !StringFormatUtils.isNullOrEmpty(
                            ticketData.getString("image_required")
                        )
                    ) {
                        ticket.getDefinition().setImage_required(
                            ticketData.getBoolean("image_required")
                        )
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                ticket.getDefinition().setAccountable_area(accountableArea)
                val description: String? = ticketData.getString("description")

                if (StringFormatUtils.isNullOrEmpty(description) || description == "null") {
                    ticket.getDefinition().setDescription("")
                } else {
                    ticket.getDefinition().setDescription(
                        ticketData.getString("description")
                    )
                }
                ticket.getDefinition().setPictures(
                    TicketManagerUtils.stripPicturePathsAsString(ticketData.getString("reference_images"))
                )

                ticket.setStatus(
                    TicketManagerUtils.getStateFromString(
                        ticketData.getString("state")
                    )
                )
                ticket.setHeaderStoreName(ticketData.getString("name"))
                ticket.setCreatorName(ticketData.getString("creator_name"))
                ticket.getDefinition().setImage_required(
                    ticketData.getBoolean("image_required")
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Downloads one page of stores from api/v2/{storesUrl}, 50 per page. Filters come from the
     * data map (user), the bulk uuid, selected zones and brands, and the search term. A non-empty
     * term pages with mCurrentApiPageIndex; otherwise mCurrentLocalPageIndex is used. It returns 0
     * when a request is sent.
     */
    override fun getStoreListFromServer(
        listener: NetworkManager.HTTPRequestListener<Filtrable>, data: RequestableData,
        forceStartFromBeggining: Boolean
    ): Int {
        val ticketCreationHelperInstance = TicketCreationHelper.instance
        val storeList: ArrayList<Filtrable> = ArrayList<Filtrable>()
        val ticketStoreDownloadUrl = Uri.parse(
            NeoCaldatoApplication.baseUrl
        ).buildUpon()
        ticketStoreDownloadUrl.appendEncodedPath("api")
        ticketStoreDownloadUrl.appendEncodedPath("v2")
        ticketStoreDownloadUrl.appendEncodedPath(this.storesUrl)
        ticketStoreDownloadUrl.appendQueryParameter("per_page", "50")

        // The "filter[users][]" key of the data map becomes the "filters[user_uuids][]" query
        // parameter, with one value.
        if (data.hasKey("filter[users][]")) {
            ticketStoreDownloadUrl.appendQueryParameter(
                "filters[user_uuids][]",
                data.getStringValue("filter[users][]")
            )
        }

        // bulk_uuid is sent only while TicketCreationHelper holds one, which
        // postSelectedStoresInServer sets.
        if (!StringFormatUtils.isNullOrEmpty(
                ticketCreationHelperInstance.bulkUUID
            )
        ) {
            ticketStoreDownloadUrl.appendQueryParameter("bulk_uuid", ticketCreationHelperInstance.bulkUUID)
        }

        val selectedZones = ticketCreationHelperInstance.getZoneFiltersSelectedUuids()
        for (zoneUuid in selectedZones) {
            NeoCaldatoApplication.logInfo("[TicketManagerController] Filtering by zone %s", zoneUuid)
            ticketStoreDownloadUrl.appendQueryParameter("filters[zone_uuids][]", zoneUuid)
        }

        val selectedBrands = ticketCreationHelperInstance.getBrandFiltersSelectedUuids()
        for (brandUuid in selectedBrands) {
            NeoCaldatoApplication.logInfo("[TicketManagerController] Filtering by brand %s", brandUuid)
            ticketStoreDownloadUrl.appendQueryParameter("filters[brand_uuids][]", brandUuid)
        }

        val searchTerm = data.getStringValue("searchFromServer")
        // The mode is chosen again on each call, so clearing the term switches to the local page
        // counter.
        mApiBasedSearch = !searchTerm.isEmpty()

        if (mApiBasedSearch) {
            if (searchTerm != mLastSearchTerm) {
                mLastSearchTerm = searchTerm
                ticketStoreDownloadUrl.appendQueryParameter("filters[search]", searchTerm)
            }

            //Stop the request if the current page index exceeded total pages
            if (mCurrentApiPageIndex > mTotalSearchPages && mTotalSearchPages > 0) {
                // When the stop condition holds, the listener gets the empty list, no request is
                // sent, and the API page index is returned.
                listener.onSuccess(storeList)
                return mCurrentApiPageIndex
            }
        } else {
            if (mCurrentLocalPageIndex > mTotalLocalPages && mTotalLocalPages > 0) {
                listener.onSuccess(storeList)
                return mCurrentApiPageIndex
            }
        }

        //RESET on a new way to filter page
        if (forceStartFromBeggining) {
            mCurrentApiPageIndex = 1
        }

        // Case: the search term is not empty
        if (mApiBasedSearch) {
            ticketStoreDownloadUrl.appendQueryParameter("filters[search]", searchTerm)
            ticketStoreDownloadUrl.appendQueryParameter("page", mCurrentApiPageIndex.toString())
            // The counter is read before it is incremented: a forced search call sends page=1 and
            // leaves 2 for the next call.
            mCurrentApiPageIndex++

            // Case: the search term is empty
        } else {
            // Example: a forced call sends page=1 and stores 2; the next unforced call sends
            // page=2 and stores 3.
            val pageIndex = (if (forceStartFromBeggining) "1" else mCurrentLocalPageIndex.toString())
            ticketStoreDownloadUrl.appendQueryParameter(
                "page", pageIndex
            )
            mCurrentLocalPageIndex = pageIndex.toInt() + 1
        }


        // Writes the "stores" array to Realm, keeps only stores this call has not already seen,
        // and reports the list. A JSON error is passed to onError wrapped in a VolleyError.
        val responseListener =
            Response.Listener<JSONObject?> { response: JSONObject? ->
                try {
                    val storeArray = response!!.getJSONArray("stores")
                    val saveTicketStores = saveTicketStores(
                        storeArray
                    )
                    for (store in saveTicketStores) {
                        if (!storeList.contains(store)) {
                            storeList.add(store)
                        }
                    }
                    listener.onSuccess(storeList)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    listener.onError(VolleyError(e.message))
                }
                NeoCaldatoApplication.logInfo("Downloaded " + storeList.size + " Store headers")
            }

        val errorListener =
            Response.ErrorListener { error: VolleyError? ->
                error!!.printStackTrace()
                listener.onError(error)
            }

        HTTPJSONRequest(
            Request.Method.GET, ticketStoreDownloadUrl.toString(),
            null, responseListener, errorListener
        )

        return 0
    }

    /**
     * Creates or updates each store from its JSON and adds bit 2 to its source: for example,
     * source 1 becomes 3. It returns the stored objects; a JSONException stops the loop and
     * returns those saved so far.
     */
    private fun saveTicketStores(stores: JSONArray): List<Filtrable> {
        val storesSaved = ArrayList<Filtrable>()
        sessionManager.executeInUserLoggedRealm(Realm.Transaction { realm ->
            try {
                for (i in 0 until stores.length()) {
                    val store = realm.createOrUpdateObjectFromJson(TicketStore::class.java, stores.getJSONObject(i))
                    store.source = store.source or 2
                    if (!storesSaved.contains(store)) {
                        storesSaved.add(store)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
        return storesSaved
    }

    fun countCurrentLocalListItems(): Int {
        return mLocalStoreList.size
    }

    /**
     * Both counters go back to page 1, so the next request of either kind starts from the
     * beginning.
     */
    override fun resetStoreRequetsIndexes() {
        mCurrentLocalPageIndex = 1
        mCurrentApiPageIndex = 1
    }

    /**
     * Ignores the callback and re-filters the cached stores by the selected zones and brands.
     */
    override fun onPostGetStoreListFromCache(callback: OnGetStoreListCallback) {
        filterWithSelectedZonesAndBrands()
    }

    /**
     * POSTs the confirmed stores and filters to store_assignations. The returned process_uuid is
     * kept as the bulk uuid, which the delete request, store downloads and
     * SelectedStoresController later read. A failure is retried while the counter is below 3,
     * which allows at most 4 requests, before onFailed is called.
     */
    fun postSelectedStoresInServer(listener: TicketRequestListener) {
        val ticketCreationHelperInstance = TicketCreationHelper.instance
        val postData = ticketCreationHelperInstance.getConfirmedStoresAndFiltersJSON()
        val builder = Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon()
        builder.appendPath("store_assignations")

        val onListResponse =
            Response.Listener<JSONObject?> { response: JSONObject? ->
                postSelectedStoresInServerAttempt = 0
                try {
                    // If process_uuid is missing, the stored bulk uuid is left as it was, but
                    // onSuccess is still called.
                    val bulkUUID = response!!.getString("process_uuid")
                    ticketCreationHelperInstance.bulkUUID = bulkUUID
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                listener.onSuccess()
            }

        val onErrorListener = Response.ErrorListener { error: VolleyError? ->
            NeoCaldatoApplication.logInfo(
                "Error: code " + error!!.networkResponse?.statusCode + ", " +
                        (error.message) + " in attempt " + (postSelectedStoresInServerAttempt + 1)
            )
            // Counter values 0, 1 and 2 retry; at 3 the counter resets and the failure is
            // reported.
            if (postSelectedStoresInServerAttempt < 3) {
                postSelectedStoresInServerAttempt++
                postSelectedStoresInServer(listener)
            } else {
                postSelectedStoresInServerAttempt = 0
                listener.onFailed()
            }
        }

        NeoCaldatoApplication.logInfo("[TicketManagerController] Posting %s in %s ", postData, builder.toString())

        HTTPJSONRequest(
            Request.Method.POST, builder.toString(), postData,
            onListResponse, onErrorListener
        )
    }

    /**
     * Gives an empty group one TYPE_SINGLE child that copies its id, definition and status. The
     * child's uuid joins the group id and uuid, for example 42 and "d9" give "42_d9". A group that
     * already has children is left unchanged.
     */
    fun createInstanceTicketInsideGroupIfDoesNotExist(ticketGroup: TicketInstanceModel) {
        sessionManager.executeInUserLoggedRealm(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                if (ticketGroup.getTicketsInstances().isEmpty()) {
                    val ticketInstance = TicketInstanceModel()
                    ticketInstance.uuid = String.format("%s_%s", ticketGroup.id, ticketGroup.uuid)
                    ticketInstance.id = ticketGroup.id
                    ticketInstance.parentTicketInstance = ticketGroup
                    ticketInstance.ticketInstanceType = TicketInstanceModel.TYPE_SINGLE
                    ticketInstance.definition = ticketGroup.definition
                    ticketInstance.status = ticketGroup.status
                    // copyToRealmOrUpdate returns the managed copy, and that copy is what gets
                    // added to the list.
                    ticketGroup.getTicketsInstances().add(realm.copyToRealmOrUpdate(ticketInstance))
                }
            }
        })
    }

    private fun downloadFilesFromS3(listener: TicketRequestListener, pictureSets: ArrayList<PictureSet>) {
        GlobalScope.launch {
            val manager = CloudManager(context)

            for (pictureSet in pictureSets) {
                val picturesSize = pictureSets.size
                for (pictureName in pictureSet.pictureNames) {
                    if (pictureName!!.isEmpty()) continue
                    val localfileURL = String.format("%s/filename", pictureSet.localFilePath)
                    val downloadEvent = CloudEvent(
                        UUID.randomUUID().toString(), CloudEvent.DOWNLOAD, localfileURL,
                        NeoCaldatoApplication.s3ImagesBucket!!, pictureSet.pictures3Path
                    )
                    val localFile = File(localfileURL)
                    if (!localFile.exists()) {
                        NeoCaldatoApplication.logInfo("[TicketManagerController] Download %s from s3", pictureName)
                        manager.execute(downloadEvent, PictureDownloadListener(pictureName, localfileURL))
                    }
                    NeoCaldatoApplication.logInfo("onPostExecute!")
                    listener.onSuccess()
                }
            }
        }
    }

    /**
     * Creates a ticket from a definition. When the creation image folder holds files, they are
     * uploaded first in an IO coroutine, and the POST is sent only after the upload succeeds.
     * Otherwise the POST is sent at once. creatorUuid, priority, description and pictures must be
     * non-null by the time sendRequest runs, or its !! throws.
     */
    fun createTicketInServer(
        definitionModel: TicketDefinitionModel, sendEmail: Boolean, requireImage: Boolean,
        bulkUuid: String, listener: TicketRequestListener
    ) {
        fun sendRequest(
            creatorUuid: String?,
            accountableAreaUuid: String,
            priorityString: String?,
            description: String?,
            pictures: String?,
            bulkUuid: String,
            sendEmail: Boolean,
            requireImage: Boolean,
            listener: TicketRequestListener
        ) {
            sendRequestCreateTicketInServer(
                creatorUuid!!, accountableAreaUuid, priorityString!!, description!!, pictures!!,
                bulkUuid, sendEmail, requireImage, listener
            )
        }

        // The values are read before any coroutine starts, so the upload callback uses these plain
        // values and never reads definitionModel.
        val creatorUuid = definitionModel.creatorUuid
        val accountableAreaUuid = definitionModel.accountable_area.uuid
        val priorityString = definitionModel.priority.priority
        val description = definitionModel.description
        val pictures = definitionModel.pictures

        val company_uuid: String? = user.company_uuid

        val pictureDir = File(TicketManagerUtils.getTicketCreatingInstanceImagePath())

        // listFiles returns null when the path is missing or is not a directory; that case, and an
        // empty folder, both skip the upload.
        if (pictureDir.listFiles() != null && pictureDir.listFiles().size > 0) {
            CoroutineScope(Dispatchers.IO).launch {
                NeoCaldatoApplication.logInfo("[Coroutine] createTicketInServerCoroutine launched in TicketManagerController class")
                val dao: S3CloudEventDAO = S3CloudEventDAO(context)

                val repository: S3CloudRepository = S3CloudRepository(dao)

                val cloudEventBuilder = CloudEventBuilder(
                    repository
                )

                // The upload goes to the company's "company_{uuid}/files" folder.
                val uploadEvent = cloudEventBuilder.buildUploadEvent {
                    String.format("company_%s/files", company_uuid)
                }.build()

                val manager = CloudManager(context)
                val uploadListener = object : UploadListener {
                    override fun onSuccess() {
                        sendRequest(
                            creatorUuid, accountableAreaUuid,
                            priorityString, description, pictures, bulkUuid, sendEmail,
                            requireImage, listener
                        )
                    }

                    // A failed upload reports onFailed and no ticket is posted.
                    override fun onError(cloudError: CloudError?) {
                        listener.onFailed()
                    }

                    override fun getRequestBody(): RequestableData? {
                        return null
                    }
                }
                manager.execute(uploadEvent, uploadListener)
            }
        } else {
            sendRequest(
                creatorUuid, accountableAreaUuid,
                priorityString, description, pictures, bulkUuid, sendEmail, requireImage, listener
            )
        }
    }

    /**
     * POSTs {"ticket": {...}} to ticket_manager/tickets. Pictures are split on commas and trailing
     * empty entries are dropped: "a.jpg,b.jpg," becomes [a.jpg, b.jpg], and "" becomes []. A
     * JSONException is logged and the request is still sent with the fields added before it.
     */
    fun sendRequestCreateTicketInServer(
        creatorUuid: String,
        accountableAreaUuid: String,
        priorityString: String,
        description: String,
        pictures: String,
        bulkUuid: String,
        sendEmail: Boolean,
        requireImage: Boolean, listener: TicketRequestListener
    ) {
        val builder = Uri.parse(
            NeoCaldatoApplication.apiUrl
        ).buildUpon()
        builder.appendPath("ticket_manager")
        builder.appendPath("tickets")

        val onResponse =
            Response.Listener { response: JSONObject? -> listener.onSuccess() }

        val onErrorListener = Response.ErrorListener { error: VolleyError? -> listener.onFailed() }

        val requestBody = JSONObject()
        val ticketBody = JSONObject()
        try {
            ticketBody.put("creator_uuid", creatorUuid)
            ticketBody.put("area_uuid", accountableAreaUuid)
            ticketBody.put("priority", priorityString)
            ticketBody.put("description", description)
            ticketBody.put("active", "true")
            ticketBody.put("bulk_uuid", bulkUuid)
            ticketBody.put("image_required", requireImage)
            ticketBody.put("notify_by_email", sendEmail)

            val helperInstance = TicketCreationHelper.instance
            ticketBody.put(
                "pictures", helperInstance.toArrayJSONString(
                    pictures.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray())
            )
            requestBody.put("ticket", ticketBody)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        HTTPJSONRequest(
            Request.Method.POST, builder.toString(),
            requestBody, onResponse, onErrorListener
        )
    }

    /**
     * Derives an S3 folder and the file names from picture paths. The folder is the first path up
     * to its last slash, with backslashes and double quotes removed. Each name is the text after
     * the last slash, with quotes removed. Example: "\"x/y/a.jpg\"" gives folder x/y and name
     * a.jpg. An empty list leaves the folder "" and no names.
     */
    inner class PictureSet(
        pictures: List<String>,
        defaultBucketPath: String,
        localFilePath: String
    ) {
        var pictures3Path: String
        val localFilePath: String
        val pictureNames: ArrayList<String?>

        init {
            var bucketPath = defaultBucketPath
            this.localFilePath = localFilePath
            pictures3Path = ""
            pictureNames = ArrayList<String?>()

            if (!pictures.isEmpty()) {
                // First string in array contains the actual base path
                val firstImagePath = pictures[0]

                val lastFlashInBucketPath = firstImagePath.lastIndexOf("/")
                // When the first path has no slash, defaultBucketPath is kept, and only its quotes
                // are removed.
                if (lastFlashInBucketPath != -1) {
                    bucketPath = firstImagePath.substring(0, lastFlashInBucketPath)
                        .replace("\\", "")
                }
                pictures3Path = bucketPath.replace("\"", "")

                // Map each image path to its file name
                for (imagePath in pictures) {
                    val imagePathWithoutDoubleQuotes = imagePath.replace("\"", "")
                    val indexOfLastSlash = imagePathWithoutDoubleQuotes.lastIndexOf("/")
                    // lastIndexOf returns -1 when there is no slash, so the substring starts at 0
                    // and the whole path becomes the name.
                    val imageName =
                        imagePathWithoutDoubleQuotes.substring(indexOfLastSlash + 1, imagePathWithoutDoubleQuotes.length)
                    pictureNames.add(imageName)
                }

                NeoCaldatoApplication.logInfo("Picture Path: '$pictures3Path'")
                for (picture in pictureNames) {
                    NeoCaldatoApplication.logInfo(" -> '$picture'")
                }
            }
        }
    }

    /**
     * Resolves a ticket. The comment and the comma-split picture names are captured first. In an
     * IO coroutine, an upload to the company folder runs, and only on its success is the PUT with
     * the new status sent. The upload runs even when the ticket has no pictures. The comment must
     * be non-null when the upload succeeds, because of the !!.
     */
    fun resolveTicketInServer(
        ticketInstance: TicketInstanceModel,
        newStatus: Int,
        listener: TicketRequestListener
    ) {
        val ticketInstanceImagePath = TicketManagerUtils.getTicketInstanceImagePath(ticketInstance)
        val userCompanyUUID = user.company_uuid
        val ticketUuid = ticketInstance.getTicket_uuid()

        val comment: String? = ticketInstance.getComment()
        val pictures = ticketInstance.getPictures().split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        File(ticketInstanceImagePath)
        CoroutineScope(Dispatchers.IO).launch {
            NeoCaldatoApplication.logInfo(
                "[TicketManagerController] resolveTicketInServerCoroutine launched in TicketManagerController class"
            )
            val dao = S3CloudEventDAO(
                context
            )

            val repository = S3CloudRepository(dao)

            val cloudEventBuilder = CloudEventBuilder(repository)

            // An upload error reports onFailed, and the status change is not sent.
            val uploadListener = object : UploadListener {
                override fun onSuccess() {
                    sendRequestToSolveTicket(
                        userCompanyUUID, ticketUuid, comment!!, pictures, newStatus, listener
                    )
                }

                override fun onError(cloudError: CloudError?) {
                    listener.onFailed()
                }

                override fun getRequestBody(): RequestableData? {
                    return null
                }
            }

            val event = cloudEventBuilder.buildUploadEvent {
                String.format("company_%s/files", userCompanyUUID)
            }
                .build()

            val manager = CloudManager(context)
            manager.execute(event, uploadListener)
        }
    }

    /**
     * Lists the stores already assigned to the current bulk process. It has no local cache, and
     * every server fetch starts again at page 1 with an empty list, whatever data or restart flag
     * is given.
     */
    class SelectedStoresController(context: Context) : TicketManagerController(context) {
        override fun getCachedStores(): MutableList<Filtrable> {
            return ArrayList<Filtrable>()
        }

        override fun getStoreListFromServer(
            listener: NetworkManager.HTTPRequestListener<Filtrable>,
            data: RequestableData,
            forceStartFromBeggining: Boolean
        ): Int {
            requestSelectedStoresFromServer(listener, ArrayList<Filtrable>(), 1)
            return 0
        }

        /**
         * Collects pages recursively until currentPage passes the page count in the metadata, then
         * stores the total and reports every store. Example: with 2 pages it requests pages 1, 2
         * and 3 and stops after 3. Without a bulk uuid it reports the list at once.
         */
        fun requestSelectedStoresFromServer(
            listener: NetworkManager.HTTPRequestListener<Filtrable>,
            storeList: ArrayList<Filtrable>, currentPage: Int
        ) {
            val instance = TicketCreationHelper.instance
            if (StringFormatUtils.isNullOrEmpty(instance.bulkUUID)) {
                NeoCaldatoApplication.logInfo("[TicketManagerController] No BulkUUID available")
                listener.onSuccess(storeList)
            } else {
                val selectedStoresBuilder = Uri.parse(
                    NeoCaldatoApplication.apiUrl
                ).buildUpon()

                selectedStoresBuilder.appendPath("store_assignations")
                selectedStoresBuilder.appendQueryParameter(
                    "process_uuid",
                    instance.bulkUUID
                )
                selectedStoresBuilder.appendQueryParameter("page", currentPage.toString())
                selectedStoresBuilder.appendQueryParameter("per_page", "50")

                val responseListener =
                    Response.Listener { response: JSONObject? ->
                        NeoCaldatoApplication.logInfo(
                            "[SelectedStoresController] Selected stores: %s", response!!
                        )
                        val metadataManager =
                            NetworkManager.MetadataManager(response)
                        val storesInResponsePage = instance.saveBulkResponseStores(response)
                        storeList.addAll(storesInResponsePage)

                        // The check uses the page just fetched, so the last request asks for the
                        // page after the last one.
                        if (currentPage > metadataManager.numPages) {
                            TicketCreationHelper.instance.totalSelectedStores = metadataManager.total
                            listener.onSuccess(storeList)
                        } else {
                            requestSelectedStoresFromServer(listener, storeList, currentPage + 1)
                        }
                    }

                val errorListener =
                    Response.ErrorListener { error: VolleyError ->
                        NeoCaldatoApplication.logInfo(
                            "[SelectedStoresController] Error: %s",
                            error.message ?: "no message"
                        )
                        // An error at any page reports only the error; stores gathered from
                        // earlier pages are not passed on.
                        listener.onError(error)
                    }

                NeoCaldatoApplication.logInfo(
                    "[TicketManagerController] Requesting for selected Stores %s",
                    selectedStoresBuilder.toString()
                )
                HTTPJSONRequest(
                    Request.Method.GET, selectedStoresBuilder.toString(), null,
                    responseListener, errorListener
                )
            }
        }

        override fun onSelectStore(store: Filtrable) {
        }
    }

    /**
     * Returns true when pictures is null or empty, or when every comma-separated name exists as a
     * file under path. Example: "a.jpg,b.jpg" with only a.jpg present returns false on b.jpg.
     */
    fun checkIfImagesWereDownloaded(pictures: String, path: String): Boolean {
        if (!StringFormatUtils.isNullOrEmpty(pictures)) {
            val pictureNames: Array<String> = pictures.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            for (pictureName in pictureNames) {
                val filePath = String.format("%s/%s", path, pictureName)
                val file = File(filePath)
                if (!file.exists()) {
                    NeoCaldatoApplication.logInfo(
                        "[TicketManagerController] Some files are missing in %s", path
                    )
                    return false
                }
            }
        }
        NeoCaldatoApplication.logInfo("[TicketManagerController] All files were downloaded in %s", path)
        return true
    }

    fun checkIfHasPictures(pictures: String): Boolean {
        return !StringFormatUtils.isNullOrEmpty(pictures)
    }

    /**
     * Deletes the direct entries of the creation image folder. It does not recurse, and the
     * results of delete are ignored.
     */
    fun deleteTicketCreationImages() {
        val files = File(TicketManagerUtils.getTicketCreatingInstanceImagePath())

        if (files.listFiles() != null) {
            for (file in files.listFiles()) {
                file.delete()
            }
        }
    }

    companion object {
        /**
         * One process-wide selection that every controller instance reads and writes through
         * selectedTicketInstance.
         */
        private var sSelectedTicketInstance: TicketInstanceModel? = null

        /**
         * Posts a new ticket for one store through the given controller. The pictures, already
         * uploaded, are the comma-separated paths in imagePath and are sent only when hasImages.
         */
        fun sendCreateTicketRequest(
            controller: TicketManagerController, companyUuid: String, storeUuid: String,
            accountableAreaUuid: String, priorityUuid: String, comment: String, imagePath: String,
            isGrouped: Boolean, hasImages: Boolean, listener: TicketRequestListener?
        ) {
            val url = Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon()
                .appendPath("ticket_manager").appendPath("tickets").toString()
            // With hasImages false, no pictures are sent even if imagePath has text; empty parts
            // are removed, so "a,,b" becomes [a, b].
            val pictures = if (hasImages) imagePath.split(",").filter { it.isNotEmpty() }.toTypedArray() else arrayOf()
            val ticketBody = JSONObject()
                .put("company_uuid", companyUuid)
                .put("store_uuid", storeUuid)
                .put("area_uuid", accountableAreaUuid)
                .put("priority", priorityUuid)
                .put("description", comment)
                .put("active", "true")
                .put("grouped", isGrouped)
                .put("pictures", TicketCreationHelper.instance.toArrayJSONString(pictures))
            // The request goes through the given controller's HTTPJSONRequest, and a null listener
            // makes both outcomes silent.
            controller.HTTPJSONRequest(Request.Method.POST, url, JSONObject().put("ticket", ticketBody),
                { listener?.onSuccess() }, { listener?.onFailed() })
        }
    }

    /**
     * Completion callback that only logs the picture name and local path; it keeps no state and
     * notifies no one.
     */
    class PictureDownloadListener internal constructor(
        private val pictureName: String?,
        private val localfileURL: String
    ) :
        UploadListener {
        override fun onSuccess() {
            NeoCaldatoApplication.logInfo("[TicketManagerController] Upload success for %s", pictureName)
            NeoCaldatoApplication.logInfo("Saved on %s", localfileURL)
        }

        override fun onError(cloudError: CloudError?) {
            NeoCaldatoApplication.logInfo("[TicketManagerController] Error uploading %s", pictureName)
        }

        override fun getRequestBody(): RequestableData? {
            return null
        }
    }

    /**
     * PUTs the new state to ticket_manager/tickets/{uuid}. The state text is lowercased and spaces
     * become underscores, so "In Progress" is sent as "in_progress". On success the response's
     * state is written onto the shared selected ticket before the listener is told.
     */
    internal fun sendRequestToSolveTicket(
        companyUuid: String,
        ticketUuid: String,
        comment: String,
        pictures: Array<String>,
        newStatus: Int,
        listener: TicketRequestListener
    ) {
        val apiUrl = NeoCaldatoApplication.apiUrl
        val builder = Uri.parse(apiUrl).buildUpon()
        builder.appendPath("ticket_manager")
        builder.appendPath("tickets")
        builder.appendPath(ticketUuid)

        val onResponse = Response.Listener { response: JSONObject? ->
            changeTicketStatusLocally(response!!)
            listener.onSuccess()
        }

        val onErrorListener = Response.ErrorListener { error: VolleyError? -> listener.onFailed() }

        val requestBody = JSONObject()
        val ticketBody = JSONObject()
        try {
            //Adapts the text (ex: in progress) to (in_progress)
            val status = TicketManagerUtils.getStateFromInteger(newStatus)
            val ticketStatusWithSpaces: String = status.lowercase()
            val ticketNewStatus =
                ticketStatusWithSpaces.replace(" ".toRegex(), "_")

            ticketBody.put("uuid", ticketUuid)
            ticketBody.put("state", ticketNewStatus)
            ticketBody.put("comments", comment)
            // The pictures field is left out only when the array holds exactly one empty entry; an
            // empty array still sends "pictures": [].
            if (!(pictures.size == 1 && StringFormatUtils.isNullOrEmpty(pictures[0]))) {
                val s3Folder = String.format("company_%s/files", companyUuid)
                ticketBody.put(
                    "pictures",
                    TicketCreationHelper.instance.toArrayJSONString(pictures)
                )
            }

            requestBody.put("ticket", ticketBody)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        NeoCaldatoApplication.logInfo("[TicketManagerController] Solving ticket %s", requestBody.toString())
        HTTPJSONRequest(
            Request.Method.PUT, builder.toString(), requestBody,
            onResponse, onErrorListener
        )
    }
}
