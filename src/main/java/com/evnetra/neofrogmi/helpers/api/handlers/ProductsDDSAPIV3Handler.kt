/*
 * Fetches one product's dynamic data for a store by building the path base/<product>/dynamic_data
 * and passing the store as store_uuid, followed by the base class period filters.
 */
package com.evnetra.neofrogmi.helpers.api.handlers

import android.app.Application
import android.net.Uri
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.interfaces.RequestableData

class ProductsDDSAPIV3Handler(application: Application) : APIV3Handler(application) {
    override fun baseUrl(): String {
        return Paths.APIV3.TasksManagement.productDDS()
    }

    override fun buildPath(data: RequestableData, baseUrl: Uri.Builder) {
        // The product segment must be appended before "dynamic_data", since appendPath adds
        // segments in call order.
        baseUrl.appendPath(data.getStringValue("product"))
        baseUrl.appendPath("dynamic_data")
        baseUrl.appendQueryParameter("store_uuid", data.getStringValue("store"))
        super.buildPath(data, baseUrl)
    }
}
