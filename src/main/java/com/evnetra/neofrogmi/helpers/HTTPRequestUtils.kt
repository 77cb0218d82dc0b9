/*
 * Builds Volley JSON requests that carry headers taken from the current session, and adds them to
 * one process-wide RequestQueue. jsonRequest wraps the caller's callbacks in a JsonObjectRequest.
 * Its headers come from getHttpHeaders. When the response is parsed, the request either goes
 * through CacheStrategy or uses the default parser, depending on enableCache. The request's tag,
 * cache flag and retry policy are set before it is queued. The queue sits in the companion object
 * and is created on the first request, so every instance shares the same queue and cache.
 */
package com.evnetra.neofrogmi.helpers

import android.app.Application
import android.os.Build
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.caldato.common.domain.NetworkUnavailableException
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.update.UpdateHelper
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

class HTTPRequestUtils @Inject constructor(val application: Application) {

  // getting the device name
  private val deviceId: String get() = NeoCaldatoApplication.deviceName

  companion object {
    @Volatile
    private var INSTANCE: HTTPRequestUtils? = null

    fun getInstance(application: Application): HTTPRequestUtils {
      // Returns the stored instance, and creates and stores one only on the first call; once an
      // instance exists, any Application passed later is ignored.
      return INSTANCE ?: HTTPRequestUtils(application).also { INSTANCE = it }
    }

    @Volatile
    private var QUEUE: RequestQueue? = null

    @Synchronized
    private fun sharedQueue(application: Application): RequestQueue {
      // Synchronized, so callers arriving at the same time still end up with one queue, which
      // every instance's requestQueue then uses.
      return QUEUE ?: Volley.newRequestQueue(application.applicationContext).also { QUEUE = it }
    }
  }

  /**
   * Volley RequestQueue instance shared by all instances, lazily initialized on first access.
   */
  private val requestQueue: RequestQueue by lazy {
    sharedQueue(application)
  }

  /**
   * Adds a Volley request to the request queue.
   * @param req The request to be added.
   */
  private fun <T> addToRequestQueue(req: Request<T>) {
    // Sets the tag to the class's simple name just before queuing, replacing any tag already on
    // the request.
    req.tag = HTTPRequestUtils::class.java.simpleName
    requestQueue.add(req)
  }

  /**
   * The map is built fresh on each call, so a change to the session's JWT, token or company shows
   * up in the next request.
   */
  fun getHttpHeaders(contentType: String): MutableMap<String, String> {
    val params: MutableMap<String, String> = HashMap()
    params["Content-Type"] = contentType
    params["Accept-Language"] = Locale.getDefault().language
    params["X-APP-VERSION"] = UpdateHelper.caldatoVersionNumber
    params["X-Caldato-Version"] = UpdateHelper.caldatoVersionNumber
    params["X-Device-Model"] = deviceId
    params["X-Device-Platform"] = "android"
    params["X-Os-Version"] = Build.VERSION.SDK_INT.toString()
    params["X-API-Provider"] = "NOT IMPLEMENTED YET"
    // When there is no company UUID, the header is still sent, with an empty value.
    params["X-Company-UUID"] = CurrentSession.instance.companyUuid ?: ""

    // A JWT takes priority and also adds security version v2; only when there is no JWT are the
    // access token and st=mobile sent.
    CurrentSession.instance.jwt?.let {
      params["Authorization"] = "Bearer $it"
      params["X-CALDATO-SECURITY-VERSION"] = "v2"
    } ?: run {
      params["Authorization"] = "Bearer ${CurrentSession.instance.accessToken}"
      params["st"] = "mobile"
    }

    return params
  }

  fun clearAllCache() {
    // Clears the shared queue's cache, so cached entries are lost for every instance, not just
    // this one.
    requestQueue.cache.clear()
    Log.d("DEV", "Cache cleared.")
  }

  /**
   * Collects the URL and the session identifiers for logging, putting fixed placeholder text where
   * a UUID is null.
   */
  fun getMapLog(url: String): MutableMap<String, Any> {
    return mutableMapOf<String, Any>().apply {
      put("request", url)
      put("company", CurrentSession.instance.companyUuid ?: "Company null")
      put("user", CurrentSession.instance.userUuid ?: "Company null")
      put("device", deviceId)
    }
  }

  /**
   * Queues the request before returning it, so the caller gets a request that is already in flight
   * and can, for example, cancel it; the default body is an empty JSON object.
   */
  fun jsonRequest(
    method: Int = Request.Method.GET,
    tag: String? = this.javaClass.simpleName,
    url: String,
    jsonRequestObject: JSONObject? = JSONObject(),
    onHeaderReceived: ((response: NetworkResponse) -> Unit)? = {},
    onSuccess: (jsonObject: JSONObject) -> Unit,
    onError: (response: VolleyError) -> Unit = {},
    enableCache: Boolean = false,
  ): JsonObjectRequest {
    val request = object : JsonObjectRequest(
      method,
      url,
      jsonRequestObject,
      /* listener= */ Response.Listener<JSONObject> { response ->
        onSuccess(response)
      },
      { error ->
        try {
          // If onError throws, the exception is logged and onError is called once more with a
          // VolleyError built from its message; if that second call throws, the exception is not
          // caught here.
          onError(error)
        } catch (e: NetworkUnavailableException) {
          Log.e("NetworkError", "Network is unavailable: ${e.message}")
          onError(VolleyError(e.message))
        } catch (e: Exception) {
          Log.e("NetworkError", "Network is unavailable: ${e.message}")
          onError(VolleyError(e.message))
        }
      }
    ) {
      override fun getHeaders(): MutableMap<String, String> {
        return getHttpHeaders("application/json")
      }

      override fun addMarker(tag: String?) {
        super.addMarker(tag)
        Log.d("DEV", "result tag $tag")
      }

      // Volley calls this on its worker thread, not the main thread; onHeaderReceived sees the raw
      // response, with status and headers, before any parsing happens.
      override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        onHeaderReceived?.invoke(response)
        val response = if (enableCache) {
          Log.d("DEV", "cache enabled")
          CacheStrategy.handleCacheParseNetwork(response)
        } else {
          Log.d("DEV", "cache disabled - always fetch network")
          super.parseNetworkResponse(response)
        }
        return response
      }
    }
    request.apply {
      setTag(tag)
      // Volley's own cache flag follows the same enableCache choice used in parseNetworkResponse.
      setShouldCache(enableCache)
      // The timeout comes from an integer resource, and the retry count and backoff multiplier are
      // Volley's defaults.
      retryPolicy = DefaultRetryPolicy(
        application.resources.getInteger(R.integer.request_timeout),
        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
      )
      addToRequestQueue(this)
    }
    return request
  }

}
