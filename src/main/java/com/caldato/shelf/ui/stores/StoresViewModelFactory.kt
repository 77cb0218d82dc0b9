/*
 * Builds StoresViewModel with the two use cases it needs, for use with ViewModelProvider.
 */
package com.caldato.shelf.ui.stores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.shelf.domain.GetStoresUseCase
import com.caldato.shelf.domain.GetSupportStoreUseCase

class StoresViewModelFactory(
    private val getStoresUseCase: GetStoresUseCase,
    val getSupportStoreUseCase: GetSupportStoreUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts StoresViewModel or any supertype of it, such as ViewModel itself.
        if (modelClass.isAssignableFrom(StoresViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StoresViewModel(getStoresUseCase, getSupportStoreUseCase) as T
        }
        // Any other requested class is rejected, so this factory only ever yields StoresViewModel.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
