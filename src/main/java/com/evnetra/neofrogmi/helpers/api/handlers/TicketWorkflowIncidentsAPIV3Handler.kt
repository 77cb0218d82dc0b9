/*
 * Fetches every page of ticket-workflow incidents and hands the combined list to one callback.
 * getIncidents builds the first-page URL from the stored "ticket_workflow" filters.
 * requestNextIncidentTasksPage then issues one GET at a time, persists each response and adds its
 * incidents to allIncidents. It follows links.next from each response until that link reads
 * "null". The page links and the gathered list are instance fields, so two fetches running at once
 * on one handler would share and clear the same list.
 */
package com.evnetra.neofrogmi.helpers.api.handlers

import android.app.Application
import android.net.Uri
import com.android.volley.Request
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.helpers.api.persistors.TicketManagementV3Persistor
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm
import org.json.JSONObject
import java.net.HttpURLConnection
import java.util.Date

class TicketWorkflowIncidentsAPIV3Handler(private val application: Application) {

    var networkManager: HTTPRequestUtils = HTTPRequestUtils(application)
    var lastServerResponse: JSONObject? = null
    var nextUrl: String? = ""
    var prevUrl: String? = ""

    init {
        resetNextAndPrevious()
    }

    var allIncidents: MutableList<IncidentModel> = mutableListOf()

    /**
     * Returns a new builder for page 1 with 50 items per page on each call, so appending
     * parameters never affects later calls.
     */
    private fun baseUrl() : Uri.Builder =
        Uri.parse(Paths.APIV3.TicketWorkflow.incidents())
            .buildUpon()
            .appendQueryParameter("page", "1")
            .appendQueryParameter("per_page", "50")

    private fun buildPath(): Uri.Builder {
        val uri = baseUrl()
        uri.appendQueryParameter("include", "stores,accountable_areas,activities,users")
        uri.appendQueryParameter("time", StringFormatUtils.getStandardDateWithTimezoneOffset(Date()))
        // include_late is read before the loop, so the states expansion below works wherever that
        // filter sits in the list.
        var includeLate = false
        val allFilters = ApiFilters.getInstance(Realm.getInstance(RealmConfigs.realmUserConfig!!)).useNamespace("ticket_workflow").getAllFilters()
        allFilters.find { it.key == "filter[include_late]" }?.let {
            includeLate = it.value == "true"
        }
        // Period bounds are stored as epoch-millisecond strings and sent as formatted dates, and a
        // non-numeric value makes toLong throw. With include_late "true", a state "open" is sent
        // as filter[states][]=open&filter[states][]=open_and_late. include_late itself is never
        // sent.
        allFilters.forEach {
            when (it.key) {
                "filter[period][to]", "filter[period][from]" -> uri.appendQueryParameter(
                    it.key,
                    StringFormatUtils.getStandardDateWithTimezoneOffset(Date(it.value.toLong()))
                )
                "filter[states][]" -> {
                    uri.appendQueryParameter(it.key, it.value)
                    if (includeLate) {
                        uri.appendQueryParameter(it.key, it.value + "_and_late")
                    }
                }
                "filter[include_late]" -> {}
                else -> uri.appendQueryParameter(it.key, it.value)
            }
        }
        NeoCaldatoApplication.logInfo("[TicketWorkflow] Requesting $uri")
        return uri
    }

    private fun requestNextIncidentTasksPage(path: String?, onAllDataLoaded: (allTasks: List<IncidentModel>) -> Unit, onError: (tokenExpired: Boolean) -> Unit) {
        // The last page has a JSON null "next" link, which optString turns into "null"
        if (path == "null") {
            // The callback gets the same list that is cleared right after it returns, so a caller
            // that keeps it must copy it first.
            onAllDataLoaded(allIncidents)
            allIncidents.clear()
        } else {
            val uri = Uri.parse(path!!).buildUpon().toString()
            NeoCaldatoApplication.logInfo("Requesting $uri")
            networkManager.jsonRequest(Request.Method.GET, null, uri, null, null, { response ->
                lastServerResponse = response
                updateNextAndPreviousLinks()
                val persistor = TicketManagementV3Persistor(application)
                (persistor.saveIncidents(response)).let { allIncidents.addAll(it) }
                // The next page is requested only from inside the success callback, so pages load
                // one after another.
                requestNextIncidentTasksPage(nextUrl, onAllDataLoaded, onError)
            }, { error ->
                allIncidents.clear()
                // Passes true only for an HTTP 401; errors with no network response, such as a
                // timeout, pass false.
                onError(error.networkResponse?.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED)
            })
        }
    }

    private fun updateNextAndPreviousLinks() {
        nextUrl = lastServerResponse?.optJSONObject("links")?.optString("next")
        prevUrl = lastServerResponse?.optJSONObject("links")?.optString("prev")
    }

    fun getIncidents(onAllDataLoaded: (allTasks: List<IncidentModel>) -> Unit, onError: (tokenExpired: Boolean) -> Unit) {
        requestNextIncidentTasksPage(buildPath().toString(), onAllDataLoaded, onError)
    }

    /**
     * getIncidents starts from buildPath and each response overwrites these, so this reset only
     * matters to code that reads nextUrl or prevUrl directly.
     */
    fun resetNextAndPrevious() {
        nextUrl = baseUrl().toString()
        prevUrl = baseUrl().toString()
    }
}
