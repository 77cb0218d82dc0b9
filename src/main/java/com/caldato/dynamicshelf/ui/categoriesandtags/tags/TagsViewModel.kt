/*
 * Loads the tags for one store and place page by page, by free-text search or by barcode, and
 * exposes them as LiveData for the UI. Every search runs through launchSearch, which calls
 * GetTagsUseCase on the IO dispatcher inside uiScope and posts the response to tagsResponse;
 * tagsItems and navPlace are both derived from it. storeUUID and placeUUID must be set before
 * findStoreName or any search, because they are read when the call runs. findFromBeginning
 * restarts at page 1, and nextPage asks for the following page until the last reported page is
 * reached.
 */
package com.caldato.dynamicshelf.ui.categoriesandtags.tags

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.caldato.dynamicshelf.data.models.Tag
import com.caldato.dynamicshelf.data.repository.models.TagsResponse
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTagsUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TagsViewModel(val getTagsUseCase: GetTagsUseCase, val getStoreNameUseCase: GetStoreNameUseCase) : ViewModel() {

    private var viewModelJob = Job()
    private var pages: Int = 0
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val tagsResponse = MutableLiveData<TagsResponse>()
    private var currentSearch = ""
    /**
     * The page to request next; launchSearch overwrites it with the currentPage reported in each
     * response.
     */
    var currentPage = 1
    private var barcodeSearchRunning = false

    /** Barcode TextView*/
    private var _barcode = MutableLiveData<String>()
    var barcode = _barcode.map { it }

    /** Barcode Visibility*/
    var barcodeVisibility = _barcode.map { it.isNotEmpty() }

    /**
     * Get parameters from ui
     */
    var storeUUID = ""
    var placeUUID = ""


    /** Navigate to Tags?Categories*/
    var navPlace = tagsResponse
            .map {
                it.place
            }

    private val _storeName = MutableLiveData<String>()

    fun findStoreName() {
        uiScope.launch {
            _storeName.value = withContext(Dispatchers.IO) {
                getStoreNameUseCase.invoke(storeUUID)
            }
        }
    }

    val storeName: LiveData<String>
        get() = _storeName

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    var items = ArrayList<Tag>()
    val tagsItems: LiveData<ArrayList<Tag>> =
        tagsResponse
            .map {
                // items keeps growing across pages and is emptied only by findByBarcode or
                // findFromBeginning.
                items.addAll(it.data)
                // Keep only the first tag of each tagUUID
                val result = ArrayList(items)
                val duplicates = ArrayList<Tag>()
                // Each later entry that shares a tagUUID with an earlier one is collected. For
                // tagUUIDs A, B, A, the entry at index 2 is added to duplicates.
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


    fun clearBarcode() {
        _barcode.value = ""
        barcodeSearchRunning = false
    }

    private fun findCategories(search: String) {
        // A page request made while one is in flight is dropped. A completed launchSearch, or
        // findFromBeginning cancelling it, sets _loading back to false.
        if (_loading.value == true) {
            return
        }
        _loading.value = true
        currentSearch = search
        launchSearch(search, _barcode.value ?: "")
    }

    /**
     * This skips the _loading guard and starts again from page 1.
     */
    fun findByBarcode(pBarcode: String) {
        // This resets page and search state so the barcode results replace the list instead of
        // adding to it.
        items.clear()
        barcodeSearchRunning = true
        Log.e("findByBarcode", "b: $pBarcode")
        _barcode.value = pBarcode
        currentSearch = ""
        currentPage = 1
        launchSearch("", pBarcode)
    }

    private var searchJob: Job? = null

    /**
     * searchJob is kept so that findFromBeginning can cancel a request still in flight. The page
     * sent is currentPage as read when the IO call starts.
     */
    private fun launchSearch(search: String, pBarcode: String) {
        searchJob = uiScope.launch {
            val result = withContext(Dispatchers.IO) {
                getTagsUseCase.invoke(search, pBarcode, storeUUID, placeUUID, currentPage)
            }
            _loading.value = false
            tagsResponse.value = result
            pages = result.pages
            currentPage = result.currentPage
            barcodeSearchRunning = false
        }
    }

    fun findFromBeginning(search: String = "") {
        // This returns while a barcode search is running; otherwise a barcode still shown restarts
        // the barcode search.
        if(barcodeSearchRunning) return
        if (_barcode.value?.isNotEmpty() == true) {
            val b = _barcode.value
            findByBarcode(b!!)
            return
        }
        clearBarcode()
        currentSearch = search
        items.clear()
        currentPage = 1
        Log.e("StoresViewModel", "findFromBeginning")
        searchJob?.cancel()
        // The cancelled job never clears _loading, so it is cleared here to let findCategories
        // pass its guard.
        _loading.value = false
        findCategories(currentSearch)
    }

    fun nextPage() {
        // pages is 0 until the first response arrives, so page 1 never matches it. With pages 3
        // and currentPage 3, nothing is requested.
        if (pages == currentPage) {
            Log.e("nextPage", "No more pages")
        } else {
            currentPage++
            findCategories(currentSearch)
        }
    }
}
