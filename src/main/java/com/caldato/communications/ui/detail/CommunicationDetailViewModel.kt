/*
 * Holds the detail screen's state for one communication, identified by communicationUuid.
 * findCommunication loads the record off the main thread, maps it to a UI model and publishes it
 * through communication, from which the exposed fields and the read-only flag are derived.
 * detailRequestStatus reports the load's progress. flowToQuestionnaire emits a one-shot navigation
 * event, and markAsViewed records the view in the background.
 */
package com.caldato.communications.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.caldato.common.data.files.TransferResult
import com.caldato.common.domain.usecases.GetFileUseCase
import com.caldato.communications.domain.usecases.GetCommunicationsDetails
import com.caldato.communications.domain.usecases.MarkCommunicationAsViewed
import com.caldato.communications.ui.model.UICommunicationDetails
import com.caldato.communications.ui.model.UIStatus
import com.caldato.communications.ui.model.mappers.UICommunicationMapper
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CommunicationDetailViewModel(
    private val uiCommunicationMapper: UICommunicationMapper,
    private val getCommunicationsDetails: GetCommunicationsDetails,
    private val markCommunicationAsViewed: MarkCommunicationAsViewed,
    private val getFileUseCase: GetFileUseCase
) : ViewModel() {

    /**
     * Must be set before calling findCommunication, flowToQuestionnaire or markAsViewed, since
     * each reads it at call time; the empty default is passed through unchanged.
     */
    var communicationUuid = ""

    private val _communication = MutableLiveData<UICommunicationDetails>()
    val communication: LiveData<UICommunicationDetails> get() = _communication

    private val _flowToQuestionnaire = SingleLiveEvent<FlowQuestionnaire>()
    val flowToQuestionnaire: LiveData<FlowQuestionnaire> get() = _flowToQuestionnaire

    /**
     * These derived values emit nothing until the first details object is posted to communication.
     */
    val expiredDate = communication.map { it.expirationDate }
    val communicationTitle = communication.map { it.name }
    val remaining = communication.map { it.timeRemaining }
    val hasQuestionnaire = communication.map { it.hasChecklist }
    val questionnaireTitle = communication.map { it.questionnaireTitle }
    val jsonDetails: LiveData<JSONObject> = communication.map { it.jsonDetails }
    val status: LiveData<UIStatus> = communication.map { it.status }
    /**
     * True only for DONE or EXPIRED, so a communication in any other status can still be edited.
     */
    val readOnly: LiveData<Boolean> =
        communication.map { it.status == UIStatus.DONE || it.status == UIStatus.EXPIRED }

    /**
     * Starts at START, moves to WORKING on each findCommunication call, then ends at FOUNDED or
     * NOT_FOUND.
     */
    private val _detailRequestStatus: MutableStateFlow<DetailRequestStatus> = MutableStateFlow(DetailRequestStatus.START)
    val detailRequestStatus: LiveData<DetailRequestStatus> get() = _detailRequestStatus.asLiveData()

    fun findCommunication() {
        _detailRequestStatus.value = DetailRequestStatus.WORKING
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val found = getCommunicationsDetails(communicationUuid)
                if (found != null) {
                    val communication = uiCommunicationMapper.mapToView(found)
                    // postValue is used because this runs on an IO thread, where setValue cannot
                    // be called.
                    _communication.postValue(communication)
                    _detailRequestStatus.value = DetailRequestStatus.FOUNDED
                } else {
                    _detailRequestStatus.value = DetailRequestStatus.NOT_FOUND
                }
            }
        }
    }

    /**
     * Falls back to false when readOnly has no value yet, for example before the details have
     * loaded.
     */
    fun flowToQuestionnaire() {
        _flowToQuestionnaire.value = FlowQuestionnaire(
            communicationUuid = communicationUuid,
            readOnly = readOnly.value ?: false
        )
    }

    /**
     * Returns the use case's flow without collecting it, so each collector starts its own
     * transfer.
     */
    fun getFile(s3File: String, cachePath: String): Flow<TransferResult> =
        getFileUseCase(s3File, cachePath)

    /**
     * Runs in the background and reports no result or status to the screen.
     */
    fun markAsViewed() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                markCommunicationAsViewed(communicationUuid)
            }
        }
    }
}
