/*
 * Loads a store's places in pages through the use cases on the IO dispatcher and publishes the
 * results as LiveData on the main thread. findFromBeginning resets the search state and calls
 * findPlaces. nextPage moves currentPage forward until it matches the server's page count.
 * placesItems adds each response to the shared items list. A response with exactly one place also
 * fires a one-shot navigation event. storeUUID must be set before init, because every use case
 * call reads it.
 */
package com.caldato.shelf.ui.places

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.caldato.shelf.data.models.Places
import com.caldato.shelf.data.models.Task
import com.caldato.shelf.data.repository.models.PlacesResponse
import com.caldato.shelf.data.repository.models.TasksResponse
import com.caldato.shelf.domain.GetPlacesUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetTasksUseCase
import com.caldato.shelf.utils.filterExcludingState
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlacesViewModel(
    val getPlacesUseCase: GetPlacesUseCase,
    val getTaskUseCase: GetTasksUseCase,
    val getStoreNameUseCase: GetStoreNameUseCase,
) : ViewModel() {

    var enabledCache: Boolean = false
    var storeUUID: String = ""

    private var viewModelJob: CompletableJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val placesResponse = MutableLiveData<PlacesResponse>()

    internal var currentSearch: String = ""
    internal var currentPage: Int = 1

    private val _loading = MutableLiveData<Boolean>()
    private var loadJob: Job? = null
    private val _storeName = MutableLiveData<String>()

    /**
     * Reads only the first entry. It is called only after hasSingleLocationAssociated has
     * confirmed exactly one entry, so data[0] exists.
     */
    private fun createSinglePlaceInfo(placesResponse: PlacesResponse): Pair<String, String> {
        val place = placesResponse.data[0]

        return Pair(storeUUID, place.placeUUID)
    }

    private fun findPlaces(
        search: String, paramEnabledCache: Boolean
    ) {
        Log.e("PlacesViewModel", "findPlaces, paramEnabledCache: $paramEnabledCache")
        // Drops the call while a load is in flight. findFromBeginning clears this flag first, so a
        // new search is not dropped.
        if (_loading.value == true)
            return
        _loading.value = true
        currentSearch = search
        loadJob = uiScope.launch {

            // The store name is fetched again on every page load, as well as by findStoreName
            // during init.
            val products = withContext(Dispatchers.IO) {
                getStoreNameUseCase.invoke(storeUUID)
            }

            _storeName.value = products

            val placesResponse = withContext(Dispatchers.IO) {
                getPlacesUseCase.invoke(
                    currentSearch, storeUUID, currentPage, paramEnabledCache
                )
            }

            // A store with a single place navigates straight to it
            if (hasSingleLocationAssociated(placesResponse)) {
                _screenNavigation.value = createSinglePlaceInfo(placesResponse)
            }

            // currentPage takes the page number the server reports, so nextPage compares server
            // values. For example, a response with currentPage 2 and pages 3 lets nextPage request
            // page 3.
            _loading.value = false
            this@PlacesViewModel.placesResponse.value = placesResponse
            this@PlacesViewModel.currentPage = placesResponse.currentPage
        }

    }

    /**
     * Evaluates to 0 until the first response arrives.
     */
    private val pages: Int
        get() = placesResponse.value?.pages ?: 0

    var items: ArrayList<Places> = ArrayList()

    var counter: Int = 0

    private var _screenNavigation = SingleLiveEvent<Pair<String, String>>()
    val screenNavigation = _screenNavigation as LiveData<Pair<String, String>>

    private fun hasSingleLocationAssociated(placesResponse: PlacesResponse): Boolean {
        return placesResponse.data.size == 1
    }

    /**
     * True only when a response exists and none of its entries survive filterExcludingState. It is
     * false while no response has arrived.
     */
    val mustReturnToSearchProduct: Boolean
        get() {
            return placesResponse.value?.data?.filterExcludingState()?.isEmpty() ?: false
        }

    fun findFromBeginning(search: String = "", paramEnabledCache: Boolean = false) {
        // Cancels any in-flight load and resets the loading flag, so the guard in findPlaces
        // accepts this new search.
        loadJob?.cancel()
        _loading.value = false
        currentSearch = search
        items.clear()
        currentPage = 1
        Log.e("PlacesViewModel", "findFromBeginning")
        findPlaces(
            currentSearch, paramEnabledCache
        )
    }

    val storeName: LiveData<String>
        get() = _storeName

    private val taskResponse = MutableLiveData<TasksResponse>(TasksResponse())

    val blockingLoading = MutableLiveData<Boolean>(false)
    val tasksItems = SingleLiveEvent<ArrayList<Task>>()

    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Each read of this property builds a new mapped LiveData. Each emission appends the filtered
     * page to the shared items list, then removes duplicates with toSet, which keeps the
     * first-seen order. It emits a copy of the list paired with the response's httpCode. For
     * example, 10 stored items plus a 10-item page gives 20 entries, or fewer if any are equal.
     */
    val placesItems: LiveData<Pair<ArrayList<Places>, Int>>
        get() = Transformations.map(placesResponse) {

            items.addAll(it.data.filterExcludingState())
            Log.e("PlacesViewModel", "Counter: ${items.size}")
            Pair(ArrayList(items.toSet().toList()), it.httpCode)
        }

    fun init(paramEnabledCache: Boolean = false) {
        findStoreName()
        findFromBeginning(paramEnabledCache = paramEnabledCache)
    }

    /**
     * Requests the next page only while pages differs from currentPage. With pages 3 and
     * currentPage 3 it stops. Later pages are always requested without the cache.
     */
    fun nextPage() {
        Log.e("PlacesViewModel", "nextPage P:$pages C:$currentPage")
        if (pages != currentPage) {
            currentPage++
            findPlaces(
                currentSearch, false
            )
        } else {
            Log.e("nextPage", "No more pages")
        }
    }

    fun findStoreName() {
        uiScope.launch {

            val products = withContext(Dispatchers.IO) {
                getStoreNameUseCase.invoke(storeUUID)
            }

            _storeName.value = products
        }
    }

    /**
     * Fetches page 1 of the store's tasks with empty filter arguments and publishes them as a
     * one-shot event. It then hides the blocking loader through the default argument false.
     */
    fun findTasks() {
        uiScope.launch {

            val newtaskResponse = withContext(Dispatchers.IO) {
                getTaskUseCase.invoke(storeUUID, "", "", "", 1)
            }

            taskResponse.value = newtaskResponse
            tasksItems.value = newtaskResponse.data
            showBlockingLoading()
        }
    }


    /**
     * Called with no argument, it hides the blocking loader.
     */
    fun showBlockingLoading(status: Boolean = false) {
        blockingLoading.value = status
    }

}
