/*
 * Runs task executions and then polls for the resulting execution record, publishing it to the UI
 * paired with the store name. Callers set storeUUID, placeUUID, categoryUUID and itemUUID first,
 * because the use cases read them as inputs. The flow goes from directExecution to
 * getTaskForExecution, then to the findTaskForExecution loop and stopSearchTask, then to the store
 * name lookup. The mediator emits a pair once both halves are non-null. isActive and loopCounter
 * are shared loop state, and _blockingLoading is turned on when work starts and off when the loop
 * stops or a locked execution returns nothing. Outcomes reach observers as one-shot Events in
 * _message.
 */
package com.caldato.shelf.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldato.shelf.data.db.TaskModelExecution
import com.caldato.shelf.data.models.Task
import com.caldato.shelf.data.repository.models.ManualTask
import com.caldato.shelf.domain.CheckTaskStatusUseCase
import com.caldato.shelf.domain.ExecuteLockTaskUseCase
import com.caldato.shelf.domain.ExecuteLockTaskWithFormlessUseCase
import com.caldato.shelf.domain.ExecuteManualTaskUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetTaskForExecutionUseCase
import com.caldato.shelf.domain.models.ExecutionStatus
import com.evnetra.neofrogmi.v2.utilities.viewmodel.Event
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExecutorViewModel(
    val getTaskForExecutionUseCase: GetTaskForExecutionUseCase,
    val getStoreNameUseCase: GetStoreNameUseCase,
    val executeManualTaskUseCase: ExecuteManualTaskUseCase,
    val checkTaskStatusUseCase: CheckTaskStatusUseCase,
    private val executeLockTaskWithFormless: ExecuteLockTaskWithFormlessUseCase,
    private val executeLockTaskUseCase: ExecuteLockTaskUseCase
) : ViewModel() {
    // controls loop
    var loopCounter = 0

    private var viewModelJob = Job()
    /**
     * Work launched here runs on the main dispatcher, so setting LiveData values directly is
     * allowed.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _storeNameForExecution = SingleLiveEvent<String?>()
    private val _taskForExecution = SingleLiveEvent<TaskModelExecution?>()
    private val _blockingLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    var storeUUID = ""
    var placeUUID = ""
    var categoryUUID = ""
    var itemUUID = ""

    // Controls if the loop is already stopped
    var isActive = true

    private val _taskLoadingStatus = MutableLiveData<Pair<String, Boolean>>()

    private val _message: MutableLiveData<Event<ExecutionStatus>> = MutableLiveData()

    /**
     * Copies each loading status the manual-task use case emits into LiveData, for as long as
     * viewModelScope lives.
     */
    init {
        viewModelScope.launch {
            executeManualTaskUseCase.taskLoadingStatus.collect {
                _taskLoadingStatus.value = it
            }
        }
    }

    // Crosses two variables that are not linked, both must be non null to be sent
    val taskExecutionAndStoreName: MediatorLiveData<Pair<TaskModelExecution, String>> =
        object : MediatorLiveData<Pair<TaskModelExecution, String>>() {

            // Each source stores its latest value here, so whichever half arrives second completes
            // the pair; a null from either source stops that half from being paired.
            var skuTask: TaskModelExecution? = null
            var storeName: String? = null

            init {
                // check when single task for execution changes
                addSource(_taskForExecution) {
                    skuTask = it
                    val store = storeName
                    if (store != null && it != null) {
                        value = Pair(it, store)
                    }
                }
                // check when store for execution changes
                addSource(_storeNameForExecution) {
                    storeName = it
                    val sku = skuTask
                    if (sku != null && it != null) {
                        value = Pair(sku, it)
                    }
                }
            }
        }

    // loop method, retries every 2 seconds until the execution is found or 10 tries are done
    private suspend fun findTaskForExecution(taskUUID: String) {
        while (isActive) {
            // The execution is fetched again on every pass, so screens that are added between
            // polls are picked up.
            val execution = getTaskForExecutionUseCase.invoke(taskUUID, categoryUUID, placeUUID)
            val autoTaskTypes = arrayOf("task_info", "task_sku_info")
            // tasks of type [task_info, task_sku_info] don't wait for screens,
            // other tasks wait while their screens are empty
            val isWaitingForScreens =
                !autoTaskTypes.contains(execution.task?.activity!!.activity_type) &&
                    execution.task?.activity?.screens?.size == 0 &&
                    loopCounter < 10

            // Ends the search only when the execution exists and no screens are awaited. For
            // example, a task whose type is not task_info or task_sku_info and that has 0 screens
            // keeps polling; one with 3 screens and an execution stops here.
            if (!isWaitingForScreens && execution.task?.execution != null) {
                // stop loop
                stopSearchTask()
                // return execution
                _taskForExecution.value = execution
            } else {
                // Each unsuccessful pass waits 2000 ms, so ten passes take about 20 seconds.
                delay(2000L)
                loopCounter += 1
            }
            // After the tenth retry the loop ends without publishing a task; observers of the pair
            // get nothing new from that search.
            if (loopCounter == 10) {
                stopSearchTask()
            }
        }
    }

    /**
     * Resetting the counter here lets the next search start from zero retries, and clearing
     * isActive makes the while loop exit on its next check.
     */
    private fun stopSearchTask() {
        loopCounter = 0
        isActive = false
        _blockingLoading.value = false
    }

    /**
     * Clears both sources and the combined value, so a later store name is not paired with an old
     * task.
     */
    fun clearExecution() {
        _storeNameForExecution.value = null
        _taskForExecution.value = null
        taskExecutionAndStoreName.value = null
        stopSearchTask()
    }

    // Executes the locked task with the given product
    fun directExecution(
        lockedTask: ManualTask,
        productUUID: String
    ) {
        // turn on blocking loading
        _blockingLoading.value = true
        // The locked task runs on IO, and its result is handled back on the main thread.
        viewModelScope.launch {
            val task = withContext(Dispatchers.IO) {
                executeLockTaskUseCase.invoke(lockedTask, storeUUID, productUUID)
            }
            // If the use case returns a task, polling takes over the loading flag; if it returns
            // null, an OTHER status is reported and the flag is switched off here.
            task?.let {
                // find the task for execution
                getTaskForExecution(it.taskUUID)
            } ?: run {
                _message.value = Event(ExecutionStatus.OTHER)
                // turn off blocking loading
                _blockingLoading.value = false
            }
        }
    }

    fun directExecutionFormless(
        lockedTask: ManualTask,
        productUUID: String
    ) {
        // turn on blocking loading
        _blockingLoading.value = true
        // Unlike directExecution, this path does not poll; the use case's status is shown as the
        // result right away.
        viewModelScope.launch {
            val task = withContext(Dispatchers.IO) {
                // execute task an get result
                executeLockTaskWithFormless.invoke(lockedTask, storeUUID, productUUID)
            }
            // Show result of task execution
            _message.value = Event(task)
            // turn off blocking loading
            _blockingLoading.value = false
        }
    }

    /**
     * This path does not toggle blocking loading; progress is seen through getTaskLoadingStatus
     * instead.
     */
    fun formlessExecute(task: Task) {
        uiScope.launch {
            val resultTaskExecution = withContext(Dispatchers.IO) {
                executeManualTaskUseCase(storeUUID, task, itemUUID)
            }
            _message.value = Event(resultTaskExecution)
        }
    }

    fun getBlockingLoading(): LiveData<Boolean> = _blockingLoading

    fun getMessage(): LiveData<Event<ExecutionStatus>> = _message

    // Used when Executing a single TaskModel
    fun getTaskForExecution(taskUUID: String) {
        // stopSearchTask leaves isActive false, so it has to be set back to true or the loop would
        // exit before its first pass.
        isActive = true
        // Turn on blocking loading
        _blockingLoading.value = true
        // The store name is fetched only after the polling loop returns, whether a task was found
        // or the retries ran out.
        uiScope.launch {
            // get task execution
            findTaskForExecution(taskUUID)
            // get store name
            val storeNameDeferred = getStoreNameUseCase.invoke(storeUUID)
            _storeNameForExecution.value = storeNameDeferred
        }
    }

    fun getTaskLoadingStatus(): LiveData<Pair<String, Boolean>> = _taskLoadingStatus

    // check if an execution complete
    fun getTaskStatus(executionUuid: String): Boolean = checkTaskStatusUseCase.invoke(executionUuid)

}
