/*
 * Fetches paged store search results from the V3 stores endpoint, either by search term or by the
 * caller's latitude and longitude. getData picks the mode from the RequestableData and resets
 * paging when a new search starts or the term changes. It then takes the current next-page URL,
 * which is its own term cursor in term mode and the base handler's cursor otherwise. buildPath
 * appends the query parameters, and the GET response is stored before the success callback runs.
 * The term-mode cursors are kept apart from the base handler's cursors, so each mode pages on its
 * own.
 */
package com.evnetra.neofrogmi.helpers.api.handlers

import android.app.Application
import android.net.Uri
import com.android.volley.Request
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.interfaces.RequestableData

/**
 * API V3 Stores Handler
 */
class StoresAPIV3Handler(application: Application) : APIV3Handler(application) {
    /**
     * Set on every getData call from the request data; it decides which cursor pair is used for
     * building, paging and link updates.
     */
    var searchByTermMode = false
    /**
     * Next-page URL for term searches; resetNextAndPrevious sets it back to baseUrl(), and it
     * later holds the server's "next" link as a string.
     */
    var nextUrlByTerm: String? = ""
    var prevUrlByTerm: String? = ""

    override fun baseUrl(): String {
        return Paths.APIV3.Stores.search()
    }

    override fun buildPath(data: RequestableData, baseUrl: Uri.Builder) {
        val sessionManager = SessionManager.getInstance(application.applicationContext)
        baseUrl.appendQueryParameter("expand", "summary")
        if (data.startFromBeggining()) resetNextAndPrevious()
        if (data.hasActivity()) baseUrl.appendQueryParameter(
            "filters[activity][]",
            data.getStringValue("activity")
        )
        // This relies on currentApiKeyActivity being non-null whenever a tree is selected;
        // otherwise the !! throws.
        if (sessionManager.hasTreeSelected()) baseUrl.appendQueryParameter(
            "activity_uuid",
            sessionManager.currentApiKeyActivity!!.uuid
        )
        // Term search and location search use different parameters, so a term request sends no
        // coordinates.
        if (searchByTermMode) baseUrl.appendQueryParameter("filters[term]", data.term)
        else {
            baseUrl.appendQueryParameter("latitude", data.latitude)
            baseUrl.appendQueryParameter("longitude", data.longitude)
        }
        // The base handler's parameters are added after this handler's own parameters.
        super.buildPath(data, baseUrl)
        NeoCaldatoApplication.logInfo("Requesting stores: $baseUrl")
    }

    override fun getData(requestableData: RequestableData) {
        searchByTermMode = requestableData.searchByTerm()
        // A changed term starts again from the first page, so results for an old term are never
        // mixed with the new ones.
        if (requestableData.startFromBeggining() ||
            (searchByTermMode && this.lastTermSearched != requestableData.term)
        ) {
            resetNextAndPrevious()
        }
        val uri =
            if (searchByTermMode) Uri.parse(nextUrlByTerm).buildUpon() else Uri.parse(getNextUrl())
                .buildUpon()
        buildPath(requestableData, uri)
        networkManager.jsonRequest(
            Request.Method.GET,
            null,
            uri.toString(),
            null,
            null,
            { response ->
                this@StoresAPIV3Handler.setLastServerResponse(response)
                getOnSuccessCallback().invoke(response)
            },
            getOnError(),
            false
        )
    }

    override fun hasMorePages(): Boolean {
        // In term mode paging stops only when the stored next link is the text "null", which is
        // what org.json getString returns for a JSON null.
        return if (searchByTermMode) nextUrlByTerm != "null"
        else super.hasMorePages()
    }

    override fun resetNextAndPrevious() {
        super.resetNextAndPrevious()
        // Both term cursors go back to the bare search URL, so the next term request starts from
        // the first page.
        nextUrlByTerm = baseUrl()
        prevUrlByTerm = baseUrl()
    }

    override fun updateNextAndPreviousLinks() {
        if (searchByTermMode) {
            // Reads links.next and links.prev from the last response; a missing response or
            // "links" object throws here instead of leaving the cursors stale.
            nextUrlByTerm = lastServerResponse?.getJSONObject("links")!!.getString("next")
            prevUrlByTerm = lastServerResponse?.getJSONObject("links")!!.getString("prev")
        } else super.updateNextAndPreviousLinks()
    }
}
