/*
 * Decides when finished executions may be reprocessed by comparing a formatted event time against
 * a minimum read from Firebase Remote Config. onEvent sends each UI event to one of three paths:
 * checking whether to clear the reprocess state for one execution, performing a reprocess, or
 * building reprocess options for a list of executions. Times move between steps as strings from
 * simpleDateFormatter, and timeElapsedIsGreaterThat makes the elapsed-time decision. Screen state
 * lives in one LiveData that is replaced by copies, while option lists go to the generate-option
 * use case instead.
 */
package com.evnetra.neofrogmi.utils.views.storebeat.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldato.common.presentation.model.date.DateUIFormatterSimpleDate
import com.evnetra.neofrogmi.v2.utilities.viewmodel.Event
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.helpers.ActivityStatusHelper
import com.evnetra.neofrogmi.models.ExecutionResult
import com.evnetra.neofrogmi.utils.views.storebeat.domain.model.ReprocessEventOption
import com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases.GenerateOptionToReprocessEventUseCase
import com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases.GetEventOptionsWithReprocessTimeUseCase
import com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases.GetReprocessEventTimeUseCase
import com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases.SaveEventTimeAndUnableReprocessUseCase
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProcessEventViewModel(
    private val simpleDateFormatter: DateUIFormatterSimpleDate,
    private val getReprocessEventTimeUseCase: GetReprocessEventTimeUseCase,
    private val saveEventTimeAndUnableReprocess: SaveEventTimeAndUnableReprocessUseCase,
    private val setOptionToReprocessEventUseCase: GenerateOptionToReprocessEventUseCase,
    private val getEventOptionsWithReprocessTime: GetEventOptionsWithReprocessTimeUseCase
) : ViewModel() {
    /**
     * Starts with a non-null default state, which the non-null assertions in enableReprocessButton
     * and showUserProcessEventMessage rely on when they copy it.
     */
    private val _state = MutableLiveData(ProcessEventInfoViewState())
    val state: LiveData<ProcessEventInfoViewState>
        get() = _state

    fun onEvent(event: ProcessInfoEvent) {
        when (event) {
            is ProcessInfoEvent.CheckToShowProcessEventButton ->
                checkForExistingEvent(event)
            is ProcessInfoEvent.ReprocessEvent ->
                processEvent(event)
            is ProcessInfoEvent.CheckToGenerateReprocessAbility ->
                checkToEnableReprocess(event.executions)
        }
    }

    private fun checkForExistingEvent(event: ProcessInfoEvent.CheckToShowProcessEventButton) {
        with(event) {
            // Both UUIDs must be present, but only executionResultUuid is passed on;
            // eventFinishedTime is formatted up front as a fallback in case no reprocess time was
            // saved.
            if (eventHasUuids(event)) {
                executionResultUuid?.let {
                    compareProcessEventElapsedTime(
                        getFormattedTimeEvent(eventFinishedTime),
                        it
                    )
                }
            }
        }
    }

    private fun checkToEnableReprocess(executions: RealmResults<ExecutionResult>) {
        // An empty result set does nothing. Only the first execution's canReprocessEvent picks the
        // path for the whole list: non-null leads to verifyReProcessOnEvents, null leads to
        // createReProcessOptionToEvents.
        if (executions.size > 0) {
            executions[0]?.let {
                if (executionHasReprocessAbility(it)) {
                    verifyReProcessOnEvents(executions)
                } else createReProcessOptionToEvents(executions)
            }
        }
    }

    private fun createReProcessOptionToEvents(executionsResults: RealmResults<ExecutionResult>) {
        val result = reprocessEventOptionsList(executionsResults)
        viewModelScope.launch {
            setOptionToReprocessEventUseCase(result)
        }
    }

    /**
     * Clears the message and row index and stops loading; checkToEnableReprocessButton calls it
     * only once the minimum elapsed time has passed.
     */
    private fun enableReprocessButton() {
        _state.value = _state.value!!.copy(
            showReprocessingMessage = null,
            itemIndexInList = null,
            isLoading = false
        )
    }

    private fun eventHasUuids(event: ProcessInfoEvent.CheckToShowProcessEventButton) =
        event.executionResultUuid != null && event.executionUuid != null

    private fun executionHasReprocessAbility(executionResult: ExecutionResult) =
        executionResult.canReprocessEvent != null

    private fun getFormattedTimeEvent(time: Long): String =
        simpleDateFormatter.getFormattedTimeFromMillis(time)

    /**
     * The value is read from remote config on every check and passed as minTimeRequired.
     */
    private fun getRemoteTimeIndicator(): Long =
        Firebase.remoteConfig["minutes_to_reprocess_event"].asLong()

    /**
     * The local status update runs synchronously on the caller's thread, the new time is saved in
     * a background coroutine, and the message is posted at once without waiting for that save.
     */
    private fun processEvent(event: ProcessInfoEvent.ReprocessEvent) {
        updateEventStatusFromLocalSource(event.executionResultUuid)
        saveNewEventTimeAndUnableReprocess(event.executionResultUuid)
        showUserProcessEventMessage(event.itemIndex)
    }

    private fun reprocessEventOptionsList(executionsResults: RealmResults<ExecutionResult>): List<ReprocessEventOption> =
        executionsResults.map {
            // exec_finished_at is converted to milliseconds and then to the formatter's string
            // form, so that the same string can be checked and stored in the option.
            val date = getFormattedTimeEvent(it.exec_finished_at.time)
            ReprocessEventOption(
                it.uuid,
                timeIsAvailableToReprocessEvent(date),
                date
            )
        }


    private suspend fun retrieveSavedEventTime(executionUuid: String): String? =
        getReprocessEventTimeUseCase(executionUuid)

    private fun checkToEnableReprocessButton(eventTime: String) {
        viewModelScope.launch {
            // The async inside withContext runs the elapsed-time check on the IO dispatcher, and
            // await then hands the boolean back to the main-scope coroutine.
            val canProcess = withContext(Dispatchers.IO)
            {
                async { timeIsAvailableToReprocessEvent(eventTime) }
            }.await()
            // When the time has not elapsed, the state is left unchanged.
            if (canProcess)
                enableReprocessButton()
        }
    }

    private fun compareProcessEventElapsedTime(eventTimeInUi: String?, executionUuid: String) {
        viewModelScope.launch {
            val eventTime = withContext(Dispatchers.IO)
            {
                async { retrieveSavedEventTime(executionUuid = executionUuid) }
            }.await()
            // A saved reprocess time takes priority over the execution's finish time; if neither
            // exists, nothing happens.
            if (eventTime != null) {
                checkToEnableReprocessButton(eventTime)
            } else
                eventTimeInUi?.let {
                    checkToEnableReprocessButton(it)
                }
        }
    }

    private fun timeIsAvailableToReprocessEvent(eventTime: String) =
        simpleDateFormatter.timeElapsedIsGreaterThat(
            eventTime = eventTime,
            minTimeRequired = getRemoteTimeIndicator()
        )

    private fun saveNewEventTimeAndUnableReprocess(eventRealmUuid: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Stores the current device time, so later elapsed-time checks for this execution
                // can use the saved value, because compareProcessEventElapsedTime prefers it over
                // the finish time.
                val currentTime = simpleDateFormatter.getFormattedDeviceLocalDate()
                saveEventTimeAndUnableReprocess(eventRealmUuid, currentTime)
            }
        }
    }

    private fun showUserProcessEventMessage(index: Int?) {
        // itemIndexInList carries the index from the ReprocessEvent, which may be null, into the
        // state alongside the message.
        _state.value = _state.value!!.copy(
            showReprocessingMessage = Event(true),
            itemIndexInList = index,
            isLoading = false
        )
    }

    /**
     * Returns the result of updateExecutionStatus, and only afterwards enqueues the cloud event
     * with logging enabled.
     */
    private fun updateEventStatusFromLocalSource(eventRealmUuid: String) =
        ActivityStatusHelper.updateExecutionStatus(
            eventRealmUuid,
            ActivityTreeModel.STATUS_FINISHED, ActivityTreeModel.UPLOAD_NONE
        )
        .also {
            // update event status in local storage for upload
            ActivityStatusHelper.updateCloudEvent(
                eventRealmUuid,
                CloudEvent.STATUS_ENQUEUED,
                sendLog = true
            )
        }

    private fun verifyReProcessOnEvents(executions: RealmResults<ExecutionResult>) {
        val result = reprocessEventOptionsList(executions)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The use case runs on the Default dispatcher, nested inside the IO block; its
                // returned options are then checked again below.
                val newResult = withContext(Dispatchers.Default) {
                    getEventOptionsWithReprocessTime(result)
                }
                // hasMinTimeToReprocess is recomputed from each returned option's
                // finishedEventTime, replacing the flag that reprocessEventOptionsList first set
                // from the finish time.
                val updatedResult = newResult.map {
                    it.copy(
                        hasMinTimeToReprocess = timeIsAvailableToReprocessEvent(
                            it.finishedEventTime
                        )
                    )
                }
                setOptionToReprocessEventUseCase(updatedResult)
            }
        }
    }
}
