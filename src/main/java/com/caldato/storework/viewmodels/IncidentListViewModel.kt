/*
 * Loads incidents through GetIncidentsUseCase on a main-dispatcher coroutine scope and exposes the
 * result as LiveData for a list screen. The use case's status-and-list pair is kept in one private
 * holder. items, emptyList and unauthenticated are each mapped from that holder, so all three
 * update together on every load.
 */
package com.caldato.storework.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.caldato.storework.domain.GetIncidentsUseCase
import com.caldato.storework.domain.models.RequestStatus
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IncidentListViewModel constructor(
    private val getServerIncidentsUseCase: GetIncidentsUseCase
) : ViewModel() {

    private var viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _items : MutableLiveData<Pair<RequestStatus, List<IncidentModel>>> = MutableLiveData()

    val items : LiveData<List<IncidentModel>> = _items.map { (_, list) -> list }

    val emptyList : LiveData<Boolean> = _items.map { (_, list) -> list.isEmpty() }

    val unauthenticated : LiveData<Boolean> = _items.map { (status, _) ->
        status == RequestStatus.UNAUTHENTICATED
    }

    /**
     * Starts as true so the screen shows progress before the first loadIncidents call.
     */
    private val _loading : MutableLiveData<Boolean> = MutableLiveData(true)

    val loading : LiveData<Boolean>
        get() = _loading

    fun loadIncidents() {
        _loading.value = true
        uiScope.launch {
            // The new pair is posted before loading is cleared, so observers receive the list
            // ahead of the loading change.
            _items.value = getServerIncidentsUseCase.invoke()
            _loading.value = false
        }
    }
}
