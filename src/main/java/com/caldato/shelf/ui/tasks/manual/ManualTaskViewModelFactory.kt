/*
 * Supplies ManualTaskViewModel with its GetManualTasksUseCase, which the default provider cannot
 * pass to the constructor.
 */
package com.caldato.shelf.ui.tasks.manual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.shelf.domain.GetManualTasksUseCase

class ManualTaskViewModelFactory(private val getManualTasksUseCase: GetManualTasksUseCase) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ManualTaskViewModel::class.java)) {
            return ManualTaskViewModel(getManualTasksUseCase) as T
        }

        // Any other requested class fails here instead of being returned as the wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
