/*
 * Fetches shelf-management data (tasks, stores, places, categories, groups, products and raw
 * execution data) over HTTP and returns it from suspend functions. Each fetch builds a query with
 * URLHelper, sends a GET through networkManager.jsonRequest, and suspends until one of the
 * callbacks resumes the coroutine. A success is turned into a response model by DataParser. A
 * failure resumes with a default response object instead of throwing. Task results are first saved
 * through taskDao, and raw data is written through RawDataHelper. Every query except raw data
 * shares the day window in periodFrom and periodTo.
 */
package com.caldato.dynamicshelf.data.repository

import android.util.Log
import com.android.volley.Request
import com.android.volley.VolleyError
import com.caldato.dynamicshelf.data.db.ExecutionDataDaoImpl
import com.caldato.dynamicshelf.data.db.TaskDao
import com.caldato.dynamicshelf.data.repository.models.CategoriesResponse
import com.caldato.dynamicshelf.data.repository.models.ItemsResponse
import com.caldato.dynamicshelf.data.repository.models.PlacesResponse
import com.caldato.dynamicshelf.data.repository.models.StoresResponse
import com.caldato.dynamicshelf.data.repository.models.TagsResponse
import com.caldato.dynamicshelf.data.repository.models.TasksResponse
import com.caldato.dynamicshelf.data.repository.parser.DataParser
import com.caldato.dynamicshelf.data.repository.parser.RawDataHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import org.json.JSONObject
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ShelfRepositoryImpl(
    val taskDao: TaskDao, private val networkManager: HTTPRequestUtils
) : ShelfRepository {

    private val parser = DataParser()
    /**
     * Built once when the repository is constructed, so an instance that outlives midnight keeps
     * filtering by its creation day; for a device at UTC-3 it looks like
     * "yyyy-MM-ddT00:00:00-03:00".
     */
    private val periodFrom = this.getCurrentDate() + "T00:00:00" + this.getTimeZone()
    private val periodTo = this.getCurrentDate() + "T23:59:59" + this.getTimeZone()

    /**
     * The date comes from the device's default time zone, matching the offset that getTimeZone
     * appends.
     */
    private fun getCurrentDate(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format((Date()))
    }

    /**
     * Only used for GET requests; onSuccess and onError are passed unchanged, so whichever one
     * networkManager invokes is what resumes the waiting coroutine.
     */
    private fun getData(
        path: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        Log.d("[ShelfRepository]", path)
        networkManager.jsonRequest(Request.Method.GET, url = path, onSuccess = onSuccess, onError = onError)
    }

    /**
     * The GMT calendar only supplies the current instant; the formatter keeps its own default time
     * zone, so this returns the device's offset, such as "-03:00", or "Z" at zero offset.
     */
    private fun getTimeZone(): String {
        val tz = TimeZone.getTimeZone("GMT")
        val c = Calendar.getInstance(tz, Locale.getDefault())
        val localFormat = SimpleDateFormat("XXX", Locale.getDefault())
        return localFormat.format(c.time)
    }

    /**
     * If the error has no networkResponse, the property access throws; that failure is reported to
     * Crashlytics and 400 is returned instead.
     */
    private fun statusCode(error: VolleyError): Int {
        return try {
            error.networkResponse.statusCode
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Error trying to get the statusCode", e))
            400
        }
    }

     /**
      * Returns the URLHelper itself rather than a string, so getTask can still append the page
      * parameter before reading url.
      */
     fun generalTaskURL(storeUUID: String): URLHelper {

        return URLHelper(NeoCaldatoApplication.baseUrl.toString(), "/api/v3/tasks_management/tasks")
            .addParameter("filters[task_type]", "general", true, true)
            .addParameter("include", "stores,activities,schedules")
            .addParameter("filters[stores]", storeUUID)
            .addParameter("filters[period][from]", periodFrom)
            .addParameter("filters[period][to]", periodTo)
    }

    /**
     * Null and empty IDs are treated alike; a group ID wins over a category ID, e.g. groupUUID ""
     * and categoryUUID "c1" yield filters[categories]=c1 and an include list naming categories.
     */
    fun skuTaskURL(storeUUID: String, placeUUID: String, categoryUUID: String?, groupUUID: String?, itemUUID: String, ): URLHelper {

        val urlHelper: URLHelper = URLHelper(NeoCaldatoApplication.baseUrl.toString(), "/api/v3/tasks_management/tasks")
        urlHelper.addParameter("filters[task_type]", "sku", true, true)
        urlHelper.addParameter("filters[period][from]", periodFrom)
        urlHelper.addParameter("filters[period][to]", periodTo)
        urlHelper.addParameter("filters[stores]", storeUUID)
        urlHelper.addParameter("filters[places]", placeUUID)
        urlHelper.addParameter("filters[products]", itemUUID)

        // Only one of the group or category filters is ever sent, and the include list is extended
        // with the matching relation so the parser can resolve it.
        if(!groupUUID.isNullOrEmpty()){

            urlHelper.addParameter("filters[groups]", groupUUID, false)
            urlHelper.addParameter("include", "stores,places,groups,activities,schedules,products")
        } else if (!categoryUUID.isNullOrEmpty()){
            urlHelper.addParameter("filters[categories]", categoryUUID, false)
            urlHelper.addParameter("include", "stores,places,categories,activities,schedules,products")
        } else {
            urlHelper.addParameter("include", "stores,places,activities,schedules,products")
        }

        return urlHelper
    }

    /**
     * Suspends until the request finishes; a failed request resumes with a default TasksResponse
     * and the VolleyError is dropped, so callers see no exception.
     */
    override suspend fun getTask(
        storeUUID: String,
        placeUUID: String,
        filterUUID: String?,
        groupUUID: String?,
        itemUUID: String,
        page: Int
    ): TasksResponse {
        // suspendCoroutine permits a single resume, so each request must end in exactly one of its
        // two callbacks.
        return suspendCoroutine { cont ->

            // Without a place, the store's general tasks are requested instead of SKU tasks
            var urlHelper: URLHelper = generalTaskURL(storeUUID)

            if(!placeUUID.isNullOrEmpty()) {
                urlHelper = skuTaskURL(storeUUID, placeUUID, filterUUID, groupUUID, itemUUID)
            }
            // Added after the URL variant is chosen, so both general and SKU queries are paged.
            urlHelper.addParameter("page", page.toString())

            getData(
                urlHelper.url,
                { jsonObject ->
                    val tasks = taskDao.saveTasksFromAPIV3(jsonObject, storeUUID)
                    // The parser gets both the tasks the DAO just stored and the raw JSON, so
                    // saving must happen before parsing.
                    val tasksResponse = parser.taskParser(tasks, jsonObject, storeUUID, placeUUID, filterUUID, groupUUID, itemUUID)
                    // Download notification runs before the coroutine resumes, so it is issued by
                    // the time the caller receives the result.
                    taskDao.notifyDownloadActivities(tasksResponse.data)
                    cont.resume(tasksResponse)
                },
                { error ->
                    cont.resume(TasksResponse())
                }
            )
        }
    }

    /**
     * The search term is URL-encoded before being added, and the page and day window are sent as
     * separate parameters.
     */
    override suspend fun getStores(search: String, page: Int): StoresResponse {
        return suspendCoroutine { cont ->
            getData(URLHelper(NeoCaldatoApplication.baseUrl.toString(), "/api/v3/tasks_management/stores?expand=summary")
                .addParameter("page", page.toString())
                .addParameter("filters[period][from]", periodFrom)
                .addParameter("filters[period][to]", periodTo)
                .addParameter("filters[term]", URLEncoder.encode(search, "UTF-8"), false).url, {
                // Logs the whole response body at error level, even though the request succeeded.
                Log.e("getStores", it.toString())
                cont.resume(parser.storeParser(it))
            }, {
                Log.e("getStores", "Error")
                // The HTTP status is kept on the response; when the error carries no network
                // response, 460 is used so callers still get a code.
                cont.resume(StoresResponse().apply { httpCode = it.networkResponse?.statusCode ?: 460})
            })
        }
    }

    /**
     * Results are limited to one store; the parser also receives storeId so it can attach that
     * store to the parsed places.
     */
    override suspend fun getPlaces(search: String, storeId: String, page: Int): PlacesResponse {
        return suspendCoroutine { cont ->
            getData(URLHelper(NeoCaldatoApplication.baseUrl.toString(), "/api/v3/tasks_management/places?expand=places.summary")
                .addParameter("page", page.toString())
                .addParameter("filters[stores]", storeId)
                .addParameter("filters[period][from]", periodFrom)
                .addParameter("filters[period][to]", periodTo)
                .addParameter("filters[terms]", URLEncoder.encode(search, "UTF-8"), false).url, {
                Log.e("getPlaces", it.toString())
                cont.resume(parser.placeParser(it, storeId))
            }, {
                Log.e("getStores", "Error")
                // Unlike getStores, no HTTP code is recorded, so a failure looks like an empty
                // PlacesResponse.
                cont.resume(PlacesResponse())
            })
        }
    }

    /**
     * The search term is URL-encoded, while the barcode is added exactly as given.
     */
    override suspend fun getCategories(
        search: String,
        barcode: String,
        storeId: String,
        placeId: String,
        page: Int
    ): CategoriesResponse {
        return suspendCoroutine { cont ->
            getData(
                URLHelper(NeoCaldatoApplication.baseUrl.toString(), "/api/v3/tasks_management/categories?expand=categories.summary&include=stores,places")
                    .addParameter("page", page.toString())
                    .addParameter("filters[stores]", storeId)
                    .addParameter("filters[places]", placeId)
                    .addParameter("filters[period][from]", periodFrom)
                    .addParameter("filters[period][to]", periodTo)
                    .addParameter("filters[terms]", URLEncoder.encode(search, "UTF-8"), false)
                    .addParameter("filters[barcode]", barcode, false)
                    .url,
                {
                    Log.e("getCategories", it.toString())
                    // The store and place IDs from the request are also handed to the parser along
                    // with the JSON.
                    cont.resume(parser.categoryParser(it, storeId, placeId))
                },
                {
                    Log.e("getCategories", "Error")
                    cont.resume(CategoriesResponse())
                }
            )
        }
    }

    /**
     * Tags are read from the shelf_manager groups endpoint rather than from tasks_management.
     */
    override suspend fun getTags(
        search: String,
        barcode: String,
        storeId: String,
        placeId: String,
        page: Int
    ): TagsResponse {
        return suspendCoroutine { cont ->
            getData(
                URLHelper(NeoCaldatoApplication.baseUrl.toString(), "/api/v3/shelf_manager/groups?expand=groups.summary&include=stores,places")
                    .addParameter("page", page.toString())
                    .addParameter("filters[stores]", storeId)
                    .addParameter("filters[places]", placeId)
                    .addParameter("filters[period][from]", periodFrom)
                    .addParameter("filters[period][to]", periodTo)
                    .addParameter("filters[terms]", URLEncoder.encode(search, "UTF-8"), false)
                    .addParameter("filters[barcode]", barcode, false)
                    .url,
                {
                    Log.e("getTags", it.toString())
                    // Parsed with the same store and place context that was used to filter the
                    // request.
                    cont.resume(parser.tagParser(it, storeId, placeId))
                },
                {
                    Log.e("getTags", "Error")
                    cont.resume(TagsResponse())
                }
            )
        }
    }

    /**
     * The URL is fully built before suspending, so only the network call happens inside the
     * coroutine.
     */
    override suspend fun getItems(
        storeId: String,
        placeId: String,
        categoryId: String?,
        tagId: String?,
        barcode: String,
        search: String,
        page: Int
    ): ItemsResponse {
        val urlHelper = URLHelper(NeoCaldatoApplication.baseUrl.toString(), "/api/v3/tasks_management/products?&expand=products.summary")
            .addParameter("page", page.toString())
            .addParameter("filters[stores]", storeId)
            .addParameter("filters[places]", placeId)
            .addParameter("filters[period][from]", periodFrom)
            .addParameter("filters[period][to]", periodTo)
            .addParameter("filters[terms]", URLEncoder.encode(search, "UTF-8"), false)
            .addParameter("filters[barcode]", barcode, false)

        // Same precedence as skuTaskURL: a non-empty tagId wins, e.g. tagId "t1" with categoryId
        // "c1" sends only filters[groups]=t1.
        if (tagId != null && tagId.isNotEmpty()) {
            urlHelper.addParameter("filters[groups]", tagId, false)
            urlHelper.addParameter("include", "stores,places,groups")
        } else if (categoryId != null && categoryId.isNotEmpty()) {
            urlHelper.addParameter("filters[categories]", categoryId, false)
            urlHelper.addParameter("include", "stores,places,categories")
        } else {
            urlHelper.addParameter("include", "stores,places")
        }


        return suspendCoroutine { cont ->

            getData(
                urlHelper .url,
                {
                    Log.e("getItems", it.toString())
                    // Both categoryId and tagId reach the parser, even though only one of them was
                    // sent as a filter.
                    val response = parser.itemParser(it, storeId, placeId, categoryId, tagId)
                    cont.resume(response)
                },
                {
                    Log.e("getItems", "Error")
                    cont.resume(ItemsResponse())

                }
            )
        }
    }


    /**
     * Returns true once the raw data has been downloaded and converted into execution data, and
     * false if the request fails.
     */
    override suspend fun getRawData(taskUUID: String): Boolean {
        return suspendCoroutine<Boolean> { cont ->

            val urlRawData: String = ShelfPaths.getRawData(NeoCaldatoApplication.apiUrl.toString(), taskUUID)

            // Calls networkManager directly instead of getData, uses apiUrl rather than baseUrl,
            // and skips the path log.
            networkManager.jsonRequest(
                Request.Method.GET,
                url = urlRawData,
                onSuccess = { responseRawData ->
                    val rawData = RawDataHelper(ExecutionDataDaoImpl())
                    rawData.convertToExecutionData(responseRawData)
                    Log.e("RepoGetRawData", "RAW_DATA downloaded for execution " + taskUUID)
                    cont.resume(true)
                },
                onError = {
                    Log.e("RepoGetRawData", " Error calling RAW_DATA endpoint")
                    cont.resume(false)
                }
            )
        }
    }

}
