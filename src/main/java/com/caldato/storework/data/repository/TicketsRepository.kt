/*
 * Builds filtered, paged query URLs for two ticket workflow endpoints and then fetches every page
 * of results in turn. getIncidents and getActivities clear the stored pagination links, build a
 * URL from the filters saved under their own namespace, and pass it to a recursive page loader.
 * Each successful response is stored, its "links" are parsed into nextUrl and prevUrl, the page
 * goes to the caller, and then the next link is requested. The chain ends when the next link reads
 * "null", or stops on the first error.
 */
package com.caldato.storework.data.repository

import android.app.Application
import android.net.Uri
import com.android.volley.Request
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm
import java.net.HttpURLConnection
import java.util.Date
import org.json.JSONObject

class TicketsRepository(private val application: Application) {

    /**
     * Holds links.next from the latest response and is the path the loader requests next.
     */
    var nextUrl: String? = ""
    var prevUrl: String? = ""
    var allIncidents: List<IncidentModel> = ArrayList()
    var networkManager: HTTPRequestUtils = HTTPRequestUtils(application)
    /**
     * Most recent page body, kept so updateNextAndPreviousLinks can read its "links" object.
     */
    var lastServerResponse: JSONObject? = null

    init {
        resetNextAndPrevious()
    }

    /**
     * Every request starts at page 1 with 50 per page, so "…/incidents" becomes
     * "…/incidents?page=1&per_page=50"; later pages come only from the server's next links.
     */
    private fun baseUrl(url: String): Uri.Builder {
        val uri = Uri.parse(url).buildUpon()
        uri.appendQueryParameter("page", "1")
                .appendQueryParameter("per_page", "50")
        return uri
    }

    private fun buildPath(): Uri.Builder {
        val builder = baseUrl(Paths.APIV3.TicketWorkflow.incidents())
        builder.appendQueryParameter("include", "stores,accountable_areas,activities,users")
        builder.appendQueryParameter("time", StringFormatUtils.getStandardDateWithTimezoneOffset(Date()))

        // The !! throws if the user Realm configuration has not been set before a load starts.
        val apiFilters = ApiFilters.getInstance(Realm.getInstance(RealmConfigs.realmUserConfig!!))
        val values = apiFilters.useNamespace("ticket_managerevents").getAllFilters()
        // include_late is looked up before the loop so that every states entry sees it, wherever
        // it sits in the list; only the exact string "true" enables it.
        val realmParams = values.find { it.key == "filter[include_late]" }

        val includeLate = realmParams?.value == "true"

        for (value in values) {
            when (value.key) {
                // Period filters are stored as epoch millis and sent as formatted dates
                "filter[period][from]", "filter[period][to]" -> {
                    // The stored value must parse as a Long of epoch millis, otherwise toLong
                    // throws.
                    builder.appendQueryParameter(value.key, StringFormatUtils.getStandardDateWithTimezoneOffset(Date(value.value.toLong())))
                }
                // With "include late" enabled, each state is also requested in its late variant
                "filter[states][]" -> {
                    builder.appendQueryParameter(value.key, value.value)
                    if (includeLate) {
                        // With include_late on, state "open" is sent as
                        // filter[states][]=open&filter[states][]=open_and_late.
                        builder.appendQueryParameter(value.key, value.value + "_and_late")
                    }
                }
                else -> if (value.key != "filter[include_late]") builder.appendQueryParameter(value.key, value.value)
            }

        }

        NeoCaldatoApplication.logInfo("[TicketWorkflow] Requesting $builder")

        return builder
    }

