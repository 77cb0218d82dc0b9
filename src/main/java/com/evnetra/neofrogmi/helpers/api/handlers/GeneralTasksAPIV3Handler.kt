/*
 * Fetches general tasks for a store, 30 per page starting at page 1, narrowed by optional place,
 * category and product filters and by a task type. The base class then adds the period filters.
 */
package com.evnetra.neofrogmi.helpers.api.handlers

import android.app.Application
import android.net.Uri
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.interfaces.RequestableData

class GeneralTasksAPIV3Handler(application: Application) : APIV3Handler(application) {
    override fun baseUrl(): String {
        // The paging parameters are part of the first-page URL only; later requests start from the
        // server's next link instead.
        return Uri.parse(Paths.APIV3.TasksManagement.general()).buildUpon().appendQueryParameter("page", "1").appendQueryParameter("per_page", "30").toString()
    }

    override fun buildPath(data: RequestableData, baseUrl: Uri.Builder) {
        baseUrl.appendQueryParameter("filters[stores]", data.getStringValue("store"))
        // Empty place, category or product values are skipped, so each of these filters is sent
        // only when set.
        if(data.getStringValue("place").count() > 0 )
            baseUrl.appendQueryParameter("filters[place]", data.getStringValue("place"))
        if(data.getStringValue("category").count() > 0 )
            baseUrl.appendQueryParameter("filters[category]", data.getStringValue("category"))
        if(data.getStringValue("product").count() > 0 )
            baseUrl.appendQueryParameter("filters[product]", data.getStringValue("product"))
        // Unlike the three filters above, requestType is always sent, as is store.
        baseUrl.appendQueryParameter("filters[task_type]", data.getStringValue("requestType"))
        baseUrl.appendQueryParameter("include", "activities,places,stores,schedules")
        baseUrl.appendQueryParameter("expand", "places.summary,stores.summary")
        super.buildPath(data, baseUrl)
    }
}
