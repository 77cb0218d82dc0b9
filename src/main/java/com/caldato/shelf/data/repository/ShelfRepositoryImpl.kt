/*
 * Builds GET requests for the shelf-manager and task-management REST endpoints, sends them through
 * the injected HTTPRequestUtils, and turns the JSON replies into response models via DataParser.
 * Most suspend methods wrap a callback request in a coroutine: the URL is assembled with
 * URLHelper, usually with today's period window, and sent through getData. getData records the
 * HTTP status in ConnectionStatus before the caller's error handler runs. Failures are never
 * thrown; each method resumes with an empty response object, or reports through a callback for the
 * two non-suspending searches. Several methods also log the request URL and the response body to
 * Tracker.
 */
package com.caldato.shelf.data.repository

import android.util.Log
import com.android.volley.Request
import com.android.volley.VolleyError
import com.caldato.shelf.data.db.ExecutionDataDaoImpl
import com.caldato.shelf.data.db.TaskDao
import com.caldato.shelf.data.repository.models.CategoriesResponse
import com.caldato.shelf.data.repository.models.DynamicDataResponse
import com.caldato.shelf.data.repository.models.ItemsResponse
import com.caldato.shelf.data.repository.models.ManualTaskResponse
import com.caldato.shelf.data.repository.models.PlacesResponse
import com.caldato.shelf.data.repository.models.ProductResponse
import com.caldato.shelf.data.repository.models.StoresResponse
import com.caldato.shelf.data.repository.models.TagsResponse
import com.caldato.shelf.data.repository.models.TaskState
import com.caldato.shelf.data.repository.models.TasksResponse
import com.caldato.shelf.data.repository.parser.DataParser
import com.caldato.shelf.data.repository.parser.RawDataHelper
import com.caldato.shelf.data.utils.BuildVersionProvider
import com.caldato.shelf.data.utils.BuildVersionProviderImpl
import com.caldato.shelf.data.utils.DateHelper
import com.caldato.shelf.data.utils.resumeIfActive
import com.caldato.shelf.domain.ConnectionStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.utilities.Tracker
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Every query shares the same period window, so all results are scoped to the single day computed
 * when the instance is created.
 */
