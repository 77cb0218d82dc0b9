/*
 * Builds ScheduledTaskViewModel from the given use case and mapper for ViewModelProvider; any
 * other requested class throws IllegalArgumentException.
 */
package com.caldato.shelf.ui.tasks.scheduled

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.shelf.domain.GetProductUseCase
import com.caldato.shelf.ui.mappers.UIScheduleTaskMapper

class ScheduledTaskViewModelFactory (private val getProductUseCase: GetProductUseCase, private val uiScheduleTaskMapper: UIScheduleTaskMapper) : ViewModelProvider.Factory  {
    /**
     * The unchecked cast is guarded by the isAssignableFrom check below.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes when a supertype such as ViewModel itself is requested.
        if (modelClass.isAssignableFrom(ScheduledTaskViewModel::class.java)) {
            return ScheduledTaskViewModel(getProductUseCase, uiScheduleTaskMapper) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
