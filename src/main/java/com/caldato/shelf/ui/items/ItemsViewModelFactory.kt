/*
 * Builds ItemsViewModel instances for ViewModelProvider, passing the three use cases held by this
 * factory into each new view model; a request for any other class makes create throw.
 */
package com.caldato.shelf.ui.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.shelf.domain.GetItemsUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetTasksUseCase

class ItemsViewModelFactory(
    private val getItemsUseCase: GetItemsUseCase,
    val getTaskUseCase: GetTasksUseCase,
    private val getStoreNameUseCase: GetStoreNameUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is ItemsViewModel or one of its supertypes, so the cast
        // below holds.
        if (modelClass.isAssignableFrom(ItemsViewModel::class.java)) {
            return ItemsViewModel(getItemsUseCase, getTaskUseCase, getStoreNameUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