    /**
     * Same filter rules as buildPath, but for the tickets endpoint, with skip_main_tasks,
     * navigation_levels and the activities filter namespace.
     */
    private fun buildPathForActivities(): Uri.Builder {
        val builder = baseUrl(Paths.APIV3.TicketWorkflow.tickets())
        builder.appendQueryParameter("skip_main_tasks",  "true")
        builder.appendQueryParameter("include", "stores,accountable_areas,activities,users,navigation_levels")
        builder.appendQueryParameter("time", StringFormatUtils.getStandardDateWithTimezoneOffset(Date()))

        val apiFilters = ApiFilters.getInstance(Realm.getInstance(RealmConfigs.realmUserConfig!!))
        val values = apiFilters.useNamespace("ticket_manageractivities").getAllFilters()
        val realmParams = values.find { it.key == "filter[include_late]" }

        val includeLate = realmParams?.value == "true"

        for (value in values) {
            when (value.key) {
                "filter[period][from]", "filter[period][to]" -> {
                    builder.appendQueryParameter(value.key, StringFormatUtils.getStandardDateWithTimezoneOffset(Date(value.value.toLong())))
                }
                "filter[states][]" -> {
                    builder.appendQueryParameter(value.key, value.value)
                    if (includeLate) {
                        builder.appendQueryParameter(value.key, value.value + "_and_late")
                    }
                }
                else -> if (value.key != "filter[include_late]") builder.appendQueryParameter(value.key, value.value)
            }
        }

        NeoCaldatoApplication.logInfo("[TicketWorkflow] Requesting $builder")

        return builder
    }

    fun getActivities(onDataLoaded: (JSONObject) -> Unit, onAllDataLoaded: () -> Unit, onError: (Boolean) -> Unit) {
        // Clears links left by an earlier run before the first request.
        resetNextAndPrevious()
        val path = buildPathForActivities().toString()
        requestNextIncidentTasksPage(path, onDataLoaded, onAllDataLoaded, onError)
    }

    fun getIncidents(onDataLoaded: (JSONObject) -> Unit, onAllDataLoaded: () -> Unit, onError: (Boolean) -> Unit) {
        resetNextAndPrevious()
        val path = buildPath().toString()
        requestNextIncidentTasksPage(path, onDataLoaded, onAllDataLoaded, onError)
    }

    // Requests pages one after another, following the "next" link until the server reports none
    private fun requestNextIncidentTasksPage(path: String?, onTicketsLoaded: (JSONObject) -> Unit, onAllDataLoaded: () -> Unit, onError: (Boolean) -> Unit) {
        // The check is against the literal "null" because Android's optString renders a JSON null
        // next link as that string.
        fun hasMorePages(): Boolean {
            return !path.equals("null")
        }

        if (hasMorePages()) {

            val uri = Uri.parse(path)
            val builder = uri.buildUpon()
            val url = builder.toString()

            NeoCaldatoApplication.logInfo("Requesting $url")

            networkManager.jsonRequest(
                    Request.Method.GET,
                    null,
                    url,
                    null, null,
                    { response ->
                        lastServerResponse = response
                        // Must run before the recursive call, which reads the freshly parsed
                        // nextUrl.
                        updateNextAndPreviousLinks()

                        onTicketsLoaded.invoke(response)

                        // The recursion runs inside the success callback, so only one page request
                        // is in flight at a time and pages arrive in order.
                        requestNextIncidentTasksPage(nextUrl, onTicketsLoaded, onAllDataLoaded, onError)

                    }, { error ->
                run {
                    val response = error.networkResponse
                    // Passes true only for HTTP 401; a failure with no response, such as a
                    // timeout, passes false. The chain stops here and onAllDataLoaded is never
                    // invoked.
                    onError.invoke(response != null && response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED)
                }
            })

        } else {
            // Reached once, after the last page has been delivered.
            onAllDataLoaded.invoke()
        }
    }

    private fun updateNextAndPreviousLinks() {
        nextUrl = lastServerResponse?.optJSONObject("links")?.optString("next")
        prevUrl = lastServerResponse?.optJSONObject("links")?.optString("prev")
    }

    fun resetNextAndPrevious() {
        nextUrl = ""
        prevUrl = ""
    }

}
