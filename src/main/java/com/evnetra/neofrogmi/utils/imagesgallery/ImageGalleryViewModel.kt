/*
 * Copies a file picked through a content Uri into app storage and reports the outcome through
 * LiveData for an observing screen. addFileFromUri launches a coroutine on the main scope that
 * calls copyFile. copyFile reads the display name from the content resolver, checks it against
 * docTypesAllowed and for invalid names, picks a destination directory (a cache subfolder or a
 * Paths.Filesystem.TicketManager path) and streams the bytes there. The new absolute path goes to
 * fileAdded, and a failure becomes a StatusMessage on message. waitToSave separately sets loading
 * and, after a fixed pause, saveAndReturn.
 */
package com.evnetra.neofrogmi.utils.imagesgallery

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageGalleryViewModel : ViewModel() {

    /**
     * Parent job of uiScope, so every coroutine launched through uiScope is its child.
     */
    private var viewModelJob: CompletableJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    /**
     * Holds bare extensions, matched exactly and case-sensitively against the text after the last
     * dot; while it is empty, every file is rejected.
     */
    var docTypesAllowed = ArrayList<String>()

    enum class StatusMessage {
        FILE_NOT_ADDED,
        FILE_ADDED,
        INVALIDFILENAME,
        FILETYPE_NOT_ALLOWED
    }

    private val _fileAdded = MutableLiveData<String>()
    val fileAdded: LiveData<String>
        get() = _fileAdded

    private val _message = MutableLiveData<StatusMessage>()
    val message: LiveData<StatusMessage>
        get() = _message

    internal val _saveAndReturn = MutableLiveData(false)
    val saveAndReturn: LiveData<Boolean>
        get() = _saveAndReturn

    internal val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Returns the absolute path of the new copy, or an empty string without copying when
     * elementExists finds that name under the cache subfolder.
     */
    private suspend fun copyFile(uri: Uri, subPath: String, fromStoreWork: Boolean): String {
        var fileName = fileNameFromMetaData(uri)
        val context = NeoCaldatoApplication.getContext()!!
        return if (!elementExists(context, subPath, fileName)) {
            withContext(Dispatchers.IO) {
                fileName = fileNameFromMetaData(uri)
                // For "scan.final.PDF" this gives "PDF"; a name with no dot yields the whole name.
                val ext = fileName.substringAfterLast(".")
                // The extension is checked before the name, so a blank name is normally reported
                // as a disallowed type.
                if (ext !in docTypesAllowed) {
                    throw FileNotAllowedException("Extension 'ext' not allowed")
                }
                if (fileName.isEmpty() || fileName == "." || fileName == ".."){
                    throw InvalidFileNameException("Invalid filename")
                }
                // Both helpers create the directory and throw a plain Exception if the target
                // already exists, which addFileFromUri reports as FILE_NOT_ADDED.
                val fileObject = if (fromStoreWork) getFileObjectStoreWork(NeoCaldatoApplication.getContext()!!, subPath, fileName) else getFileObject(NeoCaldatoApplication.getContext()!!, subPath, fileName)
                readTextFromUri(uri, fileObject)
                fileObject.absolutePath
            }
        } else {
            ""
        }
    }

    class FileNotAllowedException(msg: String) : Exception(msg)
    class InvalidFileNameException(msg: String) : Exception(msg)

    /**
     * Gives an empty string when the query returns no cursor or no rows; substringAfterLast keeps
     * only the last segment, so "dir/a.png" becomes "a.png".
     */
    internal fun fileNameFromMetaData(uri: Uri): String {
        val content = NeoCaldatoApplication.getContext()!!
        var result = ""
        val cursor = content.contentResolver.query(uri, null, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                result = it.getString(columnIndex).substringAfterLast('/')
            }
        }
        return result
    }

    /**
     * Copies raw bytes 1 KB at a time into destiny, overwriting it; nothing is written if the
     * resolver returns no stream, and use closes both streams even on failure.
     */
    internal fun readTextFromUri(uri: Uri, destiny: File): String {
        val stringBuilder = StringBuilder()
        val context = NeoCaldatoApplication.getContext()!!
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(destiny).use { output ->
                val buffer = ByteArray(1024)
                var len: Int
                // read returns -1 at end of stream, which ends the loop.
                while (inputStream.read(buffer).also { len = it } > 0) {
                    output.write(buffer, 0, len)
                }
            }
        }
        return stringBuilder.toString()
    }

    fun addFileFromUri(uri: Uri, subPath: String, fromStoreWork: Boolean) {
        // Runs on Main, so LiveData.value can be set directly; the two exception types below get
        // their own messages and any other failure gives FILE_NOT_ADDED.
        uiScope.launch {
            try {
                _fileAdded.value = copyFile(uri, subPath, fromStoreWork)
            } catch (e: FileNotAllowedException) {
                _message.value = StatusMessage.FILETYPE_NOT_ALLOWED
            } catch (e: InvalidFileNameException){
                _message.value = StatusMessage.INVALIDFILENAME
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _message.value = StatusMessage.FILE_NOT_ADDED
            }
        }
    }

    fun deleteFile(absoluteFilePath: String) {
        val file = File(absoluteFilePath)
        // The Boolean result of delete is ignored, so a missing file goes unreported.
        file.delete()
    }

    fun elementExists(context: Context, subPath: String, filename: String): Boolean {
        val path = File(context.cacheDir.canonicalPath + "/dynamicchecklist/" + subPath)
        val fileObject = File(path, filename)
        return fileObject.exists()
    }

    fun getFileObject(context: Context, subPath: String, filename: String): File {
        val path = File(context.cacheDir.canonicalPath + "/dynamicchecklist/" + subPath)
        path.mkdirs()
        if (File(path, filename).exists()) {
            throw Exception("File already exist in this path")
        } else {
            return File(path, filename)
        }
    }
    fun getFileObjectStoreWork(context: Context, subPath: String, filename: String): File {
        val path = File(Paths.Filesystem.TicketManager(subPath).path)
        path.mkdirs()
        if (File(path, filename).exists()) {
            throw Exception("File already exist in this path")
        } else {
            return File(path, filename)
        }
    }


    /**
     * loading becomes true at once on the calling main thread; about three seconds later
     * saveAndReturn turns true and loading false.
     */
    fun waitToSave() {
        _loading.value = true
        uiScope.launch {
            withContext(Dispatchers.IO) {
                delay(3000)
                // postValue is used because this block runs on an IO thread, where setting value
                // would throw.
                _saveAndReturn.postValue(true)
                _loading.postValue(false)
            }
        }
    }
}
