/*
 * Builds the TaskViewModel with its two use cases and the mapper when the ViewModelProvider asks
 * for it.
 */
package com.caldato.dynamicshelf.ui.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTasksUseCase

class TaskViewModelFactory(
    private val getTasksUseCase: GetTasksUseCase,
    private val getStoreNameUseCase: GetStoreNameUseCase,
    private val taskUiInfoMapper: TaskUiInfoMapper
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is TaskViewModel or one of its supertypes, which is why
        // the unchecked cast below holds. Any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(TaskViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TaskViewModel(
                getTasksUseCase,
                getStoreNameUseCase,
                taskUiInfoMapper = taskUiInfoMapper
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
