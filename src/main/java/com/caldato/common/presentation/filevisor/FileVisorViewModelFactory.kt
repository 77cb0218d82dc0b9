/*
 * Builds FileVisorViewModel instances from the single GetFileUseCase the factory holds. A request
 * for any other class throws IllegalArgumentException.
 */
package com.caldato.common.presentation.filevisor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.common.domain.usecases.GetFileUseCase

class FileVisorViewModelFactory(private val getFileUseCase: GetFileUseCase) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of FileVisorViewModel, and the cast to T still
        // holds in that case.
        if (modelClass.isAssignableFrom(FileVisorViewModel::class.java)) {
            return FileVisorViewModel(getFileUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
