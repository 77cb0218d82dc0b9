/*
 * Builds AttachmentViewModel instances for ViewModelProvider from the three use cases the factory
 * holds. getFileUseCase may be null and is passed on unchanged.
 */
package com.caldato.common.presentation.attachments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.common.domain.usecases.CopyFileFromGallery
import com.caldato.common.domain.usecases.DeleteFiles
import com.caldato.common.domain.usecases.GetFileUseCase

class AttachmentViewModelFactory(
    private val deleteFiles: DeleteFiles,
    private val copyFileFromGallery: CopyFileFromGallery,
    private val getFileUseCase: GetFileUseCase?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of AttachmentViewModel, and the unchecked cast
        // to T still holds in that case.
        if (modelClass.isAssignableFrom(AttachmentViewModel::class.java)) {
            return AttachmentViewModel(deleteFiles, copyFileFromGallery, getFileUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
