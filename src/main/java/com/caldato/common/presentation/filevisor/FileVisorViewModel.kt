/*
 * Holds the file path and cache location for the file viewer and works out how the file should be
 * opened. Setting s3File recomputes the open type from its extension and publishes it through
 * getFileOpenType. getFile reads s3File and cachePath at the moment it is called, so set both
 * first.
 */
package com.caldato.common.presentation.filevisor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.caldato.common.data.files.SupportedFiles
import com.caldato.common.data.files.TransferResult
import com.caldato.common.domain.usecases.GetFileUseCase

class FileVisorViewModel(
    private val getFileUseCase: GetFileUseCase
) : ViewModel() {

    private val _fileOpenType = MutableLiveData<SupportedFiles.OpenType>()

    var cachePath: String = ""

    var s3File: String = ""
        set(value) {
            field = value
            checkExtension()
        }

    private fun checkExtension() {
        val extension = SupportedFiles.getExtension(s3File)
        val result = SupportedFiles.findType(extension)
        // Uses setValue, so s3File must be assigned on the main thread.
        _fileOpenType.value = result
    }

    /**
     * Each call builds a new LiveData over a new flow, so each one starts its own collection.
     */
    fun getFile(): LiveData<TransferResult> = getFileUseCase(s3File, cachePath).asLiveData()


    fun getFileOpenType(): LiveData<SupportedFiles.OpenType> = _fileOpenType
}
