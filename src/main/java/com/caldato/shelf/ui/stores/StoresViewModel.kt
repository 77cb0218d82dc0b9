/*
 * Drives a paged store list. findFromBeginning and findLoop reset the search state, then call
 * findStores, which runs GetStoresUseCase off the main thread and publishes the result into
 * storesResponse. The header, HTTP code and item LiveData are all derived from that one source.
 * nextPage moves on while pages differs from currentPage. A response with exactly one store also
 * sends that store and its support record through navigateToPlaces.
 */
package com.caldato.shelf.ui.stores

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.caldato.shelf.FAIL_COUNTER_NUMBER
import com.caldato.shelf.data.models.ShelfStores
import com.caldato.shelf.data.repository.models.StoresResponse
import com.caldato.shelf.domain.GetStoresUseCase
import com.caldato.shelf.domain.GetSupportStoreUseCase
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent
import java.net.HttpURLConnection

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoresViewModel(
    val getStoresUseCase: GetStoresUseCase,
    val getSupportStoreUseCase: GetSupportStoreUseCase
) : ViewModel() {

    private var viewModelJob: CompletableJob = Job()

    /**
     * Coroutines run on the main thread under viewModelJob, so LiveData values can be set directly
     * once the IO call returns.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val storesResponse = MutableLiveData<StoresResponse>()
    var headerTotal = storesResponse.map {
        it.done to it.total
    }

    var headerVisibility = storesResponse.map {
        (it.total == FAIL_COUNTER_NUMBER) || it.httpCode != HttpURLConnection.HTTP_OK
    }

    private var currentSearch: String = ""

    private var currentPage = 1

    private var pages = 0

    private var findJob: Job? = null


    private val _loading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() = _loading

    private val _navigateToPlaces = SingleLiveEvent<Pair<StoreModel?, ShelfStores>>()

    val navigateToPlaces: LiveData<Pair<StoreModel?, ShelfStores>>
        get() = _navigateToPlaces


    var httpResponse = storesResponse.map {
        storesResponse.value?.httpCode
    }

    /**
     * Each read of this property builds a new mapped LiveData. Each emission appends the page to
     * items and removes duplicates through an order-keeping set, so a store repeated across pages
     * appears once. The Boolean is true for page 1.
     */
    val storesItems: LiveData<Triple<ArrayList<ShelfStores>, Boolean, Int>>
        get() = storesResponse.map {
            items.addAll(it.data)
            Triple(ArrayList(items.toSet().toList()), (currentPage == 1), it.httpCode)
        }

    /*Used for infinite loading */
    var items = arrayListOf<ShelfStores>()

    var listHasOneStore = false

    var enabledCache = false

    /**
     * Only called when data holds exactly one entry, so index 0 is that store.
     */
    private suspend fun createSingleStoreInfo(response: StoresResponse): Pair<StoreModel?, ShelfStores> {
        val shelfStore = response.data[0]
        val store = getSupportStoreUseCase(shelfStore.storeUUID)
        return Pair(store, shelfStore)
    }

    fun nextPage() {
        // For example, pages 3 and currentPage 2 moves to page 3 and fetches using the cache. Once
        // currentPage equals pages, no request is made.
        if (pages != currentPage) {
            currentPage += 1
            findStores(currentSearch, true)
        } else {
            Log.e("nextPage", "No more pages")
        }
    }

    fun findLoop() {
        Log.d("DEV", "findLoop start")
        currentSearch = ""
        // Cancelling the old job and clearing _loading lets the guard in findStores accept the new
        // request.
        findJob?.cancel()
        _loading.value = false
        items.clear()
        currentPage = 1
        /*Force usage of cache*/
        findStores(currentSearch, true)
    }

    fun findFromBeginning(search: String = "", paramEnabledCache: Boolean = true) {
        currentSearch = search
        findJob?.cancel()
        _loading.value = false
        items.clear()
        currentPage = 1
        Log.e("StoresViewModel", "findFromBeginning")
        findStores(currentSearch, paramEnabledCache)
    }

    private fun findStores(search: String, useCache: Boolean) {
        // Ignores the call while a request is running. _loading is cleared only when the coroutine
        // finishes or a reset runs.
        if (_loading.value == true) {
            return
        }
        _loading.value = true
        currentSearch = search
        Log.d("DEV", "enabled Cache $useCache")
        findJob = uiScope.launch {
            val response = withContext(Dispatchers.IO) {
                getStoresUseCase(search, currentPage, useCache)
            }
            // The navigation event is set before storesResponse, and the list is still published
            // afterwards.
            if (hasSingleStoreAssociated(response)) {
                listHasOneStore = true
                _navigateToPlaces.value = createSingleStoreInfo(response)
            }
            _loading.value = false
            storesResponse.value = response
            // The page counters come from the response and replace the locally incremented
            // currentPage.
            pages = response.pages
            currentPage = response.currentPage
        }
    }


    private fun hasSingleStoreAssociated(response: StoresResponse) = response.data.size == 1

    /**
     * Looks up the support record for the given store and emits both through navigateToPlaces.
     */
    fun findLegacyStore(store: ShelfStores) {
        uiScope.launch {
            val legacyStore = getSupportStoreUseCase(store.storeUUID)
            _navigateToPlaces.value = legacyStore to store
        }
    }

}
