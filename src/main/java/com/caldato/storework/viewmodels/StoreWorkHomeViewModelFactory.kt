/*
 * Builds StoreWorkHomeViewModel with the two use cases handed to this factory, so
 * ViewModelProvider can create a ViewModel whose constructor takes arguments.
 */
package com.caldato.storework.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldato.storework.domain.GetAccountableAreasForFilters
import com.caldato.storework.domain.GetStoreList

class StoreWorkHomeViewModelFactory(
    private val getAccountableAreasForFilters: GetAccountableAreasForFilters,
    private val getStoreList: GetStoreList
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true when modelClass is StoreWorkHomeViewModel or one of its supertypes. Any
        // other class reaches the throw.
        if (modelClass.isAssignableFrom(StoreWorkHomeViewModel::class.java)) {
            return StoreWorkHomeViewModel(getAccountableAreasForFilters, getStoreList) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
