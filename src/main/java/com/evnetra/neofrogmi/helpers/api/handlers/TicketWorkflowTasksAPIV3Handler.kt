/*
 * Loads every page of tickets that belong to one incident and returns them through one callback.
 * getTicketsForIncident builds a page-1 URL filtered by filter[first_id]. requestNextTicketsPage
 * then fetches pages one at a time, saves each through the persistor with the incident id, gathers
 * the results in allTasks and follows links.next until it reads "null". Unlike the incidents
 * fetch, no stored filters are applied.
 */
package com.evnetra.neofrogmi.helpers.api.handlers

import android.app.Application
import android.net.Uri
import com.android.volley.Request
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.helpers.api.persistors.TicketManagementV3Persistor
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import org.json.JSONObject
import java.net.HttpURLConnection
import java.util.Date

class TicketWorkflowTasksAPIV3Handler(private val application: Application) {

    var networkManager: HTTPRequestUtils = HTTPRequestUtils(application)
    var lastServerResponse: JSONObject? = null
    var nextUrl: String? = ""
    var prevUrl: String? = ""

    init {
        resetNextAndPrevious()
    }

    var allTasks: MutableList<TicketModel> = mutableListOf()

    private fun baseUrl() : Uri.Builder =
        Uri.parse(Paths.APIV3.TicketWorkflow.tickets())
            .buildUpon()
            .appendQueryParameter("page", "1")
            .appendQueryParameter("per_page", "50")

    private fun buildPath(incidentId: Int): Uri.Builder {
        val uri = baseUrl()
        // For id 42 the query gains filter[first_id]=42 after page=1&per_page=50.
        uri.appendQueryParameter("filter[first_id]", incidentId.toString())
        uri.appendQueryParameter("include", "stores,accountable_areas,activities,users")
        uri.appendQueryParameter("time", StringFormatUtils.getStandardDateWithTimezoneOffset(Date()))
        return uri
    }

    private fun requestNextTicketsPage(path: String?, incidentId: Int, onAllDataLoaded: (allTasks: List<TicketModel>) -> Unit, onError: (tokenExpired: Boolean) -> Unit) {
        // The last page has a JSON null "next" link, which optString turns into "null"
        if (path == "null") {
            onAllDataLoaded(allTasks)
            // Clearing after the callback readies allTasks for the next fetch, but it also empties
            // the list the callback received.
            allTasks.clear()
        } else {
            val uri = Uri.parse(path!!).buildUpon().toString()
            NeoCaldatoApplication.logInfo("Requesting $uri")
            networkManager.jsonRequest(Request.Method.GET, null, uri, null, null, { response ->
                lastServerResponse = response
                updateNextAndPreviousLinks()
                val persistor = TicketManagementV3Persistor(application)
                // incidentId is carried through every recursive call, so each page is saved with
                // the same id as the first.
                persistor.saveTickets(response, null, incidentId).let { allTasks.addAll(it) }
                requestNextTicketsPage(nextUrl, incidentId, onAllDataLoaded, onError)
            }, { error ->
                allTasks.clear()
                // An error drops the pages gathered so far; true means the server answered 401.
                onError(error.networkResponse?.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED)
            })
        }
    }

    private fun updateNextAndPreviousLinks() {
        nextUrl = lastServerResponse?.optJSONObject("links")?.optString("next")
        prevUrl = lastServerResponse?.optJSONObject("links")?.optString("prev")
    }

    fun getTicketsForIncident(incidentId: Int, onAllDataLoaded: (allTasks: List<TicketModel>) -> Unit, onError: (tokenExpired: Boolean) -> Unit) {
        requestNextTicketsPage(buildPath(incidentId).toString(), incidentId, onAllDataLoaded, onError)
    }

    fun resetNextAndPrevious() {
        nextUrl = baseUrl().toString()
        prevUrl = baseUrl().toString()
    }
}
