/*
 * Keeps an editable list of attachment file names for one screen: it copies picked files in, marks
 * chosen ones for removal and saves the result. mainAttachmentList is the saved baseline, and
 * assigning it replaces editingList with a copy. Every change to editingList is pushed to the
 * attachmentList and listSize observers. Removed names are only queued in toBeDeleted until
 * saveAndWait passes them to deleteFiles and posts the final list. getFile downloads one file by
 * collecting transfer results, reporting loading state for that row and handing over the opened
 * File.
 */
package com.caldato.common.presentation.attachments

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldato.common.data.files.TransferResult
import com.caldato.common.domain.usecases.CopyFileFromGallery
import com.caldato.common.domain.usecases.DeleteFiles
import com.caldato.common.domain.usecases.GetFileUseCase
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttachmentViewModel(private val deleteFiles: DeleteFiles,
                          private val copyFileFromGallery: CopyFileFromGallery,
                          private val getFileUseCase: GetFileUseCase?,
                          private val dispatcher: CoroutineDispatcher = Dispatchers.Main): ViewModel() {

    private var viewModelJob = Job()
    /**
     * Coroutines launched here resume on the given dispatcher (Main by default), so the direct
     * LiveData value assignments in the launch blocks run on that dispatcher.
     */
    private val uiScope = CoroutineScope(dispatcher + viewModelJob)

    var docTypesAllowed = arrayListOf<String>()

    var mainAttachmentList = arrayListOf<String>()
        set(value) {
            field = value
            // A copy is needed so that edits never change the baseline, which isListModified
            // compares against.
            editingList = ArrayList(value)
        }

    private var _editingList = arrayListOf<String>()
    var editingList: ArrayList<String>
        get() = _editingList
        set(value) {
            _editingList = value
            // Assigning a new list notifies observers, while addItem and removeItems change the
            // list in place and call propagateListChanges themselves.
            propagateListChanges()
        }

    private val _attachmentList = MutableLiveData<ArrayList<String>>()
    private val _listSize = MutableLiveData(0)

    private fun propagateListChanges() {
        // Observers receive the same list instance that later edits change, not a snapshot.
        _attachmentList.value = _editingList
        _listSize.value = _editingList.size
    }
    /**
     * The loading flag is set before launching, and every path below clears it again, whether the
     * file is added or an error is shown.
     */
    fun addFileFromUri(uri: Uri, subPath: String) {
        _loading.value = true
        uiScope.launch {
            try {
                // The copy runs on IO. The two exceptions below get their own messages and any other
                // failure gives FILE_NOT_ADDED.
                val fileName = withContext(Dispatchers.IO) {
                    copyFileFromGallery(uri, subPath, docTypesAllowed)
                }
                addItem(fileName)
                _loading.postValue(false)
            } catch (e: FileNotAllowedException) {
                _message.value = StatusMessage.FILETYPE_NOT_ALLOWED
                _loading.value = false
            } catch (e: InvalidFileNameException) {
                _message.value = StatusMessage.INVALIDFILENAME
                _loading.value = false
            } catch (e: CancellationException) {
                // Rethrowing keeps a cancelled scope from being caught by the generic handler and
                // reported as FILE_NOT_ADDED.
                throw e
            } catch (e: Exception) {
                _message.value = StatusMessage.FILE_NOT_ADDED
                _loading.value = false
            }
        }
    }

    fun addItem(item: String) {
        _editingList.add(item)
        propagateListChanges()
    }

    /**
     * The checks use exact, case-sensitive matches, so an entry such as "JPG" does not enable any
     * of these flags.
     */
    val allowCameraPicture: Boolean
        get() =  (docTypesAllowed.contains("jpg") ||
                docTypesAllowed.contains("jpeg"))

     val allowDocuments: Boolean
         get() =  (docTypesAllowed.contains("pdf") ||
                docTypesAllowed.contains("epub") ||
                docTypesAllowed.contains("mp4") ||
                docTypesAllowed.contains("4gp") ||
                docTypesAllowed.contains("xlsx") ||
                docTypesAllowed.contains("docx") ||
                docTypesAllowed.contains("webm") ||
                docTypesAllowed.contains("mkv") ||
                docTypesAllowed.contains("avi") ||
                docTypesAllowed.contains("txt") ||
                docTypesAllowed.contains("zip") ||
                docTypesAllowed.contains("rar") ||
                docTypesAllowed.contains("csv"))

     val allowPictures: Boolean
         get() =  (docTypesAllowed.contains("jpg") ||
                 docTypesAllowed.contains("jpeg") ||
                 docTypesAllowed.contains("png") ||
                 docTypesAllowed.contains("gif") ||
                 docTypesAllowed.contains("tiff"))

    val attachmentList: LiveData<ArrayList<String>>
        get() = _attachmentList

    val loadingItem = SingleLiveEvent<Pair<Int, Boolean>>()
    val fileOpen = SingleLiveEvent<File>()

    /**
     * The row at index gets (index, true) at once and (index, false) on Error, on Success, or when
     * no use case was supplied. Transferring results are ignored. A Success whose data is not a
     * File throws at the cast.
     */
    fun getFile(s3File: String, cachePath: String, index: Int) {
        loadingItem.value = Pair(index, true)
        uiScope.launch {
            if(getFileUseCase != null) {
                getFileUseCase.invoke(s3File, cachePath)
                    .collect{
                        when (it) {
                            is TransferResult.Error -> {
                                loadingItem.value = Pair(index, false)
                            }
                            is TransferResult.Success<*> -> {
                                loadingItem.value = Pair(index, false)
                                fileOpen.value = it.data as File
                            }
                            is TransferResult.Transferring<*> -> {
                            }
                        }
                    }
            } else {
                loadingItem.value = Pair(index, false)
            }
        }
    }

    val listSize: LiveData<Int>
        get() = _listSize

    enum class StatusMessage {
        FILE_NOT_ADDED, FILE_ADDED, INVALIDFILENAME, FILETYPE_NOT_ALLOWED
    }

    private val _message = MutableLiveData<StatusMessage>()
    val message: LiveData<StatusMessage>
        get() = _message

    private val _saveAndReturn = MutableLiveData<Pair<Boolean, ArrayList<String>>>()
    val saveAndReturn: LiveData<Pair<Boolean, ArrayList<String>>>
        get() = _saveAndReturn

    /**
     * The lists are compared as sets, so order and repeats are ignored. For example, [a, b]
     * against [b, a] or [a, a, b] counts as unmodified.
     */
    val isListModified: Boolean
        get() = !(mainAttachmentList.containsAll(_editingList) && _editingList.containsAll(mainAttachmentList))

    // List with Position of selected items
    fun removeItems(items: List<Long>) {
        // Names are collected first because removing by index would shift later positions. Each
        // position must be within editingList.
        val itemToDelete = ArrayList<String>()
        for (pos in items) {
            itemToDelete.add(_editingList[pos.toInt()])
        }
        // Files are not deleted here: the names wait until saveAndWait runs.
        toBeDeleted.addAll(itemToDelete)
        // removeAll drops every copy of each name. For example, [a, b, a] with position 0 selected
        // becomes [b].
        _editingList.removeAll(itemToDelete)
        propagateListChanges()
    }

    var toBeDeleted: MutableList<String> = ArrayList()


    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean>
        get() = _loading

    fun saveAndWait() {
        _loading.value = true
        uiScope.launch {
            // This block runs on IO, which is why postValue is used here. saveAndReturn carries
            // true and the editingList instance itself.
            withContext(Dispatchers.IO) {
                deleteFiles(toBeDeleted)
                /* Pair( 1. Done flag
                         2. The final List of files to save
                 */
                _saveAndReturn.postValue(Pair(true, _editingList))
                _loading.postValue(false)
            }
        }
    }

    /**
     * addFileFromUri catches these two exceptions and turns them into INVALIDFILENAME and
     * FILETYPE_NOT_ALLOWED.
     */
    class InvalidFileNameException(msg: String) : Exception(msg)
    class FileNotAllowedException(msg: String) : Exception(msg)
}
