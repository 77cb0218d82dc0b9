/*
 * Loads a store's categories page by page through GetCategoriesUseCase on the IO dispatcher,
 * either by text search or by barcode. Each response lands in categoriesResponse, which feeds the
 * accumulated categoriesItems list, navPlace and the return-to-product signal. The loading flag
 * and barcodeSearchRunning block overlapping requests. storeUUID and placeUUID are read when each
 * request launches, so they must be set before any search.
 */
package com.caldato.shelf.ui.categoriesandtags.categories

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.caldato.shelf.data.models.Categories
import com.caldato.shelf.data.repository.models.CategoriesResponse
import com.caldato.shelf.domain.GetCategoriesUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.utils.filterExcludingState
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent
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
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private var searchJob: Job? = null

    private val categoriesResponse = MutableLiveData<CategoriesResponse>()
    private var currentSearch = ""
    private var pages = 0
    internal var currentPage = 1
    private var barcodeSearchRunning = false

    private var _barcode = MutableLiveData<String>()
    var barcode: LiveData<String> = _barcode.map { it }
    var barcodeVisibility = _barcode.map { it!!.isNotEmpty() }

    var storeUUID = ""
    var placeUUID = ""
    var navPlace = categoriesResponse.map {
        it.place
    }

    private val _storeName = MutableLiveData("")
    private val _loading = MutableLiveData<Boolean>()

    var items = ArrayList<Categories>()

    private val _returnToSearchProduct = SingleLiveEvent<Boolean>()
    val returnToSearchProduct: LiveData<Boolean> = _returnToSearchProduct
    /**
     * A missing response gives false; it is true only when a response exists and nothing is left
     * after filterExcludingState.
     */
    val mustReturnToSearchProduct: Boolean get() = categoriesResponse.value?.data?.filterExcludingState()?.isEmpty() == true

    /**
     * Comprueba si es necesario regresar al producto en base al resultado anterior.
     *
     */
    private fun checkReturnToSearchProduct(currentPage: Int) {
        // Only an empty first page raises the event, so an empty later page while paging does not
        // send the user back.
        if (this.mustReturnToSearchProduct && currentPage == 1) {
            _returnToSearchProduct.value = true
        }
    }

    /**
     * Llama al caso de uso para traer las categorías si no hay una carga en curso.
     *
     */
    private fun findCategories(search: String) {
        // While a load is in flight the call is dropped, not queued.
        if (loading.value == true) return

        _loading.value = true
        currentSearch = search
        launchSearch(currentSearch, _barcode.value ?: "")
    }

    private fun launchSearch(search: String, barcodeValue: String) {
        searchJob = uiScope.launch {
            val response = withContext(Dispatchers.IO) {
                // currentPage is read when the coroutine runs, so callers set it before launching.
                getCategoriesUseCase(search, barcodeValue, storeUUID, placeUUID, currentPage)
            }
            _loading.value = false
            categoriesResponse.value = response
            pages = response.pages
            // The page number reported by the response replaces the local counter, and nextPage
            // compares against it.
            currentPage = response.currentPage
            barcodeSearchRunning = false
            checkReturnToSearchProduct(response.currentPage)
        }
    }

    /**
     * Resetea el barcode
     *
     */
    fun clearBarcode() {
        _barcode.value = ""
        barcodeSearchRunning = false
    }

    /**
     * Llama a buscar las categorías por barcode
     *
     */
    fun findByBarcode(pBarcode: String) {
        // Unlike findCategories, this does not check the loading flag. barcodeSearchRunning stays
        // true until a response arrives or clearBarcode runs.
        items.clear()
        barcodeSearchRunning = true
        Log.e("findByBarcode", "b: $pBarcode")
        _barcode.value = pBarcode
        currentSearch = ""
        currentPage = 1
        launchSearch("", pBarcode)
    }

    /**
     * Busca las categorías desde el inicio con el search en caso de que sea necesario.
     *
     */
    fun findFromBeginning(search: String = "") {
        // Restarts are ignored while a barcode search is pending, so its results are not replaced.
        if (barcodeSearchRunning) return
        val currentBarcode = _barcode.value
        // When a barcode is set, the restart repeats the barcode search and the search argument is
        // ignored.
        if (currentBarcode.isNullOrEmpty()) {
            clearBarcode()
            // The old job is cancelled and loading is reset, so the guard in findCategories lets
            // the new request through.
            searchJob?.cancel()
            _loading.value = false
            currentSearch = search
            items.clear()
            currentPage = 1
            Log.e("StoresViewModel", "findFromBeginning")
            findCategories(currentSearch)
        } else {
            findByBarcode(_barcode.value!!)
        }
    }

    /**
     * Llama al caso de uso para obtener el nombre de la tienda.
     *
     */
    fun findStoreName() {
        uiScope.launch {
            _storeName.value = withContext(Dispatchers.IO){
                getStoreNameUseCase(storeUUID)
            }
        }
    }

    /**
     * Acumula las categorías filtradas por estado y quita las repetidas por categoryUUID.
     *
     */
    val categoriesItems: LiveData<ArrayList<Categories>> =
        categoriesResponse.map {
            // items keeps growing across pages and is cleared only on a restart or a barcode
            // search. For each pair with index before i that share a categoryUUID, the later item
            // is recorded. For UUIDs [a, b, a], the item at position 2 goes into duplicates.
            // removeAll then drops every element of unique equal to a recorded one.
            items.addAll(it.data.filterExcludingState())
            val unique = ArrayList(items)
            val duplicates = ArrayList<Categories>()
            for ((index, _) in items.iterator().withIndex()) {
                for (i in index until items.size) {
                    if (items[index].categoryUUID == items[i].categoryUUID && index != i) {
                        duplicates.add(items[i])
                    }
                }
            }
            unique.removeAll(duplicates)
            unique
        }

    val loading: LiveData<Boolean> get() = _loading
    val storeName: LiveData<String> get() = _storeName

    /**
     * Continua a la siguiente página
     *
     */
    fun nextPage() {
        // Paging stops when the counter reaches the total. For example, with pages = 3 and
        // currentPage = 3, only a log line is written.
        if (pages != currentPage) {
            currentPage++
            findCategories(currentSearch)
        } else {
            Log.e("nextPage", "No more pages")
        }
    }
}
