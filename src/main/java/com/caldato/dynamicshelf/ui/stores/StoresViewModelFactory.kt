/*
 * Builds StoresViewModel from the two store use cases for a ViewModelProvider, leaving its
 * dispatcher at the Main default.
 */
package com.caldato.dynamicshelf.ui.stores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldato.dynamicshelf.domain.GetStoresUseCase
import com.caldato.dynamicshelf.domain.GetSupportStoreUseCase

class StoresViewModelFactory(
    private val getStoresUseCase: GetStoresUseCase,
    val getSupportStoreUseCase: GetSupportStoreUseCase

): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class, including unrelated view models, falls through to the
        // IllegalArgumentException below.
        if (modelClass.isAssignableFrom(StoresViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StoresViewModel(getStoresUseCase, getSupportStoreUseCase) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
