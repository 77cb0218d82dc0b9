/*
 * Pages through a store's items and exposes each response, the place and category path, the store
 * name and an accumulated item list as LiveData. A new search starts in findFromBeginning or
 * findByBarcode, which reset the page and the shared items list, and nextPage asks for the
 * following page with the same search. launchSearch runs the use case on the IO dispatcher, then
 * stores the response and its paging numbers on the main thread. getItemsData appends each
 * response to items and drops duplicates. Set storeUUID and placeUUID before init, because every
 * search reads them as they stand.
 */
package com.caldato.shelf.ui.items

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.caldato.shelf.data.models.Items
import com.caldato.shelf.data.models.Task
import com.caldato.shelf.data.repository.models.ItemsResponse
import com.caldato.shelf.data.repository.models.TasksResponse
import com.caldato.shelf.domain.GetItemsUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetTasksUseCase
import com.caldato.shelf.utils.filterExcludingState
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemsViewModel(
    val getItemsUseCase: GetItemsUseCase,
    val getTaskUseCase: GetTasksUseCase,
    val getStoreNameUseCase: GetStoreNameUseCase
) : ViewModel() {

    private var viewModelJob = Job()
    /**
     * Coroutines start on the main thread, so LiveData values can be set directly once the
     * withContext block returns.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private var searchJob: Job? = null
    private val itemsResponse = MutableLiveData<ItemsResponse>()
    private var currentSearch: String = ""
    private var pages: Int = 0
    private var currentPage = 1
    var categoryUUID: String? = null
    var groupUUID: String? = null
    /**
     * While this is true, findFromBeginning returns at once, so no other search can start until
     * the barcode search finishes.
     */
    private var barcodeSearchRunning = false
    private var _barcode = MutableLiveData<String>()
    private val _storeName = MutableLiveData<String>()
    fun getStoreName(): LiveData<String> = _storeName
    private val _loading = MutableLiveData<Boolean>()
    fun getLoading(): LiveData<Boolean> = _loading
    private val taskResponse = MutableLiveData(TasksResponse())
    var storeUUID = ""
    var placeUUID = ""

    var navPlace = itemsResponse.map {
        it.place
    }

    /**
     * A category of "Drinks" yields " > Drinks", and an empty category yields "".
     */
    var navCategory = itemsResponse.map {
        if (it.category.isEmpty()) ""
        else " > ${it.category}"
    }

    var barcode = _barcode.map {
        it
    }


    val blockingLoading = MutableLiveData(false)


    private fun findItems(search: String) {
        Log.e("ItemsViewModel", "findItems")
        // Any call made while a search is loading is dropped.
        if (_loading.value == true)
            return
        _loading.value = true
        currentSearch = search
        launchSearch(search, _barcode.value.orEmpty())

    }

    private fun launchSearch(search: String, barcode: String) {
        searchJob = uiScope.launch {
            val currentItems = withContext(Dispatchers.IO) {
                getItemsUseCase(
                    storeUUID,
                    placeUUID,
                    categoryUUID,
                    groupUUID,
                    barcode,
                    search,
                    currentPage
                )
            }
            // The paging fields take the server's values, so the next nextPage continues from the
            // page actually returned.
            _loading.value = false
            itemsResponse.value = currentItems
            pages = currentItems.pages
            currentPage = currentItems.currentPage
            barcodeSearchRunning = false
            checkReturnToSearchProduct(currentItems.currentPage)
        }
    }

    /**
     * The barcode is kept in _barcode, so later findFromBeginning calls rerun this barcode search
     * instead of a text search.
     */
    fun findByBarcode(pBarcode: String) {
        items.clear()
        currentPage = 1
        barcodeSearchRunning = true
        Log.e("findByBarcode", "b: $pBarcode")
        _barcode.value = pBarcode
        currentSearch = ""
        launchSearch("", pBarcode)
    }

    fun findFromBeginning(search: String = "") {
        if (barcodeSearchRunning)
            return
        // Once a barcode is stored, the text argument is ignored.
        if (!_barcode.value.isNullOrEmpty())
            return findByBarcode(_barcode.value!!)
        // Cancelling the old search and clearing the loading flag lets findItems pass its guard
        // and start the new search.
        searchJob?.cancel()
        _loading.value = false
        currentSearch = search
        items.clear()
        currentPage = 1
        Log.e("ItemsViewModel", "findFromBeginning")
        findItems(currentSearch)
    }

    fun findStoreName() {
        uiScope.launch {
            _storeName.value = withContext(Dispatchers.IO) {
                getStoreNameUseCase(storeUUID)
            }!!
        }

    }

    /**
     * Items collected across pages for the current search. They are cleared whenever paging
     * restarts at page one.
     */
    var items = arrayListOf<Items>()


    val tasksItems = SingleLiveEvent<ArrayList<Task>>()

    private val _returnToSearchProduct = SingleLiveEvent<Boolean>()
    val returnToSearchProduct: LiveData<Boolean> = _returnToSearchProduct

    /**
     * Fires a one-time event only when the first page has no items left after
     * filterExcludingState.
     */
    private fun checkReturnToSearchProduct(currentPage: Int) {
        if (getMustReturnToSearchProduct() && currentPage == 1)
            _returnToSearchProduct.value = true
    }

    /**
     * Returns false when there is no response yet or its data is null.
     */
    fun getMustReturnToSearchProduct() = itemsResponse.value?.data?.filterExcludingState()?.isEmpty() ?: false

    fun getItemsData(): LiveData<ArrayList<Items>> {
        // Each response is appended to items. Later entries whose itemUUID matches an earlier one
        // are then removed from a copy, and items itself keeps every entry. For UUIDs A, B, A, the
        // second A is removed.
        return itemsResponse.map {
            // Accumulate the new page, then drop later entries sharing an itemUUID
            items.addAll(it.data.filterExcludingState())
            val duplicateItems = ArrayList<Items>(items)
            val itemsToRemove = ArrayList<Items>()
            for ((index1, item1) in items.withIndex()) {
                for (index2 in index1 until items.size) {
                    val item2 = items[index2]
                    if (item1.itemUUID == item2.itemUUID) {
                        if (index1 != index2)
                            itemsToRemove.add(items[index2])
                    }
                }
            }


            duplicateItems.removeAll(itemsToRemove)
            duplicateItems
        }
    }

    fun init(){
        findStoreName()
        findFromBeginning()
    }

    fun nextPage() {
        Log.e("ItemsViewModel", "nextPage")
        // With pages = 3, a call at page 2 fetches page 3. A call at page 3 only logs.
        if (pages != currentPage) {
            currentPage++
            findItems(currentSearch)
        } else
            Log.e("nextPage", "No more pages")
    }

}