class ShelfRepositoryImpl(
    taskDao: TaskDao,
    private val networkManager: HTTPRequestUtils
) : ShelfRepository {

    /**
     * taskDao is used only here, to build the parser; the repository keeps no other reference to
     * it.
     */
    val parser = DataParser(taskDao)
    /**
     * dateHelper and buildVersionProvider must stay declared above periodFrom and periodTo.
     * Property initializers run in declaration order, and getCurrentDate and getTimeZone read
     * these two fields while the period strings are being built.
     */
    var dateHelper: DateHelper = DateHelper()
    var buildVersionProvider: BuildVersionProvider = BuildVersionProviderImpl()

    /**
     * The window is computed once, in the constructor. A repository kept alive past midnight keeps
     * querying the earlier day, and replacing dateHelper afterwards does not change either string.
     * As a worked example, a "-0300" offset gives "<date>T00:00:00-03:00" here and
     * "<date>T23:59:59-03:00" below.
     */
    private val periodFrom: String = "${getCurrentDate()}T00:00:00${getTimeZone()}"
    private val periodTo: String = "${getCurrentDate()}T23:59:59${getTimeZone()}"

    /**
     * Only the day part is formatted here; the time and offset are appended by the period
     * initializers.
     */
    private fun getCurrentDate(): String {
        return dateHelper.dateFormat("yyyy-MM-dd", Date())
    }

    /**
     * Central GET helper used by most methods. It passes null for the remaining request arguments
     * and forwards enableCache, which defaults to false.
     */
    private fun getData(
        baseUrl: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (VolleyError) -> Unit,
        enableCache: Boolean = false
    ) {
        Log.d("[ShelfRepository]", baseUrl)
        // The status is written before onError runs, so code reading ConnectionStatus.lastStatus
        // from inside an error handler already sees this failure's code.
        networkManager.jsonRequest(
            Request.Method.GET, null, baseUrl, null,
            null, onSuccess, { error ->
                // 460 is used when the error carries no network response
                ConnectionStatus.lastStatus = ConnectionStatus.Code(error.networkResponse?.statusCode ?: 460)
                onError(error)
            }, enableCache
        )
    }

    /**
     * Reading statusCode throws when the error has no networkResponse. That case is sent to
     * Crashlytics and mapped to 400, unlike the 460 fallback used in getData.
     */
    private fun statusCode(error: VolleyError): Int {
        return try {
            error.networkResponse.statusCode
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception("Error trying to get the statusCode", e)
            )
            400
        }
    }

    /**
     * search is URL-encoded before being added, while barcode is passed as given. Both use the
     * three-argument addParameter form.
     */
    override suspend fun getCategories(
        search: String,
        barcode: String,
        storeUUID: String,
        placeUUID: String,
        page: Int
    ): CategoriesResponse
    = suspendCoroutine { continuation ->

        val url = URLHelper(
            NeoCaldatoApplication.baseUrl.toString()
                        , "/api/v3/shelf_manager/categories?expand=categories.summary&include=stores,places"
                )
                        .addParameter("page", page.toString())
                        .addParameter("filters[stores]", storeUUID)
                        .addParameter("filters[places]", placeUUID)
                        .addParameter("filters[period][from]", periodFrom)
                        .addParameter("filters[period][to]", periodTo)
                        .addParameter("filters[terms]", URLEncoder.encode(search, "UTF-8"), false)
                        .addParameter("filters[barcode]", barcode, false)

        // mapLog is created from the final URL before the request, then gets a "response" entry
        // set to either the body or "Error" before it goes to Tracker.
        val mapLog = networkManager.getMapLog(url.url)

        getData(url.url, { jsonObject ->
                mapLog["response"] = jsonObject.toString()
                Tracker.trackEvent("getCategories", mapLog)
                val response = parser.categoryParser(jsonObject, storeUUID, placeUUID)
                // suspendCoroutine allows only one resume, so the network layer must call exactly
                // one of the two callbacks, exactly once.
                continuation.resume(response)
            }, {
                Log.e("getCategories", "Error")
                mapLog["response"] = "Error"
                Tracker.trackEvent("getCategories search", mapLog)
                // On failure the caller gets an empty CategoriesResponse and cannot tell a failure
                // apart from a search with no results.
                continuation.resume(CategoriesResponse())
            })
    }

    /**
     * The URL comes from ShelfPaths with the product UUID first and the store UUID second. A
     * failure resumes with an empty DynamicDataResponse.
     */
    override suspend fun getDynamicData(
        storeUUID: String,
        productUUID: String
    ): DynamicDataResponse
    = suspendCoroutine { continuation ->
        getData(
            ShelfPaths.dynamicDataUrl(productUUID, storeUUID),
            { jsonObject ->
                val response = parser.dynamicDataParser(jsonObject)
                continuation.resume(response)
            },
            {
                continuation.resume(DynamicDataResponse())
            })
    }

    override suspend fun getItems(
        storeUUID: String,
        placeUUID: String,
        categoryUUID: String?,
        groupUUID: String?,
        barcode: String,
        search: String,
        page: Int
    ): ItemsResponse
    = suspendCoroutine { continuation ->

                val url = URLHelper(
                    NeoCaldatoApplication.baseUrl.toString()
                    , "/api/v3/shelf_manager/products?expand=products.summary"
                )
                    .addParameter("page", page.toString())
                    .addParameter("filters[stores]", storeUUID)
                    .addParameter("filters[places]", placeUUID)
                    .addParameter("filters[period][from]", periodFrom)
                    .addParameter("filters[period][to]", periodTo)
                    .addParameter("filters[terms]", URLEncoder.encode(search, "UTF-8"), false)
                    .addParameter("filters[barcode]", barcode, false)

                // Group takes precedence over category. With both groupUUID "g1" and categoryUUID
                // "c1" set, only filters[groups]=g1 is sent, and include is
                // "stores,places,groups". Null and empty strings are treated the same way.
                if(groupUUID?.isNotEmpty() == true){
                    url.addParameter("filters[groups]", groupUUID, false)
                    url.addParameter("include", "stores,places,groups")
                }else if(categoryUUID?.isNotEmpty() == true){
                    url.addParameter("filters[categories]", categoryUUID, false)
                    url.addParameter("include", "stores,places,categories")
                }else{
                    // With neither a group nor a category, only stores and places are included and
                    // no extra filter is sent.
                    url.addParameter("include", "stores,places")
                }

        // categoryUUID and groupUUID are forwarded to itemParser exactly as received, even when
        // the branch above dropped one of them from the URL.
        getData(
            url.url,
            { response ->
                continuation.resume(parser.itemParser(response, storeUUID, placeUUID, categoryUUID, groupUUID))
            },
            {
                Log.e("getItems", "Error")
                continuation.resume(ItemsResponse())
            })
    }

    override suspend fun getManualTask(
        storeUUID: String,
        productUUID: String
    ): ManualTaskResponse
    = suspendCoroutine { continuation ->

        val url = URLHelper(NeoCaldatoApplication.baseUrl.toString(), "/api/v3/shelf_manager/manual_tasks")
            .also {
                // Both parameters use extended addParameter forms. The store parameter carries an
                // extra fourth argument that the product parameter does not.
                it.addParameter("store", storeUUID, false, true)
                it.addParameter("product", productUUID, false)
            }

        getData(
            url.url,
            { jsonObject ->
                continuation.resume(parser.manualTaskParser(storeUUID, productUUID, jsonObject))
            }, {
                continuation.resume(ManualTaskResponse())
            })
    }

    /**
     * This is a cancellable coroutine, so the callbacks resume through resumeIfActive instead of
     * resume. A reply that arrives after the caller was cancelled goes through that helper.
     */
    override suspend fun getPlaces(
        search: String,
        storeUUID: String,
        page: Int,
        enabledCache: Boolean
    ): PlacesResponse
    = suspendCancellableCoroutine { continuation ->

        val url = URLHelper(
            NeoCaldatoApplication.baseUrl.toString()
            , "/api/v3/shelf_manager/places?expand=places.summary"
        )
            .also {
                it.addParameter("page", page.toString())
                it.addParameter("filters[stores]", storeUUID)
                it.addParameter("filters[period][from]", periodFrom)
                it.addParameter("filters[period][to]", periodTo)
                it.addParameter("filters[terms]", URLEncoder.encode(search, "UTF-8"), false)
            }

        val mapLog = networkManager.getMapLog(url.url)

        getData(
            url.url,
            { jsonObject ->
                val response = parser.placeParser(jsonObject, storeUUID)
                mapLog["response"] = jsonObject.toString()
                Tracker.trackEvent("GetPlaces", mapLog)
                // The success path stamps HTTP 200 on the parsed response, so callers can branch
                // on httpCode the same way for success and failure.
                response.httpCode = HttpURLConnection.HTTP_OK
                resumeIfActive(continuation, response)
            },
            { error ->
                Log.e("getStores", "Error")
                mapLog["response"] = "Error"
                Tracker.trackEvent("GetPlaces search", mapLog)
                val response = PlacesResponse()
                // On failure, httpCode takes the server status, or 460 when the error has no
                // network response. This matches the value getData stores in ConnectionStatus.
                response.httpCode = error.networkResponse?.statusCode ?: 460
                resumeIfActive(continuation, response)
            },
            enabledCache
        )
    }

    /**
     * Optional filters are added only when they are non-null and non-empty. For example, with only
     * a barcode and no itemUUID, the product is looked up by filters[barcode] alone, within the
     * store and today's period.
     */
    override suspend fun getProduct(
        taskState: TaskState,
        storeUUID: String,
        itemUUID: String?,
        barcode: String?,
        placeUUID: String?,
        categoryUUID: String?,
        groupUUID: String?,
    ): ProductResponse
    = suspendCoroutine { continuation ->

        val url = URLHelper(
            NeoCaldatoApplication.baseUrl.toString()
            , "/api/v3/shelf_manager/products?expand=summary&include=stores,activities,tasks,schedules"
        )

        url.addParameter("filters[stores]", storeUUID)
        url.addParameter("filters[period][from]", periodFrom)
        url.addParameter("filters[period][to]", periodTo)
        if (!placeUUID.isNullOrEmpty()){
            url.addParameter("filters[places]", placeUUID)
        }

        if (!categoryUUID.isNullOrEmpty()){
            url.addParameter("filters[categories]", categoryUUID)
        }

        if (!groupUUID.isNullOrEmpty()){
            url.addParameter("filters[groups]", groupUUID)
        }

        if (!itemUUID.isNullOrEmpty()) {
            url.addParameter("filters[uuid]", itemUUID)
        }

        if (!barcode.isNullOrEmpty()) {
            url.addParameter("filters[barcode]", barcode)
        }

        // UNDONE asks for pending tasks sorted by end_date. DONE asks for completed tasks sorted
        // by "-execution_date". Any other state sends no task filter or sort.
        when(taskState) {
            TaskState.UNDONE -> {
                url.addParameter("filters[tasks][states][]", "undone")
                url.addParameter("filters[tasks][sort]", "end_date")
            }
            TaskState.DONE -> {
                url.addParameter("filters[tasks][states][]", "done")
                url.addParameter("filters[tasks][sort]", "-execution_date")
            }
            else -> {}
        }

        getData(
            url.url,
            { jsonObject ->
                continuation.resume(parser.productParser(jsonObject, storeUUID))
            }, {
                continuation.resume(ProductResponse())
            })
    }

    /**
     * This calls networkManager.jsonRequest directly instead of going through getData, so a
     * failure here does not update ConnectionStatus.lastStatus.
     */
    override fun getProductByTerms(
        searchTerm: String,
        storeUUID: String,
        onDataLoaded: (JSONObject) -> Unit,
        onAllDataLoaded: () -> Unit,
        onError: (Boolean) -> Unit
    ) {
        val url = URLHelper(
            NeoCaldatoApplication.baseUrl.toString()
            , "/api/v3/products/search"
        )
            .addParameter("terms", URLEncoder.encode(searchTerm, "UTF-8"))

        // onError receives true only for HTTP 401. It receives false for every other status and
        // when the error has no network response.
        networkManager.jsonRequest(
            Request.Method.GET, null, url.url, null,
            null, { jsonObject ->
                onDataLoaded(jsonObject)
            }, { error ->
                onError(error.networkResponse?.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED)
            }
        )
    }

    /**
     * This uses apiUrl rather than baseUrl. The resulting Boolean reports only whether the request
     * succeeded, and the parsed execution data is handed to RawDataHelper rather than returned.
     */
    override suspend fun getRawData(taskUUID: String): Boolean =
        suspendCoroutine { continuation ->

            networkManager.jsonRequest(
                Request.Method.GET, null, ShelfPaths.getRawData(NeoCaldatoApplication.apiUrl.toString(), taskUUID),
                null, null, { jsonObject ->
                    RawDataHelper(ExecutionDataDaoImpl()).convertToExecutionData(jsonObject)
                    continuation.resume(true)
                }, {
                    Log.e("RepoGetRawData", " Error calling RAW_DATA endpoint")
                    continuation.resume(false)
                }
            )
        }

    /**
     * Fetches a single store by UUID inside today's window. The error path sets httpCode, but the
     * success path returns whatever storeParser produced.
     */
    override suspend fun getStore(
        storeUUID: String,
        enabledCache: Boolean
    ): StoresResponse = suspendCancellableCoroutine { continuation ->
        val url = URLHelper(
            NeoCaldatoApplication.baseUrl.toString()
            , "/api/v3/shelf_manager/stores?expand=summary"
        )
            .also {
                it.addParameter("filters[stores]", storeUUID)
                it.addParameter("filters[period][from]", periodFrom)
                it.addParameter("filters[period][to]", periodTo)
        }

        val mapLog = networkManager.getMapLog(url.url)

        getData(
            url.url,
            { jsonObject ->
                val response = parser.storeParser(jsonObject)
                mapLog["response"] = jsonObject.toString()
                Tracker.trackEvent("getStores search", mapLog)
                resumeIfActive(continuation, response)
            },
            { error ->
                Log.e("getStores", "Error")
                mapLog["response"] = "Error"
                Tracker.trackEvent("getStores search", mapLog)
                val response = StoresResponse()
                response.httpCode = error.networkResponse?.statusCode ?: 460
                resumeIfActive(continuation, response)
            },
            enabledCache
        )
    }

    /**
     * Lists stores page by page. The search text is encoded and sent under filters[term]. Like
     * getStore, it resumes through resumeIfActive because the coroutine is cancellable.
     */
    override suspend fun getStores(
        search: String,
        page: Int,
        enabledCache: Boolean
    ): StoresResponse
    = suspendCancellableCoroutine { continuation ->
        Log.d("DEV", "getStores .....")

        val url = URLHelper(
            NeoCaldatoApplication.baseUrl.toString()
                , "/api/v3/shelf_manager/stores?expand=summary"
            )
            .also {
                it.addParameter("page", page.toString())
                it.addParameter("filters[period][from]", periodFrom)
                it.addParameter("filters[period][to]", periodTo)
                it.addParameter("filters[term]", URLEncoder.encode(search, "UTF-8"), false)
            }

        val mapLog = networkManager.getMapLog(url.url)

        getData(
            url.url,
            { jsonObject ->
                val response = parser.storeParser(jsonObject)
                Log.d("DEV", "llego la data $jsonObject")
                mapLog["response"] = jsonObject.toString()
                // Each successful call sends two Tracker events. The first has no payload, and the
                // second carries the URL and the response body.
                Tracker.trackEvent("Shelf getStore")

                Tracker.trackEvent("getStores search", mapLog)
                resumeIfActive(continuation, response)
            },
            { error ->
                Log.e("getStores", "Error")
                mapLog["response"] = "Error"
                Tracker.trackEvent("getStores search", mapLog)
                val response = StoresResponse()
                // If there is no network response, httpCode falls back to 460, so callers can tell
                // a connection failure apart from an HTTP error status.
                response.httpCode = error.networkResponse?.statusCode ?: 460
                resumeIfActive(continuation, response)
            },
            enabledCache
        )
    }

    /**
     * Tags are fetched from the groups endpoint, using the same store, place, period, terms and
     * barcode filters as getCategories.
     */
    override suspend fun getTags(
        search: String,
        barcode: String,
        storeUUID: String,
        placeUUID: String,
        page: Int
    ): TagsResponse
    = suspendCoroutine { continuation ->

        val url = URLHelper(
            NeoCaldatoApplication.baseUrl.toString()
                        , "/api/v3/shelf_manager/groups?expand=groups.summary&include=stores,places")
                        .also {
                            it.addParameter("page", page.toString())
                            it.addParameter("filters[stores]", storeUUID)
                            it.addParameter("filters[places]", placeUUID)
                            it.addParameter("filters[period][from]", periodFrom)
                            it.addParameter("filters[period][to]", periodTo)
                            it.addParameter("filters[terms]", URLEncoder.encode(search, "UTF-8"), false)
                            it.addParameter("filters[barcode]", barcode, false)
            }


        val mapLog = networkManager.getMapLog(url.url)

        getData(
            url.url,
            { jsonObject ->
                val response = parser.tagParser(jsonObject, storeUUID, placeUUID)
                mapLog["response"] = jsonObject.toString()
                Tracker.trackEvent("getTags", mapLog)
                continuation.resume(response)
            },
            {
                Log.e("getTags", "Error")
                mapLog["response"] = "Error"
                Tracker.trackEvent("getTags", mapLog)
                continuation.resume(TagsResponse())
            })
    }

    /**
     * An empty placeUUID selects general tasks with no place or product filter, and productUUID is
     * then ignored in the URL. A non-empty placeUUID selects sku tasks, filtered by that place and
     * by productUUID.
     */
    override suspend fun getTask(
        storeUUID: String,
        placeUUID: String,
        categoryUUID: String,
        productUUID: String,
        page: Int
    ): TasksResponse
    = suspendCoroutine { continuation ->

            val url: URLHelper = if(placeUUID.isEmpty()){
                URLHelper(NeoCaldatoApplication.baseUrl.toString()
                    , "/api/v3/tasks_management/tasks?include=stores,activities,schedules")
                    .addParameter("filters[task_type]", "general")
            }else{
                URLHelper(NeoCaldatoApplication.baseUrl.toString()
                    , "/api/v3/tasks_management/tasks?include=stores,places,categories,activities,schedules,products")
                    .addParameter("filters[task_type]", "sku")
                    .addParameter("filters[places]", placeUUID)
                    .addParameter("filters[products]", productUUID)
            }

            // These parameters apply to both task types. categoryUUID is always sent through the
            // three-argument form, even when it is empty.
            url.addParameter("page", page.toString())
            url.addParameter("filters[stores]", storeUUID)
            url.addParameter("filters[period][from]", periodFrom)
            url.addParameter("filters[period][to]", periodTo)
            url.addParameter("filters[categories]", categoryUUID, false)

        getData(
            url.url,
            { jsonObject ->
                continuation.resume(
                    parser.taskParser(
                        jsonObject, storeUUID, placeUUID,
                        categoryUUID, productUUID
                    )
                )
            }, {
                // placeUUID, categoryUUID and productUUID are passed to taskParser as received. A
                // failure resumes with an empty TasksResponse.
                continuation.resume(TasksResponse())
            })
    }

    /**
     * Unlike getProductByTerms, this goes through getData, so a failure also updates
     * ConnectionStatus before onError receives the 401 flag.
     */
    override fun getTaskBySKUCode(
        barcode: String,
        storeUUID: String,
        onDataLoaded: (JSONObject) -> Unit,
        onAllDataLoaded: () -> Unit,
        onError: (Boolean) -> Unit
    ) {
        val url = URLHelper(
                NeoCaldatoApplication.baseUrl.toString()
                            , "/api/v3/tasks_management/tasks?include=stores,places,categories,activities,schedules,products")
                            .addParameter("filters[task_type]", "sku")
                            .addParameter("filters[stores]", storeUUID)
                            .addParameter("filters[barcode]", barcode)

        getData(
            url.url,
            { data ->
                onDataLoaded(data)
            }, {
                // The flag is true only when the server answered 401, so the caller can handle an
                // authorization failure separately from any other error.
                onError(it.networkResponse?.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED)
            })
    }

    /**
     * Returns the device offset in "+hh:mm" form. On builds where is70AndAbove() is true, the
     * "XXX" pattern is used. Otherwise the "ZZZZZ" result is split into sign plus hours and
     * minutes, so "-0300" becomes "-03" + ":" + "00".
     */
    fun getTimeZone(): String {
        val date = dateHelper.currentDate()
        return if (buildVersionProvider.is70AndAbove()) {
            dateHelper.dateFormat("XXX", date)
        } else {
            val timeZone = dateHelper.dateFormat("ZZZZZ", date)
            timeZone.take(3) + ":" + timeZone.takeLast(2)
        }
    }
}
