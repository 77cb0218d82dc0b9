/*
 * Loads a task for execution together with its store name and publishes them as one pair, and
 * separately runs a formless manual execution. getTaskForExecution shows blocking loading and
 * launches one coroutine that first runs findTaskForExecution's polling, then fetches the store
 * name. checkPair emits taskExecutionAndStoreName and clears loading only once both values are
 * present. storeUUID, placeUUID and categoryUUID are read when each call runs. All coroutines run
 * on uiScope, which onCleared cancels.
 */
package com.caldato.dynamicshelf.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldato.dynamicshelf.data.db.TaskModelExecution
import com.caldato.dynamicshelf.data.models.Task
import com.caldato.dynamicshelf.data.repository.ExecutionStatus
import com.caldato.dynamicshelf.domain.ExecuteManualTaskUseCase
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTaskForExecutionUseCase
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent
import com.evnetra.neofrogmi.v2.utilities.viewmodel.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExecutorViewModel(
    val getTaskForExecutionUseCase: GetTaskForExecutionUseCase,
    val getStoreNameUseCase: GetStoreNameUseCase,
    val executeTaskUseCase: ExecuteManualTaskUseCase
): ViewModel() {

    private var viewModelJob = Job()
    /**
     * Coroutines start on the main thread, so the LiveData writes below can use value rather than
     * postValue.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _storeNameForExecution = SingleLiveEvent<String>()
    private val _taskForExecution = SingleLiveEvent<TaskModelExecution>()
    private val _blockingLoading = MutableLiveData<Boolean>(false)
    val blockingLoading: LiveData<Boolean> get() = _blockingLoading


    val taskExecutionAndStoreName = SingleLiveEvent<Pair<TaskModelExecution, String>>()
    var storeUUID = ""
    var placeUUID = ""
    var categoryUUID = ""
    var loopCounter = 0
    var isActive = true

    /**
     * Runs after each value is set, so whichever of the two arrives last publishes the pair.
     */
    private fun checkPair() {
        if (_storeNameForExecution.value != null && _taskForExecution.value != null) {
            _blockingLoading.value = false
            taskExecutionAndStoreName.value = Pair(_taskForExecution.value!!, _storeNameForExecution.value!!)
        }
    }

    // Polls every 2 seconds until the task has an execution ready, or stops once deactivated
    private suspend fun findTaskForExecution(taskUUID : String) {
        // An early return leaves _taskForExecution unchanged.
        if(!isActive) return

        var data = getTaskForExecutionUseCase.invoke(taskUUID, categoryUUID, placeUUID)
        val check = arrayOf("task_info", "task_sku_info")

        while (true){
            // The elvis makes a missing screens list count as not empty, so it alone never
            // triggers another retry.
            val hasEmptyScreens = data.task?.activity?.screens?.isEmpty() ?: false
            // Keeps polling with no cap while execution is null; otherwise retries only while a
            // type other than task_info or task_sku_info has empty screens, at most until
            // loopCounter hits 10 (10 × 2 s = 20 s). getTaskForExecution resets loopCounter, so each
            // lookup gets its own ten retries.
            if((data.task?.activity!!.activity_type !in check && hasEmptyScreens && loopCounter < 10) || data.task?.execution == null) {

            } else {
                break
            }

            delay(2000)
            loopCounter += 1

            // Checked again after the wait so that deactivating during the delay stops the loop
            // before another lookup.
            if(!isActive) return

            data = getTaskForExecutionUseCase.invoke(taskUUID, categoryUUID, placeUUID)
        }

        // Marks polling finished; a new getTaskForExecution call turns it back on.
        isActive = false
        _taskForExecution.value = data
        checkPair()
    }

    private val _message = MutableLiveData<Event<ExecutionStatus>>()
    val message : LiveData<Event<ExecutionStatus>> get() = _message

    fun formlessExecute(
        task: Task,
        productUUID: String,
        storeUUID: String
    ) {
        uiScope.launch {
            val dataFromServer =
                getTaskForExecutionUseCase.invoke(task.taskUUID, categoryUUID, placeUUID)
            // Uses a fresh lookup only to get the activity uuid needed by the execution call.
            val activityUUID = dataFromServer.task?.activity?.uuid

            val responseFromServer = withContext(Dispatchers.IO){
                // The !! throws inside the coroutine if the fetched task or its activity is null.
                executeTaskUseCase.invoke(storeUUID, task, productUUID, activityUUID!!)
            }

            // The !! requires the execution use case to return a non-null status.
            _message.value = Event(responseFromServer!!)
        }
    }

    fun getTaskForExecution(taskUUID: String) {
        // Re-arms polling, which a previous success or an early stop leaves off, with a full set
        // of retries.
        isActive = true
        loopCounter = 0

        _blockingLoading.value = true
        uiScope.launch {

            findTaskForExecution(taskUUID)

            // The store name is requested only after polling returns, so blocking loading stays on
            // for the whole poll.
            val s = getStoreNameUseCase.invoke(storeUUID)
            _storeNameForExecution.value = s
            checkPair()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any running polling loop at its next delay.
        viewModelJob.cancel()
    }


}
