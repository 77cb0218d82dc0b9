/*
 * Fetches products for one store, category and place, and asks the server to include their tasks,
 * activities, places and stores with summaries. The base class appends the period filters
 * afterwards.
 */
package com.evnetra.neofrogmi.helpers.api.handlers

import android.app.Application
import android.net.Uri
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.interfaces.RequestableData

class ProductsAPIV3Handler(application: Application) : APIV3Handler(application) {
    override fun baseUrl(): String {
        return Paths.APIV3.TasksManagement.product()
    }

    override fun buildPath(data: RequestableData, baseUrl: Uri.Builder) {
        // All three filters are always sent, so an empty value reaches the server as an empty
        // parameter, for example "filters[category]=".
        baseUrl.appendQueryParameter("filters[stores]", data.getStringValue("store"))
        baseUrl.appendQueryParameter("filters[category]", data.getStringValue("category"))
        baseUrl.appendQueryParameter("filters[place]", data.getStringValue("place"))
        baseUrl.appendQueryParameter("include", "tasks,activities,places,stores")
        baseUrl.appendQueryParameter("expand", "places.summary,stores.summary")
        super.buildPath(data, baseUrl)
    }
}
