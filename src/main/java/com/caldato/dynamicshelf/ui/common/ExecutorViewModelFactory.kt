/*
 * Builds ExecutorViewModel for ViewModelProvider, passing in the three use cases this factory was
 * created with. A request for any unrelated class throws IllegalArgumentException.
 */
package com.caldato.dynamicshelf.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldato.dynamicshelf.domain.ExecuteManualTaskUseCase
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTaskForExecutionUseCase

class ExecutorViewModelFactory(
    private val getTaskForExecutionUseCase: GetTaskForExecutionUseCase,
    private val getStoreNameUseCase: GetStoreNameUseCase,
    private val executeTaskUseCase: ExecuteManualTaskUseCase
):
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel, so the unchecked cast to T
        // succeeds for those requests too.
        if (modelClass.isAssignableFrom(ExecutorViewModel::class.java)) {
            return ExecutorViewModel(getTaskForExecutionUseCase, getStoreNameUseCase, executeTaskUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
