/*
 * Loads folders for the folder screen: each call fetches documents off the main thread and
 * publishes either the mapped folders or a failure flag through one LiveData state.
 */
package com.caldato.mydocuments.ui.folder

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldato.mydocuments.data.DocumentsRepository
import com.evnetra.neofrogmi.helpers.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderViewModel: ViewModel() {

    private val _folderViewState = MutableLiveData(
        FolderScreenViewState()
    )
    val folderViewState: LiveData<FolderScreenViewState>
        get() = _folderViewState

    fun loadDocuments(context: Context) {
        // A fresh NetworkManager and repository are built on every call, so nothing is reused
        // between loads.
        val networkHandler = NetworkManager(context)
        val repository = DocumentsRepository(networkHandler)
        viewModelScope.launch {
            // Retrieval runs on the IO dispatcher; the coroutine then resumes in viewModelScope on
            // the main thread, where assigning LiveData value is allowed.
            val docsResult = withContext(Dispatchers.IO) {
                repository.retrieveDocuments()
            }
            if (docsResult.isSuccess) {
                _folderViewState.value = _folderViewState.value?.copy(
                    loading = false,
                    folders = docsResult.getOrThrow().toListViewState(),
                    showFailureLayout = false
                )
            }
            // A Result either succeeds or holds an exception, so exactly one of the two updates
            // runs per load.
            if (docsResult.exceptionOrNull() != null) {
                _folderViewState.value = _folderViewState.value?.copy(
                    loading = false,
                    folders = emptyList(),
                    showFailureLayout = true
                )
            }
        }
    }
}
