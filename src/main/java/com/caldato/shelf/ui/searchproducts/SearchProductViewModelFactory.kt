/*
 * Builds SearchProductViewModel with its three use cases for ViewModelProvider, because the view
 * model's constructor needs arguments that the default factory cannot supply.
 */
package com.caldato.shelf.ui.searchproducts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.storehome.GetProductBySearchTerm
import com.caldato.shelf.domain.storehome.GetSuggestionTerms

class SearchProductViewModelFactory(
    private val getStoreNameUseCase: GetStoreNameUseCase,
    private val getProductBySearchTerm: GetProductBySearchTerm,
    private val getSuggestionTerms: GetSuggestionTerms
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts SearchProductViewModel or any supertype of it, so the cast to T
        // holds; any other requested class reaches the exception.
        if (modelClass.isAssignableFrom(SearchProductViewModel::class.java)) {
            return SearchProductViewModel(
                getStoreNameUseCase,
                getProductBySearchTerm,
                getSuggestionTerms
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
