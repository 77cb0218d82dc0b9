/*
 * Fetches task-management categories for one store and asks the server to include their places and
 * stores with summaries. The store filter and the includes are appended first, then the base class
 * adds the period filters.
 */
package com.evnetra.neofrogmi.helpers.api.handlers

import android.app.Application
import android.net.Uri
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.interfaces.RequestableData

class CategoryAndPlacesAPIV3Handler(application: Application) : APIV3Handler(application) {
    override fun baseUrl(): String {
        return Paths.APIV3.TasksManagement.categories()
    }

    override fun buildPath(data: RequestableData, baseUrl: Uri.Builder) {
        // The store filter is always sent, even when it is empty.
        baseUrl.appendQueryParameter("filters[stores]", data.getStringValue("store"))
        baseUrl.appendQueryParameter("include", "places,stores")
        baseUrl.appendQueryParameter("expand", "places.summary,stores.summary")
        super.buildPath(data, baseUrl)
    }
}
