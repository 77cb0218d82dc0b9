/*
 * Loads store tags page by page through GetTagsUseCase on the IO dispatcher and exposes them as
 * LiveData, along with the store name, a loading flag and the scanned barcode. Each result lands
 * in tagsResponse, which drives navPlace and tagsItems. tagsItems appends the page to the
 * accumulated items and returns a copy without repeated tagUUIDs. findFromBeginning and
 * findByBarcode reset items and the page, while nextPage reuses the last search text.
 */
package com.caldato.shelf.ui.categoriesandtags.tags

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.caldato.shelf.data.models.Tag
import com.caldato.shelf.data.repository.models.TagsResponse
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetTagsUseCase
import com.caldato.shelf.utils.filterExcludingState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TagsViewModel(
     val getTagsUseCase: GetTagsUseCase,
     val getStoreNameUseCase: GetStoreNameUseCase
) : ViewModel() {
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    /**
     * Kept so findFromBeginning can cancel a search still in flight before starting a new one.
     */
    private var searchJob: Job? = null
    private val tagsResponse = MutableLiveData<TagsResponse>()
    private var currentSearch = ""
    internal var currentPage = 1
    /**
     * Total page count from the last response; nextPage stops once currentPage equals it.
     */
    private var pages = 0
    private val _barcode = MutableLiveData<String>()
    var barcode: LiveData<String> = _barcode.map { it }
    var barcodeVisibility: LiveData<Boolean> = _barcode.map { it.isNotEmpty() }
    var storeUUID = ""
    var placeUUID = ""
    var navPlace = tagsResponse.map { it.place }
    private val _storeName = MutableLiveData<String>()
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    val storeName: LiveData<String>
        get() = _storeName
    var items = arrayListOf<Tag>()
    /**
     * Set while a barcode search is in flight so findFromBeginning returns early; the response or
     * clearBarcode resets it.
     */
    private var barcodeSearchRunning = false

    private fun findCategories(search: String) {

        // Drops the request while a load is running, so only one text search runs at a time.
        if (_loading.value == true) return
        _loading.value = true
        currentSearch = search
        launchSearch(currentSearch, _barcode.value ?: "")
    }


    private fun launchSearch(search: String, searchBarcode: String) {
        searchJob = uiScope.launch {
            val response = withContext(Dispatchers.IO) {
                getTagsUseCase.invoke(search, searchBarcode, storeUUID, placeUUID, currentPage)
            }
            _loading.value = false

            tagsResponse.value = response
            pages = response.pages
            // The response's page number replaces the local counter, so nextPage continues from
            // what was actually returned.
            currentPage = response.currentPage
            barcodeSearchRunning = false
        }
    }

    fun clearBarcode() {
        _barcode.value = ""
        barcodeSearchRunning = false
    }

    fun findByBarcode(pBarcode: String) {
        items.clear()
        barcodeSearchRunning = true
        Log.e("findByBarcode", "b: $pBarcode")

        _barcode.value = pBarcode
        currentSearch = ""
        currentPage = 1
        launchSearch(currentSearch, pBarcode)

    }


    fun findFromBeginning(search: String = "") {
        if (barcodeSearchRunning) return
        // A non-empty stored barcode takes priority, so the reload repeats the barcode search
        // instead of a text search.
        if (_barcode.value != null && (_barcode.value)?.isNotEmpty() == true) {
            findByBarcode(_barcode.value!!)
            return
        }else clearBarcode()
        searchJob?.cancel()
        // Reset after cancelling, because the cancelled job never clears the flag and
        // findCategories would otherwise return without searching.
        _loading.value = false
        currentSearch = search
        items.clear()
        currentPage = 1
        Log.e("StoresViewModel", "findFromBeginning")
        findCategories(currentSearch)
    }

    fun findStoreName() {
        uiScope.launch {
            _storeName.value = withContext(Dispatchers.IO) {
                getStoreNameUseCase.invoke(storeUUID)
            }!!
        }
    }

    fun getTagsItems(): LiveData<ArrayList<Tag>> = tagsItems

    private val tagsItems: LiveData<ArrayList<Tag>> = tagsResponse.map {
            // Each new page is appended, so items keeps every page until a reset clears it.
            items.addAll(it.data.filterExcludingState())
            // Copy of the items without the later entries that repeat an earlier tagUUID
            val result = ArrayList(items)
            val duplicates = ArrayList<Tag>()
            // For every entry, each later entry with the same tagUUID is collected; with tagUUIDs
            // a, b, a, the third entry goes into duplicates.
            for ((index, _) in items.iterator().withIndex()) {
                for (i in index until items.size) {
                    if (items[index].tagUUID == items[i].tagUUID && index != i) {
                        duplicates.add(items[i])
                    }
                }
            }
            result.removeAll(duplicates)
            result

        }

    fun nextPage() {
        // With pages 3 and currentPage 2, this moves to page 3; at page 3 it only logs.
        if (pages != currentPage) {
            currentPage++
            findCategories(currentSearch)
        } else Log.e("nextPage", "No more pages")

    }
}
