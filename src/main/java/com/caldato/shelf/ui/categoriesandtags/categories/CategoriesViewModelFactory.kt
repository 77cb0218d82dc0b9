/*
 * Builds CategoriesViewModel instances for a ViewModelProvider, handing each new instance the two
 * use cases given to this factory.
 */
package com.caldato.shelf.ui.categoriesandtags.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.shelf.domain.GetCategoriesUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase

class CategoriesViewModelFactory(
        private val getCategoriesUseCase: GetCategoriesUseCase,
        private val getStoreNameUseCase: GetStoreNameUseCase
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of CategoriesViewModel, such as
        // ViewModel itself; any unrelated class falls through to the exception.
        if (modelClass.isAssignableFrom(CategoriesViewModel::class.java)) {
            // The unchecked cast holds because the check above ensures T is CategoriesViewModel or
            // one of its supertypes.
            return CategoriesViewModel(getCategoriesUseCase, getStoreNameUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
