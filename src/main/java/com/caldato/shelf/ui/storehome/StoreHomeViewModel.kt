/*
 * Holds the state of a store home screen, and every use case call reads `storeUUID`, so it must be
 * set before any lookup. `findStore` runs the store use case off the main thread and publishes the
 * HTTP code, then the (done, total) counter pair through `setCounters`. The `loading` flag keeps
 * these fetches from overlapping. The locked-task methods set, clear or read a `ManualTask` for
 * the store, and `findLockedTask` reports the result through `hasLockedTask`. `navigate` first
 * emits a blocking-loading event and then the store and item pair that observers navigate with.
 */
package com.caldato.shelf.ui.storehome

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldato.shelf.FAIL_COUNTER_NUMBER
import com.caldato.shelf.data.repository.models.ManualTask
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetStoreUseCase
import com.caldato.shelf.domain.locktask.ClearLockedTaskUseCase
import com.caldato.shelf.domain.locktask.GetLockedTaskUseCase
import com.caldato.shelf.domain.locktask.SetLockTaskUseCase
import com.evnetra.neofrogmi.v2.utilities.viewmodel.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreHomeViewModel(
    private val getStoreNameUseCase: GetStoreNameUseCase,
    private val getStoreUseCase: GetStoreUseCase,
    private val setLockTaskUseCase: SetLockTaskUseCase,
    private val getLockedTaskUseCase: GetLockedTaskUseCase,
    private val clearLockedTaskUseCase: ClearLockedTaskUseCase
) : ViewModel() {

    /**
     * Starts empty and is passed unchanged to every use case, so callers set it before
     * `findStore`, `findStoreName` or any lock method.
     */
    var storeUUID = ""
    /**
     * The pair is (done, total) and starts at (0, 0), so `hasTasksOnPlaces` returns false until
     * counters arrive.
     */
    private val _storeTaskCounter = MutableLiveData<Pair<Int, Int>>(Pair(0, 0))
    val storeTaskCounter: LiveData<Pair<Int, Int>>
        get() = _storeTaskCounter

    var enabledCache = false

    /**
     * This always asks for cached data, and it does nothing if a fetch is already running.
     */
    private fun callToRefreshCounter() {
        findStore(true)
    }

    /**
     * Either publishes the given pair directly or falls back to fetching it when the total equals
     * `FAIL_COUNTER_NUMBER`.
     */
    fun checkCounterStarterValue(totalDone: Int, totalTask: Int) {
        // A total of 20000 means the counter is not loaded yet, so fetch it
        if (totalTask == FAIL_COUNTER_NUMBER)
            callToRefreshCounter()
        else
            setCounters(totalDone, totalTask)
    }

    fun clearLockedTask() {
        // The clear runs before the re-read inside one coroutine, so `hasLockedTask` reflects the
        // cleared state.
        viewModelScope.launch {
            clearLockedTaskUseCase.invoke(storeUUID)
            findLockedTask()
        }
    }

    fun findLockedTask() {
        // The reset happens synchronously before the lookup, so observers see (false, "") first
        // and get (true, name) only when a task exists.
        _hasLockedTask.value = Pair(false, "")
        viewModelScope.launch {
            val task = getLockedTaskUseCase.invoke(storeUUID)
            if (task != null) {
                _hasLockedTask.value = Pair(true, task.name)
            }
        }
    }

    /**
     * This is a direct call on the caller's thread with no coroutine, and it returns null when
     * nothing is locked.
     */
    fun checkLockedTask(): ManualTask? {
        return getLockedTaskUseCase.invoke(storeUUID)
    }


    fun findStore(useCache: Boolean) {
        // While a fetch runs, further calls, including the refresh from
        // `checkCounterStarterValue`, are dropped rather than queued; a null value counts as not
        // loading.
        if (_loading.value == true) return
        Log.d("DEV","enabled Cache $useCache")
        _loading.value = true
        viewModelScope.launch {
            // Only the use case runs on the IO dispatcher; the LiveData writes that follow run
            // back on `viewModelScope`'s dispatcher.
            val response = withContext(Dispatchers.IO) {
                getStoreUseCase.invoke(storeUUID, useCache)
            }
            _httpResponse.value = Event(response.httpCode)
            setCounters(response.done, response.total)
            _loading.value = false

        }
    }

    private val _storeName = MutableLiveData<String>()
    val storeName: LiveData<String>
        get() = _storeName

    /**
     * Returns the `Job` so a caller can join or cancel the name lookup.
     */
    fun findStoreName(): Job {
        return viewModelScope.launch {
            _storeName.value = getStoreNameUseCase.invoke(storeUUID)
        }
    }

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _blockingLoading = MutableLiveData<Event<Boolean>>()
    val blockingLoading: LiveData<Event<Boolean>>
        get() = _blockingLoading

    private val _itemNavigation = MutableLiveData<Pair<String?, String?>>()
    val itemNavigation: LiveData<Pair<String?, String?>>
        get() = _itemNavigation

    private val _hasLockedTask = MutableLiveData<Pair<Boolean, String>>()
    val hasLockedTask: LiveData<Pair<Boolean, String>>
        get() = _hasLockedTask

    private val _directExecution = MutableLiveData<Pair<ManualTask, String>?>(null)
    val directExecution: LiveData<Pair<ManualTask, String>?>
        get() = _directExecution

    private val _httpResponse = MutableLiveData<Event<Int>>()
    val httpResponse: LiveData<Event<Int>>
        get() = _httpResponse


    /**
     * Counts remaining tasks as total minus done, where a null value counts as 0 and 0: (3, 5)
     * gives 2, which is true, and (5, 5) gives 0, which is false.
     */
    fun hasTasksOnPlaces(): Boolean {
        return (_storeTaskCounter.value?.second ?: 0) - (_storeTaskCounter.value?.first
            ?: 0) > 0
    }


    fun clearDirectExecutiuonTask() {
        _directExecution.value = null
    }


    /**
     * Runs synchronously and does not update `hasLockedTask`; `findLockedTask` must be called for
     * observers to see the new lock.
     */
    fun lockManualTask(task: ManualTask) {
        setLockTaskUseCase.invoke(task, storeUUID)
    }

    /**
     * The parameter shadows the `storeUUID` property, and both values, null or not, pass unchanged
     * into the pair.
     */
    fun navigate(storeUUID: String?, itemUUID: String?) {
        _blockingLoading.value = Event(true)
        Log.e("navigate", "$storeUUID $itemUUID" )
        _itemNavigation.value =  Pair(storeUUID, itemUUID)
    }

    /**
     * The order is done then total; the binding adapter shows total minus done, clamped at 0.
     */
    fun setCounters(done: Int, total: Int) {
        _storeTaskCounter.value = Pair(done, total)
    }


}
