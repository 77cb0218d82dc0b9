/*
 * Holds the scheduled-task screen's filters (store, item, place, category, group and task state)
 * and loads that screen's tasks. Callers set the filters, then call refreshItem, which runs the
 * use case on the IO dispatcher. It maps the result on Main, publishes it through productResponse
 * and clears the loading flags. When the result is empty, the user has updated a checklist, the
 * remote-config switch is off and the state is UNDONE, it waits two seconds. It then sets
 * mustReturnToSearchProduct and emits returnToSearchProduct. tasksItems is derived from
 * productResponse.
 */
package com.caldato.shelf.ui.tasks.scheduled

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent
import com.caldato.shelf.data.models.Task
import com.caldato.shelf.data.repository.models.ProductResponse
import com.caldato.shelf.data.repository.models.TaskState
import com.caldato.shelf.domain.GetProductUseCase
import com.caldato.shelf.ui.mappers.UIScheduleTaskMapper
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduledTaskViewModel(
        val getProductUseCase: GetProductUseCase,
        private val uiScheduleTaskMapper: UIScheduleTaskMapper
) : ViewModel() {
    private var categoryUUID: String? = null
    private var groupUUID: String? = null
    /**
     * Set to true only by the redirection path or by the setter, and read back by callers through
     * its getter.
     */
    private var mustReturnToSearchProduct: Boolean = false
    private var placeUUID: String? = null
    private var userUpdateChecklist: Boolean = false
    private var storeUUID: String = ""
    private var itemUUID: String = ""
    private var taskState = TaskState.UNDONE
    /**
     * Parent job of uiScope; the coroutines started by refreshItem run as its children.
     */
    private var viewModelJob = Job()

    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _skuTaskLoading = MutableLiveData<Boolean>()
    private val _loading = MutableLiveData<Boolean>()
    private val _productResponse = MutableLiveData<ProductResponse>()
    private val _returnToSearchProduct = SingleLiveEvent<Boolean>()

    val returnToSearchProduct: LiveData<Boolean>
        get() = _returnToSearchProduct

    /**
     * A true company remote-config value turns off the automatic return to product search.
     */
    private fun dynamicDataIsEnable(): Boolean {
        return RemoteConfigHelper.valueForCompany("dynamic_data_source_btn")
    }

    private fun enableToRedirectView(data: ArrayList<Task>) : Boolean {
        return hasNoContent(data) && userUpdateChecklist && !dynamicDataIsEnable() && taskAreScheduled()
    }

    private fun hasNoContent(data: ArrayList<Task>) : Boolean {
        return data.size == 0
    }

    private suspend fun setUpViewRedirection() {
        // delay suspends the coroutine on Main without blocking it, so the empty list is already
        // published before the event fires.
        delay(2000L)
        mustReturnToSearchProduct = true
        _returnToSearchProduct.value = true
    }

    private fun taskAreScheduled() : Boolean {
        return taskState == TaskState.UNDONE
    }

    fun getCategoryUUID() : String? {
        return categoryUUID
    }

    fun getGroupUUID() : String? {
        return groupUUID
    }

    fun getItemUUID() : String {
        return itemUUID
    }

    fun getMustReturnToSearchProduct() : Boolean {
        return mustReturnToSearchProduct
    }

    fun getPlaceUUID() : String? {
        return placeUUID
    }

    fun getStoreUUID() : String {
        return storeUUID
    }

    fun getTaskState() : TaskState {
        return taskState
    }

    fun getUserUpdateChecklist() : Boolean {
        return userUpdateChecklist
    }

    /**
     * The default is read from itemUUID when refreshItem is called; the other filters are read
     * later, when the IO block runs.
     */
    fun refreshItem(pItemUUID: String = itemUUID) {
        // Set synchronously before the launch, so observers see the loading state at once; the
        // coroutine clears it once the result arrives.
        _skuTaskLoading.value = true

        uiScope.launch {
            val domainTaskResponse = withContext(Dispatchers.IO) {
                getProductUseCase.invoke(taskState, storeUUID, pItemUUID, null, placeUUID, categoryUUID, groupUUID)
            }
            Log.e("manualTaskCounter","m:${domainTaskResponse.manualTaskCounter}")
            _loading.value = false
            _skuTaskLoading.value = false

            val itemResponse =  uiScheduleTaskMapper.mapToView(domainTaskResponse)
            _productResponse.value = itemResponse

            // Example: empty data, userUpdateChecklist true, remote flag false and state UNDONE
            // leads to redirection; the same empty data with any other state does not.
            if (enableToRedirectView(itemResponse.data)) {
                setUpViewRedirection()
            }
        }
    }

    val loading: LiveData<Boolean>
        get() = _loading

    val productResponse: LiveData<ProductResponse>
        get() = _productResponse

    val skuTaskLoading : LiveData<Boolean>
        get() = _skuTaskLoading

    /**
     * Each read of this property builds a new mapped LiveData, so an observer should keep the
     * instance it got.
     */
    val tasksItems: LiveData<ArrayList<Task>>
        get() = _productResponse.map {
            it?.data as ArrayList<Task>
        }

    fun setCategoryUUID(categoryUUID: String?) {
        this.categoryUUID = categoryUUID
    }

    fun setGroupUUID(groupUUID: String?) {
        this.groupUUID = groupUUID
    }

    fun setItemUUID(itemUUID: String) {
        this.itemUUID = itemUUID
    }

    fun setMustReturnToSearchProduct(mustReturnToSearchProduct: Boolean) {
        this.mustReturnToSearchProduct = mustReturnToSearchProduct
    }
    fun setPlaceUUID(placeUUID : String?) {
        this.placeUUID = placeUUID
    }

    fun setStoreUUID(storeUUID : String){
        this.storeUUID = storeUUID
    }

    fun setTaskState(taskState : TaskState) {
        this.taskState = taskState
    }

    fun setUserUpdateChecklist(userUpdateChecklist: Boolean) {
        this.userUpdateChecklist = userUpdateChecklist
    }
}
