/*
 * Loads a store's places page by page, and exposes them as LiveData together with the store name,
 * a general task counter and a one-shot task list. findFromBeginning resets paging and the
 * accumulated items, then calls findPlaces. findPlaces fetches the store name and the current page
 * on the IO dispatcher and writes the response to placesResponse, from which placesItems and
 * generalTaskCounter are derived. nextPage advances currentPage until it equals pages. storeUUID
 * should be set before init or any find call, since each use case receives it.
 */
package com.caldato.dynamicshelf.ui.places

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.caldato.dynamicshelf.data.models.Places
import com.caldato.dynamicshelf.data.models.Task
import com.caldato.dynamicshelf.data.repository.models.PlacesResponse
import com.caldato.dynamicshelf.data.repository.models.TasksResponse
import com.caldato.dynamicshelf.domain.GetPlacesUseCase
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTasksUseCase
import com.caldato.dynamicshelf.ui.tasks.TaskUiInfoMapper
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlacesViewModel(
    val getPlacesUseCase: GetPlacesUseCase,
    val getTaskUseCase: GetTasksUseCase,
    val getStoreNameUseCase: GetStoreNameUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main,
    val taskUiInfoMapper: TaskUiInfoMapper
) : ViewModel() {

    var counter = 0
    var storeUUID = ""
    private var viewModelJob = Job()
    /**
     * Coroutines here run on the injected dispatcher, Main by default, so the LiveData value
     * writes after each withContext happen on that dispatcher.
     */
    private val uiScope = CoroutineScope(dispatcher + viewModelJob)

    private val placesResponse = MutableLiveData<PlacesResponse>()
    private var currentSearch = ""
    private var currentPage = 1
    /**
     * This is the total page count from the last response, or 0 before any response has arrived.
     */
    private val pages: Int get() = placesResponse.value?.pages ?: 0
    private val _loading = MutableLiveData(false)
    private var placesJob: Job? = null
    private val _storeName = MutableLiveData<String>()

    /** Whether the blocking loading indicator is shown. */
    val blockingLoading = MutableLiveData(false)

    private val taskResponse = MutableLiveData(TasksResponse())
    val tasksItems = SingleLiveEvent<ArrayList<Task>>()

    val placesItems: LiveData<ArrayList<Places>>
        get() {
            // Each page emission is appended to items, then duplicates are removed through a set
            // that keeps first-seen order. For example, items [A, B] plus a page [B, C] give items
            // [A, B, B, C] and a result of [A, B, C].
            return placesResponse.map { data ->
                items.addAll(data.data)
                Log.e("PlacesViewModel", "Counter: ${items.size}")

                val result = ArrayList(items.toSet().toList())
                result
            }
        }

    val generalTaskCounter: LiveData<Int>
        get() = placesResponse.map { placeResponse ->
            counter = placeResponse.generalTaskCounter
            counter
        }
    var items: ArrayList<Places> = arrayListOf()
    val loading: LiveData<Boolean>
        get() = _loading
    val storeName: LiveData<String>
        get() = _storeName

    private fun findPlaces(search: String) {
        Log.e("PlacesViewModel", "findPlaces")
        // Only one page request runs at a time; the flag is cleared after the response
        // arrives or when a new search replaces the request, so other calls in between are dropped.
        if (_loading.value == true) return
        _loading.value = true
        currentSearch = search

        placesJob = uiScope.launch {
            // The store name is fetched again before every page, and the !! throws if the use case
            // returns null.
            _storeName.value = withContext(Dispatchers.IO) {
                getStoreNameUseCase(storeUUID)
            }!!
            val response = withContext(Dispatchers.IO) {
                getPlacesUseCase(currentSearch, storeUUID, currentPage)
            }
            // The flag is cleared before the response is published, so an observer that calls
            // nextPage in reaction to the new data is not dropped by the guard.
            _loading.value = false
            placesResponse.value = response
            // currentPage is taken from the response, so the page number reported back overrides
            // the one incremented locally.
            currentPage = response.currentPage
        }
    }

    fun findFromBeginning(search: String = "") {
        currentSearch = search
        // The in-flight request is cancelled so that a stale page cannot be appended after items
        // is cleared below.
        placesJob?.cancel()
        _loading.value = false
        items.clear()
        currentPage = 1
        Log.e("PlacesViewModel", "findFromBeginning")
        findPlaces(currentSearch)
    }

    fun findStoreName() {
        uiScope.launch {
            _storeName.value = withContext(Dispatchers.IO) {
                getStoreNameUseCase(storeUUID)
            }!!
        }
    }

    fun findTasks() {
        uiScope.launch {
            val taskResp = withContext(Dispatchers.IO) {
                // This requests page 1 of tasks for the store, with the other arguments empty or
                // null.
                getTaskUseCase.invoke(storeUUID, "", null, null, "", 1)
            }
            taskUiInfoMapper.checkTaskAvailability(taskResp)
            taskResponse.value = taskResp
            tasksItems.value = taskResp.data
            // With no argument, the blocking indicator is hidden once the tasks are delivered.
            showBlockingLoading()
        }
    }

    fun init() {
        findStoreName()
        findFromBeginning()
    }

    fun showBlockingLoading(status: Boolean = false) {
        blockingLoading.value = status
    }

    fun nextPage() {
        Log.e("PlacesViewModel", "nextPage P:$pages C:$currentPage")
        // For example, with pages 3 and currentPage 2, this moves to page 3 and fetches it; once
        // currentPage is 3, it stops.
        if (pages != currentPage) {
            ++currentPage
            findPlaces(currentSearch)
        } else {
            Log.e("nextPage", "No more pages")
        }
    }
}
