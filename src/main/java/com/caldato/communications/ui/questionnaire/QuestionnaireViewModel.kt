/*
 * Holds the questionnaire screen state. find loads the questionnaire JSON for communicationUuid
 * into questionnaire, sendAnswers streams send progress into dataSendingState, and addFileFromUri
 * copies a picked file and posts its local path through fileUriCopy. showLoading and
 * showSaveOption are derived from dataSendingState, so both change only when the send state
 * changes. communicationUuid must be set before find or sendAnswers, since both pass it straight
 * to the use cases.
 */
package com.caldato.communications.ui.questionnaire

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.caldato.common.presentation.util.DispatchersProvider
import com.caldato.common.uri.CopyFileFromUriUtility
import com.caldato.communications.data.api.DataSendState
import com.caldato.communications.domain.usecases.GetQuestionnaire
import com.caldato.communications.domain.usecases.SendQuestionnaire
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class QuestionnaireViewModel(
    private val sendQuestionnaire: SendQuestionnaire,
    private val getQuestionnaire: GetQuestionnaire,
    private val dispatchersProvider: DispatchersProvider,
    private val copyFileFromUriUtility: CopyFileFromUriUtility
) : ViewModel() {

    /**
     * Stays empty until the caller assigns it; find and sendAnswers read it only at call time.
     */
    var communicationUuid: String = ""

    var readOnly = false

    private val _dataSendingState = MutableStateFlow(DataSendState.NONE)
    val dataSendingState: StateFlow<DataSendState> = _dataSendingState.asStateFlow()
    val showLoading =
        Transformations.map(dataSendingState.asLiveData()) { it == DataSendState.STARTING }
    val showSaveOption = Transformations.map(dataSendingState.asLiveData()) {
        // readOnly is read only when a new send state arrives, so changing readOnly alone does not
        // update this value.
        it == DataSendState.STARTING || readOnly
    }

    private val _questionnaire: MutableLiveData<JSONObject> = MutableLiveData()
    val questionnaire: LiveData<JSONObject> get() = _questionnaire

    private val _fileUriCopy = SingleLiveEvent<String>()
    val fileUriCopy = _fileUriCopy

    /**
     * Pairs a position with a picture path, set by saveTempPictureInfo and left for the caller to
     * read back later.
     */
    var tempPictureInfo: Pair<Int, String>? = null

    private suspend fun copyFile(fileUri: Uri, subPath: String, filename: String) =
        withContext(Dispatchers.IO) {
            copyFileFromUriUtility.readTextFromUri(fileUri, subPath, filename).run {
                this.absolutePath
                // Uses postValue because this block runs on the IO dispatcher rather than the main
                // thread.
                _fileUriCopy.postValue(this.absolutePath)
            }
        }

    fun addFileFromUri(uri: Uri, subPath: String, filename: String) {
        viewModelScope.launch {
            copyFile(uri, subPath, filename)
        }
    }

    fun find() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val questionnaireJson = getQuestionnaire(communicationUuid)
                // A null result posts nothing, so observers keep whatever questionnaire they
                // already had.
                questionnaireJson?.let { _questionnaire.postValue(it) }
            }
        }
    }

    fun saveTempPictureInfo(position: Int, path: String) {
        tempPictureInfo = Pair(position, path)
    }

    //region IO Bridges
    /**
     * This method called passed the provided json objects to the use case [SendQuestionnaire]
     * and on every [kotlinx.coroutines.flow.FlowCollector.emit] event,
     * from the [kotlinx.coroutines.flow.Flow] result it will dispatch the [DataSendState]
     * to the related caller, e.g. view or activity ...
     *
     */
    fun sendAnswers(
        jsonAnswer: JSONObject,
        isDraft: Boolean
    ) {
        // Set before the coroutine starts, so the loading state switches at once; for example,
        // STARTING maps both showLoading and showSaveOption to true.
        _dataSendingState.value = DataSendState.STARTING
        viewModelScope.launch {
            val ioDispatcher = dispatchersProvider.io()
            withContext(ioDispatcher) {
                sendQuestionnaire(
                    communicationUuid,
                    jsonAnswer,
                    isDraft
                ).collect { state ->
                    _dataSendingState.value = state
                }
            }
        }
    }
}
//endregion
