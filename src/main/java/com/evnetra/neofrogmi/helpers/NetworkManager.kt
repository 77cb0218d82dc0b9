/*
 * Builds, tags and enqueues Volley JSON requests that carry headers taken from the current
 * session, and reads pagination metadata from responses. A single RequestQueue is created lazily
 * over a HurlStack and shared by every request this instance sends. JSON-object requests first go
 * through JWTRefreshTokenManager.checkToken, which may refresh the JWT and resend the request
 * before it reaches the queue. JSON-array requests are built and queued at once. Both kinds take
 * their headers from getHttpHeaders, skip the cache and use a timeout read from resources.
 */
package com.evnetra.neofrogmi.helpers

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.update.UpdateHelper
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.utilities.helpers.JWTRefreshTokenManager
import io.realm.RealmModel
import java.net.HttpURLConnection
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance owns its own queue, so cancelAllHTTPRequests only reaches requests sent through
 * the same instance.
 */
class NetworkManager(private val mContext: Context) {

    private var mRequestQueue: RequestQueue? = null

    /**
     * Casts the application context on every read, so the app's Application class must be
     * NeoCaldatoApplication or this throws ClassCastException.
     */
    private val androidDeviceId: String
        get() = (mContext.applicationContext as NeoCaldatoApplication).androidDeviceId

