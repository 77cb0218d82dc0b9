/*
 * Builds PlacesViewModel instances for ViewModelProvider from the three use cases this factory
 * holds. A request for a class that PlacesViewModel cannot be assigned to throws
 * IllegalArgumentException.
 */
package com.caldato.shelf.ui.places

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.shelf.domain.GetPlacesUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetTasksUseCase

class PlacesViewModelFactory(
    private val getPlacesUseCase: GetPlacesUseCase,
    private val getTaskUseCase: GetTasksUseCase,
    private val getStoreNameUseCase: GetStoreNameUseCase
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PlacesViewModel::class.java)) {
            // This unchecked cast holds because the check above ensures T is PlacesViewModel or
            // one of its supertypes.
            return PlacesViewModel(getPlacesUseCase, getTaskUseCase, getStoreNameUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
