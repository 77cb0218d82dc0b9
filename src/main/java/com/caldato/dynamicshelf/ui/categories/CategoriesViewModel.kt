/*
 * Loads a paged list of categories for one store and place, by text query or by barcode, and
 * exposes the results to the UI. Requests run on the IO dispatcher and their results are written
 * back on the main thread into categoriesResponse. The merged item list and navPlace are both
 * derived from categoriesResponse. The pages and currentPage values returned by each response
 * decide whether nextPage fetches more. Set storeUUID and placeUUID before searching, because
 * every request reads them.
 */
package com.caldato.dynamicshelf.ui.categories

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.caldato.dynamicshelf.data.models.Categories
import com.caldato.dynamicshelf.data.repository.models.CategoriesResponse
import com.caldato.dynamicshelf.domain.GetCategoriesUseCase
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoriesViewModel(
        val getCategoriesUseCase: GetCategoriesUseCase,
        val getStoreNameUseCase: GetStoreNameUseCase
) : ViewModel() {
    private var viewModelJob = Job()
    /**
     * Coroutines start on Main, so after withContext returns, LiveData values can be set directly
     * rather than posted.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val categoriesResponse = MutableLiveData<CategoriesResponse>()

    /**
     * An empty barcode turns barcodeVisibility false and releases the guard, so findFromBeginning
     * can run text searches again.
     */
    fun clearBarcode() {
        _barcode.value = ""
        barcodeSearchRunning = false
    }

    private var searchJob: Job? = null

    private fun launchSearch(query: String, barcode: String) {
        // The job is kept so that findFromBeginning can cancel a pending page request before
        // starting over.
        searchJob = uiScope.launch {
            val request = withContext(Dispatchers.IO) {
                getCategoriesUseCase(query, barcode, storeUUID,placeUUID,currentPage)
            }

            _loading.value = false
            categoriesResponse.value = request

            // Paging state comes from the server's reply. For example, with pages 3, a reply for
            // page 3 makes the next nextPage call log instead of fetching.
            pages = request.pages
            currentPage = request.currentPage

            // This flag is cleared only once the reply arrives, so findFromBeginning calls made
            // during a barcode fetch are ignored.
            barcodeSearchRunning = false
        }
    }

    /* Search categories */

    private var currentSearch = ""
    private fun findCategories(query: String) {
        // Skips the call while a page request is in flight. _loading is cleared when launchSearch
        // gets a response or findFromBeginning cancels it, so nextPage cannot stack requests.
        if (_loading.value == true)
            return

        _loading.value = true
        currentSearch = query
        launchSearch(query, _barcode.value ?: "")
    }

    private var pages = 0
    internal var currentPage = 1

    fun findFromBeginning(query: String = "") {
        if (barcodeSearchRunning)
            return

        // A set barcode takes priority: the query is ignored and the barcode search restarts from
        // page 1.
        if (!_barcode.value.isNullOrEmpty()) {
            findByBarcode(_barcode.value!!)
            return
        }

        clearBarcode()
        currentSearch = query
        items.clear()
        currentPage = 1
        Log.e("StoresViewModel", "findFromBeginning")
        searchJob?.cancel()
        // Loading is cleared after the cancel so that the guard in findCategories lets this fresh
        // request through.
        _loading.value = false
        findCategories(currentSearch)
    }

    fun nextPage() {
        if (pages != currentPage) {
            currentPage++
            findCategories(currentSearch)
        } else {
            Log.e("nextPage", "No more pages")
        }
    }

    private var barcodeSearchRunning = false

    private var _barcode = MutableLiveData<String>()

    var barcode = _barcode.map {
        it
    }

    var barcodeVisibility = _barcode.map {
        it.isNotEmpty()
    }

    /**
     * Starts a barcode search from page 1 with an empty query. It calls launchSearch directly,
     * skipping the loading check in findCategories.
     */
    fun findByBarcode(pBarcode: String) {
        /*
        Reset values
         */

        items.clear()
        currentPage = 1
        barcodeSearchRunning = true
        Log.e("findByBarcode","b: "+pBarcode)
        /*
        Real search
         */

        //Set barcode stuff for UI
        _barcode.value = pBarcode

        currentSearch = ""

        launchSearch("", pBarcode)
    }

    /* Fetch categories data */

    var items = ArrayList<Categories>()
    val categoriesItems: LiveData<ArrayList<Categories>> =
        categoriesResponse.map {
            // Each response is appended to items, so the list grows page by page until
            // findFromBeginning or findByBarcode clears it.
            items.addAll(it.data)

            // Drop every later entry that repeats an earlier category UUID
            val result = ArrayList(items)
            val duplicates = ArrayList<Categories>()
            // With UUIDs [a, b, a], index 0 matches index 2, so the entry at index 2 is collected
            // as a duplicate.
            for ((index, _) in items.iterator().withIndex()) {
                for (i in index until items.size) {
                    if (items[index].categoryUUID == items[i].categoryUUID
                            && index != i
                    )
                        duplicates.add(items[i])
                }
            }
            result.removeAll(duplicates)
            result
        }

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    /* Stores */

    var storeUUID = ""

    var placeUUID = ""

    /* Nav bar */

    var navPlace = categoriesResponse.map {
        it.place
    }

    /**
     * Reads storeUUID when called, so assign it first.
     */
    fun findStoreName() {
        uiScope.launch {
            val storeName = withContext(Dispatchers.IO) {
                getStoreNameUseCase(storeUUID)
            }
            _storeName.value = storeName
        }
    }

    private val _storeName = MutableLiveData<String>("")
    val storeName: LiveData<String>
        get() = _storeName
}
