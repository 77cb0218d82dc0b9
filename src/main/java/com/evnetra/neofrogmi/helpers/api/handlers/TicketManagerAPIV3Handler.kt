/*
 * Loads ticket-manager tickets page by page, applying the user's saved "ticket_manager" filters
 * read from Realm. getTicketsFromServer turns those filters into a RequestableData, installs the
 * success and error callbacks, and calls getData. buildPath then writes the values into query
 * parameters. A definition UUID replaces all list filters and sorting. On success the next and
 * previous links advance, and the tickets are persisted and handed to the UI callback. The
 * requesting and pagesLeft flags report the handler's state to callers between calls.
 */
package com.evnetra.neofrogmi.helpers.api.handlers

import android.app.Application
import android.net.Uri
import android.util.Log
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.helpers.api.persistors.TicketManagementV3Persistor
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ticketmanager.TicketModel
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm

/**
 * APIHandler for pagination results
 */
open class TicketManagerAPIV3Handler(application: Application) : APIV3Handler(application) {
    /**
     * True from the start of getTicketsFromServer until either callback finishes; callers can read
     * it to avoid overlapping requests.
     */
    var requesting = false
    /**
     * Only the error path changes this flag, setting it to false after a failed request.
     */
    var pagesLeft = true
    /**
     * Per-response buffer, filled and emptied inside a single success callback.
     */
    var allTasks: MutableList<TicketModel> = ArrayList()

    override fun baseUrl(): String {
        // The first-page URL is the ticket list path plus page=1&per_page=50.
        val baseUrl = Uri.parse(Paths.APIV3.TicketManager.ticketList())
        return baseUrl.buildUpon()
            .appendQueryParameter("page", "1")
            .appendQueryParameter("per_page", "50")
            .toString()
    }

    override fun buildPath(data: RequestableData, baseUrl: Uri.Builder) {
        baseUrl.appendQueryParameter("include", "stores,accountable_areas")
        baseUrl.appendQueryParameter("filter[period][from]", data.getStringValue("startDate"))
        baseUrl.appendQueryParameter("filter[period][to]", data.getStringValue("endDate"))
        // When a ticket definition is requested, only the period and the definition filter are
        // sent, with no list filters, only_my_tasks or sort.
        if (data.hasKey("filter[ticket_definitions][]")) {
            baseUrl.appendQueryParameter(
                "filter[ticket_definitions][]",
                data.getStringValue("filter[ticket_definitions][]")
            )
        } else {
            val filterKeys = arrayOf(
                "filter[stores][]",
                "filter[zones][]",
                "filter[brands][]",
                "filter[accountable_areas][]",
                "filter[states][]"
            )
            // Values arrive joined by commas and are split back into repeated parameters; for
            // example, "a,b" becomes filter[stores][]=a&filter[stores][]=b.
            filterKeys.forEach {
                if (data.hasKey(it) == true) data.getStringValue(it).split(",")
                    .forEach { value -> baseUrl.appendQueryParameter(it, value) }
            }
            if (data.hasKey("filter[only_my_tasks]"))
                baseUrl.appendQueryParameter(
                    "filter[only_my_tasks]",
                    data.getBooleanValue("filter[only_my_tasks]").toString()
                )
            baseUrl.appendQueryParameter("sort", SORT_VALUE)
        }

    }

    fun getTicketsFromServer(
        forceStartFromBeginning: Boolean = false,
        definitionUuid: String? = null,
        offset: String, uiSuccessCallback: (List<TicketModel>) -> Unit,
        uiErrorCallback: () -> Unit
    ) {
        requesting = true
        if (forceStartFromBeginning) {
            Log.e("TAG", "Reseteando paginas")
            resetNextAndPrevious()
        }
        // The saved filters are read from the user Realm; this throws if realmUserConfig is null.
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        val filters = ApiFilters.getInstance(realm).useNamespace("ticket_manager")
        val filterData = RequestableData()
        // Both period bounds are formatted with the caller's offset. A null result makes the !!
        // below throw before any request is sent.
        val (startDate, endDate) = arrayOf(
            StringFormatUtils.getStandarISO6081Date(filters.getDateFilterValue("filter[period][from]"), offset),
            StringFormatUtils.getStandarISO6081Date(filters.getDateFilterValue("filter[period][to]"), offset)
        )
        filterData.putValue("startDate", startDate!!)
        filterData.putValue("endDate", endDate!!)
        // The keys map to themselves, so each saved filter list is stored under the same name that
        // buildPath later reads.
        if (definitionUuid.isNullOrEmpty()) {
            mapOf(
                "filter[stores][]" to "filter[stores][]",
                "filter[zones][]" to "filter[zones][]",
                "filter[brands][]" to "filter[brands][]",
                "filter[accountable_areas][]" to "filter[accountable_areas][]",
                "filter[states][]" to "filter[states][]"
            ).forEach {
                if (filters.containFilter(it.key))
                    filterData.putValue(
                        it.value,
                        filters.getFilterListValues(it.key).joinToString(",")
                    )
            }
            if (filters.containFilter("filter[only_my_tasks]"))
                filterData.putValue(
                    "filter[only_my_tasks]",
                    filters.getFilterBooleanValue("filter[only_my_tasks]")
                )
        } else filterData.putValue("filter[ticket_definitions][]", definitionUuid)

        // The links are updated first, so getNextUrl points at the following page before the UI is
        // told.
        setOnSuccessCallback {
            updateNextAndPreviousLinks()
            val persistor = TicketManagementV3Persistor(application)
            allTasks.addAll(persistor.saveTickets(it))
            Log.e("TAG", "LLEGO LA DATA " + allTasks.size + " - nextpage -> " + getNextUrl())
            requesting = false
            uiSuccessCallback(allTasks)
            // The UI callback receives this same list object, which is emptied as soon as the
            // callback returns, so any caller that needs the items later must copy them.
            allTasks.clear()

        }
        // The UI error callback runs while requesting is still true, and the flag is cleared only
        // afterwards.
        setOnError {
            Log.e("TAG", "ERROR AL TRAER DATOS")
            pagesLeft = false
            uiErrorCallback()
            requesting = false
        }

        Log.e("TAG", "REQUEST NEW DATA " + getNextUrl())

        // Both callbacks must be set before this call, since getData's response handler invokes
        // whatever callbacks are registered at that moment.
        getData(filterData)

    }


    companion object {
        const val SORT_KEY = "sort"
        const val SORT_VALUE = "-ticket_id"
    }
}
