/*
 * Builds a CategoriesViewModel from the two use cases it is given. Any other requested class
 * throws IllegalArgumentException.
 */
package com.caldato.dynamicshelf.ui.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldato.dynamicshelf.domain.GetCategoriesUseCase
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase

class CategoriesViewModelFactory(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getStoreNameUseCase: GetStoreNameUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // The cast to T holds because isAssignableFrom confirmed that T is CategoriesViewModel
            // or one of its supertypes.
            modelClass.isAssignableFrom(CategoriesViewModel::class.java) -> {
                CategoriesViewModel(getCategoriesUseCase,getStoreNameUseCase) as
                        T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
