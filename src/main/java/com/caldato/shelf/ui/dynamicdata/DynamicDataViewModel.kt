/*
 * Loads the data items for storeUUID and itemUUID through the use case and exposes them, along
 * with a loading flag, as LiveData. findDynamicData sets loading to true, runs the use case on the
 * IO dispatcher, then back on the main thread sets loading to false and publishes the response.
 * The response's data list is then mapped into dynamicDataItems. Both UUIDs must be assigned
 * before the call.
 */
package com.caldato.shelf.ui.dynamicdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.caldato.shelf.data.models.DynamicDataItem
import com.caldato.shelf.data.repository.models.DynamicDataResponse
import com.caldato.shelf.domain.GetDynamicDataUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DynamicDataViewModel(
    val getDynamicDataUseCase: GetDynamicDataUseCase
) : ViewModel() {

    private var viewModelJob = Job()
    /**
     * The scope runs on the main thread, so the plain value assignments to the LiveData below are
     * allowed.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    var storeUUID = ""
    var itemUUID = ""

    private val _dynamicDataLoading = MutableLiveData<Boolean>()
    private val dynamicDataResponse = MutableLiveData<DynamicDataResponse>()
    val dynamicDataItems: LiveData<ArrayList<DynamicDataItem>> =
        Transformations.map(dynamicDataResponse) { it.data }

    fun findDynamicData() {
        _dynamicDataLoading.value = true
        uiScope.launch {
            val result = withContext(Dispatchers.IO) {
                getDynamicDataUseCase(storeUUID, itemUUID)
            }
            _dynamicDataLoading.value = false
            dynamicDataResponse.value = result
        }

    }

    val dynamicDataLoading: LiveData<Boolean>
        get() = _dynamicDataLoading

}
