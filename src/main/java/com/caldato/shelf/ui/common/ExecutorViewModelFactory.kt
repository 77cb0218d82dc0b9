/*
 * Supplies ExecutorViewModel instances to a ViewModelProvider, passing in the six constructor use
 * cases in the same order. The factory holds no other state, so each create call builds a new view
 * model that shares those use case instances.
 */
package com.caldato.shelf.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.shelf.domain.CheckTaskStatusUseCase
import com.caldato.shelf.domain.ExecuteLockTaskUseCase
import com.caldato.shelf.domain.ExecuteLockTaskWithFormlessUseCase
import com.caldato.shelf.domain.ExecuteManualTaskUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetTaskForExecutionUseCase

class ExecutorViewModelFactory(
    private val getTaskForExecutionUseCase: GetTaskForExecutionUseCase,
    private val getStoreNameUseCase: GetStoreNameUseCase,
    private val executeManualTaskUseCase: ExecuteManualTaskUseCase,
    private val checkTaskStatusUseCase: CheckTaskStatusUseCase,
    private val executeLockTaskWithFormless: ExecuteLockTaskWithFormlessUseCase,
    private val executeLockTaskUseCase: ExecuteLockTaskUseCase,
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts a request for ExecutorViewModel or any of its supertypes, and
        // the cast to T is unchecked. Any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ExecutorViewModel::class.java)) {
            return ExecutorViewModel(
                getTaskForExecutionUseCase,
                getStoreNameUseCase,
                executeManualTaskUseCase,
                checkTaskStatusUseCase,
                executeLockTaskWithFormless,
                executeLockTaskUseCase,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
