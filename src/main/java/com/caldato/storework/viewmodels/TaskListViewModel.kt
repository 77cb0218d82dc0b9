/*
 * Loads incidents through GetActivitiesUseCase and exposes the list with loading, empty and
 * unauthenticated flags. The flags start as loading true, empty true and unauthenticated false, so
 * observers see a loading state before the first result.
 */
package com.caldato.storework.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldato.storework.domain.GetActivitiesUseCase
import com.caldato.storework.domain.models.RequestStatus
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TaskListViewModel (
    private val getActivitiesUseCase: GetActivitiesUseCase
) : ViewModel() {

    private var viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _items = MutableLiveData<List<IncidentModel>>()
    private val _emptyList = MutableLiveData(true)
    private val _loading = MutableLiveData(true)
    private val _unauthenticated = MutableLiveData(false)
    val emptyList: LiveData<Boolean>
        get() = _emptyList
    val items: LiveData<List<IncidentModel>>
        get() = _items
    val loading: LiveData<Boolean>
        get() = _loading
    val unauthenticated: LiveData<Boolean>
        get() = _unauthenticated

    /**
     * Call this on the main thread, since it uses setValue both before and inside the Main-bound
     * coroutine. refresh is passed unchanged to the use case.
     */
    fun loadIncidents(refresh: Boolean = false) {
        _loading.value = true
        uiScope.launch {
            val result = getActivitiesUseCase(refresh)
            // The result is a pair of (RequestStatus, incident list). The list is published even
            // when the status shows a failure.
            _items.value = result.second
            _emptyList.value = result.second.isEmpty()
            _loading.value = false
            // The flag is true only for RequestStatus.UNAUTHENTICATED. For example, an
            // unauthenticated result with an empty list sets emptyList to true and unauthenticated
            // to true.
            _unauthenticated.value = result.first == RequestStatus.UNAUTHENTICATED
        }
    }
}
