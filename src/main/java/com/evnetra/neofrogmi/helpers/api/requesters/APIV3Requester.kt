/*
 * Drives paged loading for one result type through an APIV3Handler. getData can first call the
 * handler's resetNextAndPrevious, then asks it whether more pages remain and calls the subclass's
 * makeRequest, or its onNoMoreData when none remain. The two UI callbacks are only stored here for
 * subclasses to use.
 */
package com.evnetra.neofrogmi.helpers.api.requesters

import com.evnetra.neofrogmi.helpers.api.handlers.APIV3Handler
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import io.realm.OrderedRealmCollection

abstract class APIV3Requester<T>(val apiHandler: APIV3Handler,
                                 val uiSuccessCallback: (data: OrderedRealmCollection<T>) -> Unit,
                                 val uiErrorCallback: () -> Unit) {

    fun getData(forceStartBeggining: Boolean = false) {
        if(forceStartBeggining)
            apiHandler.resetNextAndPrevious()

        if(hasMorePages())
            makeRequest()
        else
            onNoMoreData()
    }

    fun hasMorePages() : Boolean{
        return apiHandler.hasMorePages()
    }

    abstract fun makeRequest(taskList : ArrayList<TaskModel> = arrayListOf())
    abstract fun onNoMoreData()
}
