/*
 * Loads a store's items page by page, either by a text search or by a barcode, along with the
 * store name and each item's tasks. The caller sets the UUID fields and then calls init. Each use
 * case runs on Dispatchers.IO inside uiScope, and the results are posted on the main thread. Every
 * items response lands in itemsResponse, which feeds navPlace, navCategory and itemsData. Paging
 * state and the barcode flag decide whether a new request starts, continues or is ignored.
 */
package com.caldato.dynamicshelf.ui.items

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.caldato.dynamicshelf.data.models.Items
import com.caldato.dynamicshelf.data.models.Task
import com.caldato.dynamicshelf.data.repository.models.ItemsResponse
import com.caldato.dynamicshelf.data.repository.models.TasksResponse
import com.caldato.dynamicshelf.domain.GetItemsUseCase
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTasksUseCase
import com.caldato.dynamicshelf.ui.tasks.TaskUiInfoMapper
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemsViewModel(
    val getItemsUseCase: GetItemsUseCase,
    val getTaskUseCase: GetTasksUseCase,
    val getStoreNameUseCase: GetStoreNameUseCase,
    val taskUiInfoMapper: TaskUiInfoMapper
) :
    ViewModel() {

    /**
     * These four ids are read when each request runs, so they must be set before init or the first
     * search.
     */
    var storeUUID: String = ""
    var placeUUID: String = ""
    var categoryUUID: String? = null
    var groupUUID: String? = null
    /**
     * Total page count taken from the last response. It stays 0 until a response arrives, and
     * nextPage compares it with currentPage.
     */
    private var pages: Int = 0
    private var viewModelJob: CompletableJob = Job()
    /**
     * The coroutines resume on Main, so the LiveData writes after withContext happen on the main
     * thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val itemsResponse: MutableLiveData<ItemsResponse> = MutableLiveData()
    private var currentSearch = ""
    private var currentPage = 1
    private var _barcode: MutableLiveData<String> = MutableLiveData()
    private val _storeName: MutableLiveData<String> = MutableLiveData("")
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    private val taskResponse = MutableLiveData<TasksResponse?>(TasksResponse())
    /**
     * Set by findByBarcode and cleared by any search response or by clearBarcode. While it is
     * true, findFromBeginning does nothing.
     */
    private var barcodeSearchRunning = false

    fun init() {
        findStoreName()
        findFromBeginning()
    }

    fun findFromBeginning(search: String = "") {

        if (barcodeSearchRunning) { return }

        // While a barcode is stored, a restart repeats the barcode search instead of a text
        // search.
        if (_barcode.value.isNullOrEmpty()) {
            // On the first call this turns _barcode from null to an empty string, which lets
            // barcodeVisibility's non-null assertion hold.
            clearBarcode()
            currentSearch = search
            items.clear()
            currentPage = 1
            Log.e("ItemsViewModel", "findFromBeginning")
            // Cancelling the pending request keeps a stale response from being appended, and
            // resetting _loading lets findItems pass its guard.
            searchJob?.cancel()
            _loading.value = false
            findItems(currentSearch)
        } else {
            findByBarcode(_barcode.value!!)
            return
        }
    }

    fun nextPage() {
        Log.e("ItemsViewModel", "nextPage")
        // With pages = 3, currentPage 1 becomes 2; at currentPage 3 nothing is requested.
        if (pages != currentPage) {
            currentPage++
            findItems(currentSearch)
        } else {
            Log.e("nextPage", "No more pages")
        }
    }

    private fun findItems(search: String) {
        Log.e("ItemsViewModel", "findItems")
        // A second request is dropped while one is loading; _loading is reset when the response
        // arrives or findFromBeginning cancels the request.
        if (_loading.value == true) {
            return
        }
        _loading.value = true
        currentSearch = search
        // Text searches send the current barcode, which is empty after clearBarcode.
        launchSearch(search, _barcode.value.orEmpty())
    }

    private var searchJob: Job? = null

    private fun launchSearch(search: String, barcodeQuery: String) {
        // Only the latest job is kept, so only that one can be cancelled by findFromBeginning.
        searchJob = uiScope.launch {
            val response = withContext(Dispatchers.IO) {
                getItemsUseCase.invoke(
                    storeUUID,
                    placeUUID,
                    categoryUUID,
                    groupUUID,
                    barcodeQuery,
                    search,
                    currentPage
                )
            }
            _loading.value = false
            itemsResponse.value = response
            pages = response.pages
            // The page number from the response replaces the local counter.
            currentPage = response.currentPage
            barcodeSearchRunning = false
        }
    }

    fun clearBarcode() {
        _barcode.value = ""
        barcodeSearchRunning = false
    }

    /**
     * Unlike findItems, this skips the _loading guard, and it always asks for page 1 with no text
     * query.
     */
    fun findByBarcode(pBarcode: String) {
        items.clear()
        barcodeSearchRunning = true
        Log.e("findByBarcode", "b: $pBarcode")
        _barcode.value = pBarcode
        currentSearch = ""
        currentPage = 1
        launchSearch("", pBarcode)
    }

    fun findStoreName() {
        uiScope.launch {
            val response = withContext(Dispatchers.IO) {
                getStoreNameUseCase.invoke(storeUUID)
            }
            _storeName.value = response
        }
    }

    fun findTasks(itemUUID: String) {
        uiScope.launch {
            val response = withContext(Dispatchers.IO) {
                getTaskUseCase.invoke(
                    storeUUID,
                    placeUUID,
                    categoryUUID,
                    groupUUID,
                    itemUUID,
                    1
                )
            }
            // Availability is checked before the response is published.
            taskUiInfoMapper.checkTaskAvailability(response)
            taskResponse.value = response
            // The item UUID is paired with its tasks so the observer knows which item they belong
            // to.
            tasksItems.value = itemUUID to response.data
        }
    }

    var navPlace: LiveData<String> = Transformations.map(itemsResponse) {
        it.place
    }
    var navCategory: LiveData<String> = Transformations.map(itemsResponse) {
        // A category "Dairy" yields " > Dairy", and an empty category yields "".
        if (it.category.isEmpty()) "" else " > ${it.category}"
    }
    var barcode: LiveData<String> = Transformations.map(_barcode) {
        it
    }
    var barcodeVisibility: LiveData<Boolean> = Transformations.map(_barcode) {
        it!!.isNotEmpty()
    }
    val blockingLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Pages are added here as they arrive; findFromBeginning and findByBarcode empty it.
     */
    var items: ArrayList<Items> = arrayListOf()
    /**
     * items keeps every entry, and only the returned copy is filtered. For UUIDs [A, B, A], the
     * pair of index 0 and index 2 puts the entry at index 2 into duplicates. The check compares
     * every pair, so its cost grows with the square of the list size.
     */
    val itemsData: LiveData<ArrayList<Items>> =
        Transformations.map(itemsResponse) { response ->
            items.addAll(response.data)
            // Collect entries whose itemUUID repeats an earlier entry and remove them from a copy
            val uniqueItems = ArrayList(items)
            val duplicates = ArrayList<Items>()
            for ((index, _) in items.iterator().withIndex()) {
                for (i in index until items.size) {
                    if (items[index].itemUUID == items[i].itemUUID && index != i) {
                        duplicates.add(items[i])
                    }
                }
            }
            uniqueItems.removeAll(duplicates)
            uniqueItems
        }
    val storeName: LiveData<String>
        get() = _storeName
    val loading: LiveData<Boolean>
        get() = _loading
    /**
     * Carries the pair posted by findTasks.
     */
    val tasksItems = SingleLiveEvent<Pair<String, ArrayList<Task>>>()

}
