/*
 * Holds the state of the product search screen. findProductsByTerms runs the search in
 * viewModelScope and sets loading while it waits. It maps a successful response into Products and
 * publishes them in productsResponse, which totalProductSearch turns into a count, and checkData
 * sets haveContent from the response total. findStoreName and getSuggestions fill their own
 * LiveData independently.
 */
package com.caldato.shelf.ui.searchproducts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldato.shelf.data.models.product.Product
import com.caldato.shelf.data.models.product.SearchProductResponse
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.storehome.GetProductBySearchTerm
import com.caldato.shelf.domain.storehome.GetSuggestionTerms
import com.evnetra.neofrogmi.v2.utilities.Either
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchProductViewModel(
    val getStoreNameUseCase: GetStoreNameUseCase,
    private val getProductBySearchTerm: GetProductBySearchTerm,
    private val getSuggestionTerms: GetSuggestionTerms
) : ViewModel() {

    private val _storeName = MutableLiveData<String>()
    val storeName: LiveData<String>
        get() = _storeName

    /**
     * Starts as an empty list, so totalProductSearch reports 0 before any search.
     */
    private val _productsResponse = MutableLiveData<List<Product>>(listOf())
    val productsResponse: LiveData<List<Product>>
        get() = _productsResponse

    /**
     * findStoreName reads this when its coroutine runs, so it has to be assigned before that call.
     */
    var storeUUID: String = ""

    private val _haveContent = MutableLiveData<Boolean>()
    val haveContent: LiveData<Boolean>
        get() = _haveContent

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Recomputed on each productsResponse change: three mapped products give 3, and
     * clearProductsList gives 0.
     */
    var totalProductSearch: LiveData<Int> =
        Transformations.map(_productsResponse) {
            it.size
        }

    private val _suggestionsTerms = MutableLiveData<MutableSet<String>>()
    val suggestionTerms: LiveData<MutableSet<String>>
        get() = _suggestionsTerms

    fun clearProductsList() {
        _productsResponse.value = listOf()
    }

    fun findStoreName(): Job = viewModelScope.launch {
        _storeName.value = getStoreNameUseCase(storeUUID)
    }


    /**
     * loading is set false through checkData for a Right result, and directly otherwise.
     */
    fun findProductsByTerms(search: String): Job = viewModelScope.launch {
        _loading.value = true
        // The when result becomes the new list: Right yields the mapped products, and any other
        // result yields an empty list. checkData runs first, so loading and haveContent change
        // before the list is published.
        _productsResponse.value = when (val products = getProductBySearchTerm.invoke(search)) {
            is Either.Right -> {
                checkData(products.r)
                transformSearchResponseToProduct(products.r)
            }

            else -> {
                _loading.value = false
                listOf()
            }
        }

    }

    private fun checkData(responseData: SearchProductResponse) {
        // A meta total of 0 gives haveContent false, while a total of 5 gives true; loading is
        // cleared either way.
        if (responseData.meta.total > 0) {
            _haveContent.value = true
            _loading.value = false
        } else {
            _haveContent.value = false
            _loading.value = false
        }
    }

    fun getSuggestions() {
        // This is not launched in viewModelScope, so the set is fetched and published within this
        // call.
        _suggestionsTerms.value = getSuggestionTerms.getSuggestion()
    }

    /**
     * Builds one Product per entry of data, in order, from its attributes, its single category id
     * and its self link; empty data yields an empty list.
     */
    private fun transformSearchResponseToProduct(responseData: SearchProductResponse): MutableList<Product> {
        val returnList: MutableList<Product> = mutableListOf()
        responseData.data.map {
            returnList.add(
                Product(
                    it.id,
                    it.type,
                    it.attributes.name,
                    it.attributes.sku,
                    it.attributes.ean,
                    it.attributes.created_at,
                    it.attributes.active,
                    it.attributes.provider,
                    it.relationships.categories.data.id,
                    it.links.self
                )
            )
        }

        return returnList
    }
}