    /**
     * Creates the queue with customHTTPStack on first access and returns that same queue
     * afterwards; every enqueue path goes through this getter.
     */
    val requestQueue: RequestQueue?
        get() {
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(mContext, customHTTPStack)
            }
            return mRequestQueue
        }

    val customHTTPStack: HurlStack

    /**
     * Lets a caller inspect the raw NetworkResponse, with its status and headers, alongside the
     * parsed JSON result.
     */
    interface HTTPRequestHeaderResponseListener {
        fun onHeaderReceived(response: NetworkResponse)
    }

    interface HTTPRequestListener<T : RealmModel> {
        fun onError(e: VolleyError?)
        fun onSuccess(responseList: List<T>?)
    }

    interface HTTPJSONRequestListener {
        fun onError(e: VolleyError?)
        fun onSuccess(json: JSONObject?)
    }

    interface HTTPRequestListener2<T> {
        fun onError(e: VolleyError?)
        fun onSuccess(resultObject: T)
    }

    interface HTTPRequestActivityListener<T : RealmModel> {
        fun onError(e: VolleyError?)
        fun onSuccess(activityResponse: T)
    }

    init {
        this.customHTTPStack = HurlStack()
    }

    fun HTTPJSONRequest(requestMethod: Int, url: String?, jsonRequest: JSONObject?,
                        listener: (JSONObject) -> Unit,
                        errorListener: (VolleyError) -> Unit): JsonObjectRequest? {
        // Adapts Kotlin lambdas to Volley listeners with no tag and no header listener;
        // checkTokenIfItIsValid keeps its default of true.
        return HTTPJSONRequest(requestMethod, null, url, jsonRequest, null,
                Response.Listener<JSONObject> { response -> listener(response) },
                Response.ErrorListener { error -> errorListener(error) }
        )
    }

    fun HTTPJSONRequest(requestMethod: Int, url: String?, jsonRequest: JSONObject?, responseListener: Response.Listener<JSONObject>?, errorListener: Response.ErrorListener, checkTokenIfItIsValid: Boolean = true): JsonObjectRequest? {
        return HTTPJSONRequest(requestMethod, null, url, jsonRequest, null, responseListener, errorListener, checkTokenIfItIsValid)
    }

    fun HTTPJSONRequest(requestMethod: Int, tag: String?, url: String?, jsonRequest: JSONObject?,
                        headerListener: HTTPRequestHeaderResponseListener?,
                        responseListener: Response.Listener<JSONObject>?, errorListener: Response.ErrorListener,
                        checkTokenIfItIsValid: Boolean = true): JsonObjectRequest? {
        // The request is created inside the checkToken callback, so it is held here. The caller
        // gets null unless isOk ran before checkToken returned; the refresh and expiry branches
        // never set it.
        val request = AtomicReference<JsonObjectRequest>()
        val jwt = CurrentSession.instance.jwt
        val refreshToken = CurrentSession.instance.refreshJwt
        val tokenManager = JWTRefreshTokenManager()

        // On refresh failure or an expired refresh token, no request is sent and errorListener
        // receives a synthetic 401 response with no body.
        tokenManager.checkToken(checkTokenIfItIsValid, jwt, refreshToken, isOk = {
            val jsonRequestObject = object : JsonObjectRequest(requestMethod, url, jsonRequest, responseListener, errorListener) {
                override fun getHeaders(): Map<String, String>? {
                    return this@NetworkManager.getHttpHeaders("application/json")
                }

                // Runs before the JSON body is parsed, so the header listener still sees the
                // response when parsing later fails.
                override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                    headerListener?.onHeaderReceived(response)
                    return super.parseNetworkResponse(response);

                }
            }
            if (tag != null) {
                jsonRequestObject.tag = tag
            }
            jsonRequestObject.setShouldCache(false)

            jsonRequestObject.retryPolicy = DefaultRetryPolicy(mContext.resources.getInteger(R.integer.request_timeout),
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            this@NetworkManager.addToRequestQueue(jsonRequestObject, tag)
            request.set(jsonRequestObject)
        },onTokenNeedToBeRefreshed = {
            // After a successful refresh the request is sent again without checking the token
            tokenManager.refreshToken(mContext, refreshToken!!, onRefreshSuccess = {
                HTTPJSONRequest(requestMethod, tag, url, jsonRequest, headerListener, responseListener, errorListener, false)
            }, onRefreshFailed = {
                errorListener.onErrorResponse(VolleyError(NetworkResponse(HttpURLConnection.HTTP_UNAUTHORIZED, null, null, false, 0)))
            })
        },onRefreshTokenIsExpired = {
            errorListener.onErrorResponse(VolleyError(NetworkResponse(HttpURLConnection.HTTP_UNAUTHORIZED, null, null, false, 0)))
        })
        // After a refresh, the request sent by the recursive call is not returned here; only the
        // first-pass request can be.
        return request.get()
    }


    fun HTTPJSONArrayRequest(requestMethod: Int, url: String?,
                             listener: (JSONArray) -> Unit,
                             errorListener: (VolleyError) -> Unit): JsonArrayRequest {
        return HTTPJSONRequest(requestMethod, null, url, null, null,
                Response.Listener<JSONArray> { response -> listener(response) },
                Response.ErrorListener { error -> errorListener(error) }
        )
    }

    fun HTTPJSONArrayRequest(requestMethod: Int, url: String?, responseListener: Response.Listener<JSONArray>?,
                             errorListener: Response.ErrorListener?): JsonArrayRequest {
        // The JSONArray listener type decides which HTTPJSONRequest overload the null body binds
        // to.
        return HTTPJSONRequest(requestMethod, null, url, null, null, responseListener, errorListener)
    }

    fun HTTPJSONArrayRequest(requestMethod: Int, url: String?, jsonRequest: JSONArray?,
                             responseListener: Response.Listener<JSONArray>?, errorListener: Response.ErrorListener  ): JsonArrayRequest {
        return HTTPJSONRequest(requestMethod, null, url, jsonRequest, null, responseListener, errorListener)
    }

    /**
     * Unlike the JSONObject overload, this one does no token check and always returns the request
     * it has just queued.
     */
    fun HTTPJSONRequest(requestMethod: Int, tag: String?, url: String?, jsonRequest: JSONArray?,
                        headerListener: HTTPRequestHeaderResponseListener?,
                        responseListener: Response.Listener<JSONArray>?, errorListener: Response.ErrorListener?): JsonArrayRequest {
        val jsonRequestObject = object : JsonArrayRequest(requestMethod, url, jsonRequest, responseListener, errorListener) {
            override fun getHeaders(): Map<String, String>? {
                return this@NetworkManager.getHttpHeaders("application/json")
            }

            override fun parseNetworkResponse(response: NetworkResponse): Response<JSONArray> {
                headerListener?.onHeaderReceived(response)
                return super.parseNetworkResponse(response);

            }
        }
        if (tag != null) {
            jsonRequestObject.tag = tag
        }
        // Turning caching off makes every call reach the server instead of Volley's response
        // cache.
        jsonRequestObject.setShouldCache(false)

        // Uses the configured timeout in milliseconds with Volley's default retry count and
        // backoff multiplier.
        jsonRequestObject.retryPolicy = DefaultRetryPolicy(mContext.resources.getInteger(R.integer.request_timeout),
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        this.addToRequestQueue(jsonRequestObject, tag)

        return jsonRequestObject
    }

    fun <T> addToRequestQueue(req: Request<T>) {
        // Every request queued here gets TAG, which makes it cancellable through
        // cancelAllHTTPRequests.
        req.tag = TAG
        requestQueue!!.add(req)
    }

    fun <T> addToRequestQueue(req: Request<T>, tag: String?) {
        // A null or empty tag falls back to TAG, e.g. "" becomes "NetworkManager". Requests with
        // any other tag are not removed by cancelAllHTTPRequests.
        req.tag = if (TextUtils.isEmpty(tag)) TAG else tag
        requestQueue!!.add(req)
    }

    fun cancelAllHTTPRequests() {
        requestQueue!!.cancelAll(TAG)
    }

    /**
     * When a JWT is present it is sent along with the v2 security header and any access token is
     * ignored. Without a JWT, an access token is sent if there is one, and "st" is set to mobile
     * in both of those cases.
     */
    fun getHttpHeaders(contentType: String): Map<String, String> {
        val params = LinkedHashMap<String, String>()

        val companyUuid = CurrentSession.instance.companyUuid

        if (CurrentSession.instance.jwt != null) {
            params.put("Authorization", "Bearer " + CurrentSession.instance.jwt!!)
            params.put("X-CALDATO-SECURITY-VERSION","v2")

        } else {
            if (CurrentSession.instance.accessToken != null) {
                params.put("Authorization", "Bearer " + CurrentSession.instance.accessToken!!)
                params.put("st", "mobile")
            } else {
                params.put("st", "mobile")
            }
        }
        // The header is always present, with an empty value when no company is selected.
        params.put("X-Company-UUID", companyUuid ?: "")
        params.put("Content-Type", contentType)

        // Only the language part of the locale is sent, e.g. "en" for en_US, with no region.
        val languageCode = Locale.getDefault().language

        params.put("Accept-Language", languageCode)
        params.put("X-APP-VERSION", UpdateHelper.caldatoVersionNumber)
        params.put("X-Caldato-Version", UpdateHelper.caldatoVersionNumber)

        params.put("X-Device-Id", androidDeviceId)
        params.put("X-Device-Model", NeoCaldatoApplication.getDeviceName())
        params.put("X-Device-Platform", "android")
        // Sends the SDK level as a decimal string, e.g. "33".
        params.put("X-Os-Version", "" + Build.VERSION.SDK_INT)
        params.put("X-API-Provider", "NOT IMPLEMENTED YET")
        return params
    }

    /**
     * Holds the values read from the "metadata.pagination" object of a paged server response.
     */
    class MetadataManager {
        var currentPage: Int = 0
        var numPages: Int = 0
        var total: Int = 0


        /**
         * True only once currentPage has passed numPages: current 3 of 3 gives false and current 4
         * of 3 gives true.
         */
        val isInLastPage: Boolean
            get() = currentPage > numPages

        constructor() {
            currentPage = 0
            numPages = 0
            total = 0
        }

        constructor(serverResponse: JSONObject) {
            setResponse(serverResponse)
        }

        /**
         * Can be called again on the same instance to update it with the next page's response.
         */
        fun setResponse(serverResponse: JSONObject) {
            // A missing key or wrong type is caught and logged. Fields read before the failure
            // keep their new values, and the rest keep their old ones, which start at 0 for a
            // freshly built instance.
            try {
                val metadata = serverResponse.getJSONObject("metadata").getJSONObject("pagination")
                this.currentPage = metadata.getInt("current_page")
                this.numPages = metadata.getInt("num_pages")
                this.total = metadata.getInt("total")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Collects the request URL, execution id and session identifiers into an insertion-ordered map
     * for logging.
     */
    fun getMapLog(url: String, executionUuid: String): MutableMap<String, Any> {
        val mapLog = LinkedHashMap<String, Any>()
        mapLog.put("request", url)

        mapLog.put("executionUuid", executionUuid)
        val companyUuid = CurrentSession.instance.companyUuid
        // A null company or user is recorded as the text "Company null" rather than leaving the
        // key out.
        mapLog.put("company", companyUuid ?: "Company null")

        val userUuid = CurrentSession.instance.userUuid
        mapLog.put("user", userUuid ?: "Company null")

        val androidDeviceId = androidDeviceId
        mapLog.put("device", androidDeviceId)
        return mapLog
    }

    companion object {

        /**
         * Resolves to the simple class name "NetworkManager". This is the default tag used for
         * queueing and for cancelling requests.
         */
        val TAG = NetworkManager::class.java.simpleName
    }


}
