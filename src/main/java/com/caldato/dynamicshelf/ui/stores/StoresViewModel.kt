/*
 * Fetches pages of stores for a search term and exposes the results, loading flag, HTTP code and
 * done/total counts as LiveData, all mapped from the one storesResponse source. findFromBeginning
 * resets the search, the accumulated list and the page, then findStores runs the stores use case
 * on the IO dispatcher and publishes the response on the view model's dispatcher. nextPage asks
 * for the following page until the last response's page count is reached. findLegacyStore
 * separately emits a one-shot navigation pair.
 */
package com.caldato.dynamicshelf.ui.stores

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.caldato.dynamicshelf.data.models.ShelfStores
import com.caldato.dynamicshelf.data.repository.models.StoresResponse
import com.caldato.dynamicshelf.domain.GetStoresUseCase
import com.caldato.dynamicshelf.domain.GetSupportStoreUseCase
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent
import com.evnetra.neofrogmi.models.StoreModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoresViewModel(
    val getStoresUseCase: GetStoresUseCase,
    val getSupportStoreUseCase: GetSupportStoreUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

): ViewModel() {

    private var pages = 0
    private var viewModelJob = Job()
    private var fetchJob: Job? = null
    /**
     * Every coroutine launched here is a child of viewModelJob, so cancelling that job stops all
     * of them.
     */
    private val uiScope = CoroutineScope(dispatcher + viewModelJob)

    private val storesResponse = MutableLiveData<StoresResponse>()
    private var currentSearch: String = ""
    private var currentPage = 1

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
    get() = _loading

    var httpResponse = Transformations.map(storesResponse) {
        storesResponse.value?.httpCode
    }

    var headerTotal = Transformations.map(storesResponse) {
        Pair(it.done, it.total)
    }

    var items = ArrayList<ShelfStores>()
    val storesItems: LiveData<ArrayList<ShelfStores>>
        get() = Transformations.map(storesResponse) {
            // Each response appends its page to items, and the returned copy drops entries that
            // are equal; every access of this getter builds a new mapping over storesResponse.
            items.addAll(it.data)
            ArrayList(items.toSet().toList())
        }
    private val _navigateToPlaces = SingleLiveEvent<Pair<StoreModel, ShelfStores>>()
    val navigateToPlaces: LiveData<Pair<StoreModel, ShelfStores>>
    get() = _navigateToPlaces

    fun findFromBeginning(search: String = "") {
        currentSearch = search
        items.clear()
        currentPage = 1
        Log.e("StoresViewModel", "findFromBeginning")
        fetchJob?.cancel()
        // Clearing the flag after cancelling the previous fetch keeps the guard in findStores from
        // rejecting the new search.
        _loading.value = false
        findStores(currentSearch)
    }

    private fun findStores(search: String) {
        // Drops requests while a fetch is running, so repeated nextPage calls cannot overlap.
        if (_loading.value == true) return
        _loading.value = true
        currentSearch = search
        fetchJob = uiScope.launch {
            val response = withContext(Dispatchers.IO) {
                getStoresUseCase.invoke(search = search, currentPage)
            }
            _loading.value = false
            storesResponse.value = response
            pages = response.pages
            currentPage = response.currentPage
        }
    }

    fun findLegacyStore(store: ShelfStores) {
        uiScope.launch {
            val storeModel = getSupportStoreUseCase.invoke(store.storeUUID)
             _navigateToPlaces.value = storeModel to store
        }
    }

    fun nextPage() {
        // Stops once the current page equals the count from the last response, e.g. pages 3 and
        // currentPage 3 only logs.
        if (pages != currentPage) {
            currentPage++
            findStores(currentSearch)
        } else {
            Log.e("nextPage", "No more pages")
        }
    }
}
