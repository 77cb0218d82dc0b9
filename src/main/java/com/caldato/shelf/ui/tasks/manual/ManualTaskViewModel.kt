package com.caldato.shelf.ui.tasks.manual

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.caldato.shelf.data.repository.models.ManualTask
import com.caldato.shelf.domain.GetManualTasksUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the manual tasks of the store and item set in storeUUID and itemUUID.
 */
class ManualTaskViewModel(
    private val getManualTasksUseCase: GetManualTasksUseCase
) : ViewModel() {
    var storeUUID: String = ""
    var itemUUID: String = ""

    /**
     * UUID of the task opened in the legacy executor, checked when the user comes back; "" when
     * there is none.
     */
    var taskOnOldExecutor: String = ""

    private var viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _manualTaskItems = MutableLiveData<ArrayList<ManualTask>>()
    private val _manualTaskLoading = MutableLiveData<Boolean>()

    fun getManualTaskItems(): LiveData<ArrayList<ManualTask>> = _manualTaskItems

    fun getManualTaskLoading(): LiveData<Boolean> = _manualTaskLoading

    fun findManualTasks() {
        _manualTaskLoading.value = true
        uiScope.launch {
            val response = withContext(Dispatchers.IO) {
                getManualTasksUseCase(storeUUID, itemUUID)
            }
            _manualTaskLoading.value = false
            _manualTaskItems.value = response.data
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
