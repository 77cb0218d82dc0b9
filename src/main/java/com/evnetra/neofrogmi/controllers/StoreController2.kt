/*
 * Fetches the next page of stores through a paginated API handler, saves each response, and passes
 * the saved stores, with duplicates removed, to the caller's callback. The success and error
 * callbacks are set on the handler before getData is called, and the public pagesLeft and
 * requesting flags expose pagination state and whether a request is running.
 */
package com.evnetra.neofrogmi.controllers

import android.app.Activity
import android.content.Context
import com.evnetra.neofrogmi.helpers.api.APIV3Persistor
import com.evnetra.neofrogmi.helpers.api.handlers.StoresAPIV3Handler
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.utils.interfaces.Filtrable
import com.evnetra.neofrogmi.utils.interfaces.RequestableData
import org.json.JSONObject

class StoreController2(context : Context) : NeoCaldatoController(context) {
    var pagesLeft = false
    var requesting = false
    /**
     * The constructor's context must be an Activity, or this cast throws.
     */
    private val apiHandler = StoresAPIV3Handler((context as Activity).application)

    fun getStoresFromServer(data: RequestableData, forceStartFromBeginning: Boolean = false, onSuccess: (list: List<Filtrable>) -> Unit, onFailed: () -> Unit = {}) {
        requesting = true
        if (forceStartFromBeginning) {
            // Resetting before hasMorePages is checked lets a forced refresh start again from the
            // first page.
            apiHandler.resetNextAndPrevious()
        }
        val storeList = emptyList<Filtrable>().toMutableList()
        pagesLeft = apiHandler.hasMorePages()
        if (pagesLeft) {
            val apiPersistor = APIV3Persistor(application)
            // Both callbacks are set before getData so the response can reach them.
            apiHandler.setOnSuccessCallback { response: JSONObject ->
                apiHandler.updateNextAndPreviousLinks()
                val savedStores = apiPersistor.saveStores(response)
                for (single in savedStores) {
                    // Duplicates are dropped by equals(), and only within this response, because
                    // storeList is recreated on every call.
                    if (!storeList.contains(single)) {
                        storeList.add(single)
                    }
                }
                onSuccess(storeList)
                requesting = false
            }
            apiHandler.setOnError {
                onFailed()
                requesting = false
           }
            apiHandler.getData(data)
        }
        else {
            // With no pages left, the caller still gets onSuccess, with an empty list.
            onSuccess(storeList)
        }
    }

}
