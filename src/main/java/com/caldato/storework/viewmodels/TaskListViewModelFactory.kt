/*
 * Builds TaskListViewModel instances for a ViewModelProvider, giving each one the use case passed
 * to this factory.
 */
package com.caldato.storework.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldato.storework.domain.GetActivitiesUseCase

class TaskListViewModelFactory(private val getActivitiesUseCase: GetActivitiesUseCase) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of TaskListViewModel; any unrelated class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(TaskListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TaskListViewModel(getActivitiesUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
