/*
 * Builds TaskViewModel from the two use cases given to the constructor. Any requested class that
 * TaskViewModel cannot be returned as is rejected with IllegalArgumentException.
 */
package com.caldato.shelf.ui.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldato.shelf.domain.GetProductUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase

class TaskViewModelFactory (
    private val getStoreNameUseCase: GetStoreNameUseCase,
    private val getProductUseCase: GetProductUseCase
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts TaskViewModel itself or any supertype of it.
        if (modelClass.isAssignableFrom(TaskViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TaskViewModel(getStoreNameUseCase, getProductUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
