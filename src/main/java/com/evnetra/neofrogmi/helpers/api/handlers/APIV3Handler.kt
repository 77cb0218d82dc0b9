/*
 * Base class for paged GET requests against a JSON API: subclasses supply the first-page URL and
 * the query parameters, and this class follows the page links the server returns. The first
 * request goes to baseUrl(). Each response is stored in lastServerResponse and then passed to
 * onSuccessCallback. The caller must call updateNextAndPreviousLinks() before the next fetch so
 * that nextUrl advances. Once the next link is the string "null", getData and getData2 send
 * nothing more, and resetNextAndPrevious() starts again from the first page.
 */
package com.evnetra.neofrogmi.helpers.api.handlers

import android.app.Application
import android.net.Uri

import com.android.volley.Request
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils

import java.util.Calendar

import org.json.JSONObject

abstract class APIV3Handler(val application: Application){
    var nextUrl: String? = ""
    var prevUrl: String? = ""

    var lastServerResponse: JSONObject? = null
    var networkManager: HTTPRequestUtils = HTTPRequestUtils(application)
    var onSuccessCallback: (JSONObject)-> Unit = {}
    var onError: (VolleyError)-> Unit = {}
    var lastTermSearched: String = ""
    @JvmName("nextUrlNow") fun getNextUrl() = nextUrl
    @JvmName("lastServerResponseNow") fun setLastServerResponse(value: JSONObject?) { lastServerResponse = value }
    @JvmName("onSuccessCallbackNow") fun getOnSuccessCallback() = onSuccessCallback
    @JvmName("onSuccessCallbackNow") fun setOnSuccessCallback(value: (JSONObject) -> Unit) { onSuccessCallback = value }
    @JvmName("onErrorNow") fun getOnError() = onError
    @JvmName("onErrorNow") fun setOnError(value: (VolleyError) -> Unit) { onError = value }

    init {
        // This calls the abstract baseUrl() during construction, before subclass properties are
        // initialised, so overrides must not depend on subclass state.
        resetNextAndPrevious()
    }

    open fun resetNextAndPrevious(){
        nextUrl = baseUrl()
        prevUrl = baseUrl()
    }

    open fun updateNextAndPreviousLinks(){
        // A JSON null link comes back from optString as the string "null". For example,
        // {"links":{"next":null}} makes hasMorePages() false. If there is no links object at all,
        // both URLs become Kotlin null.
        nextUrl = lastServerResponse?.optJSONObject("links")?.optString("next")
        prevUrl = lastServerResponse?.optJSONObject("links")?.optString("prev")
    }

    open fun buildPath(data: RequestableData, baseUrl: Uri.Builder){
        // An empty startDate or endDate falls back to the start or end of the current day.
        if(data.getStringValue("startDate").count()>0)
        baseUrl.appendQueryParameter("filters[period][from]", data.getStringValue("startDate"))
        else
        baseUrl.appendQueryParameter("filters[period][from]", startDayDate())
        if(data.getStringValue("endDate").count()>0)
        baseUrl.appendQueryParameter("filters[period][to]", data.getStringValue("endDate"))
        else
        baseUrl.appendQueryParameter("filters[period][to]", endDayDate())
    }

    abstract fun baseUrl(): String?

    // The server reports the last page with the literal "null" as next link
    open fun hasMorePages() = nextUrl != "null"

    open fun getData(data: RequestableData){
        if(nextUrl != "null") {
            // nextUrl is either baseUrl() on the first page or the server's next link on later
            // pages.
            val url = Uri.parse(nextUrl).buildUpon()
            buildPath(data, url)
            val urlString = url.toString()
            NeoCaldatoApplication.logInfo("Requesting $urlString")
            networkManager.jsonRequest(Request.Method.GET, url = urlString, onSuccess = {
                        lastServerResponse = it
                        onSuccessCallback(it)
                    }, onError = onError)
        }
    }

    /**
     * Requests the given URL exactly as passed and ignores data, so no filters are appended.
     * nextUrl is checked only to decide whether to send the request.
     */
    open fun getData2(baseUrl: String, data: RequestableData){
        if(nextUrl != "null") {
            val url = baseUrl
            NeoCaldatoApplication.logInfo("Requesting $url")
            networkManager.jsonRequest(Request.Method.GET, url = url, onSuccess = {
                lastServerResponse = it
                onSuccessCallback(it)
            }, onError = onError)
        }
    }

    fun startDayDate(): String? {
        // Uses the device's default time zone, so "today" is the local day.
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return StringFormatUtils.getStandardDateWithTimezoneOffset(cal.time)
    }

    /**
     * Same as startDayDate, but sets the clock fields to the last minute of the current day.
     */
    fun endDayDate(): String? {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        cal[Calendar.MILLISECOND] = 59
        return StringFormatUtils.getStandardDateWithTimezoneOffset(cal.time)
    }
}
