/*
 * Builds the DynamicDataViewModel with its GetDynamicDataUseCase passed in, so a ViewModelProvider
 * can create it even though it has no no-argument constructor.
 */
package com.caldato.shelf.ui.dynamicdata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldato.shelf.domain.GetDynamicDataUseCase

class DynamicDataViewModelFactory(
    private val getDynamicDataUseCase: GetDynamicDataUseCase
    ): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts a request for DynamicDataViewModel or any supertype of it, and
        // any other class throws.
        if (modelClass.isAssignableFrom(DynamicDataViewModel::class.java)) {
            return DynamicDataViewModel(getDynamicDataUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
