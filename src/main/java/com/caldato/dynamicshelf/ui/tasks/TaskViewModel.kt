/*
 * Loads a paginated task list and a store name for the UUID filters held in its fields, running
 * each use case on the IO dispatcher and publishing the result back on uiScope. Every task
 * response goes into taskResponse, and the breadcrumb strings, visibility flags, info list and
 * accumulated task list are all derived from it with Transformations.map. Callers set the filters
 * first and then call init or findFromBeginning. After that, nextPage moves the page counter
 * forward and fetches again. Within this class, the shared items list is cleared only by
 * findFromBeginning.
 */
package com.caldato.dynamicshelf.ui.tasks

import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.caldato.dynamicshelf.data.models.Task
import com.caldato.dynamicshelf.data.repository.models.ItemInfo
import com.caldato.dynamicshelf.data.repository.models.TasksResponse
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTasksUseCase

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskViewModel(
    val getTaskUseCase: GetTasksUseCase,
    val getStoreNameUseCase: GetStoreNameUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main,
    val taskUiInfoMapper: TaskUiInfoMapper
) : ViewModel() {

    // Filters for the task query
    var storeUUID: String = ""
    var placeUUID: String = ""
    var itemUUID: String = ""

    // Job and Coroutines
    private var viewModelJob: CompletableJob = Job()
    private var pages: Int = 0
    /**
     * Coroutines run on dispatcher, which is main by default, so setting LiveData values after
     * withContext returns happens on that dispatcher.
     */
    private val uiScope = CoroutineScope(dispatcher + viewModelJob)

    private val taskResponse = MutableLiveData(TasksResponse())
    var navPlace: LiveData<String> =
        Transformations.map(taskResponse) { response ->
            response.place
        }
    /**
     * An empty category gives an empty string, so the breadcrumb skips the separator; a category
     * of "Shelf" gives " > Shelf".
     */
    var navCategory: LiveData<String> =
        Transformations.map(taskResponse) { response ->
            val result: String = if (response.category.isNotEmpty()) {
                " > ${response.category}"
            } else {
                ""
            }
            result
        }
    var navItem: LiveData<String> =
        Transformations.map(taskResponse) { response ->
            " > ${response.item}"
        }
    var navigationVisibility: LiveData<Int> =
        Transformations.map(taskResponse) { response ->
            if (response.place.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    // UUIDs for multiple uses
    var categoryUUID: String? = null
    var groupUUID: String? = null
    private val _storeName = MutableLiveData<String>("")
    val storeName: LiveData<String>
        get() = _storeName

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading


    // Pagination
    @JvmField
    var currentPage = 1
    var items = arrayListOf<Task>()

    fun findFromBeginning() {
        items.clear()
        currentPage = 1
        findItems()
    }

    fun findItems() {
        // While a request is in flight, further calls are dropped; a value that was never set
        // (null) counts as not loading.
        if (_loading.value != true) {
            _loading.value = true

            uiScope.launch {
                val result = withContext(Dispatchers.IO) {
                    getTaskUseCase.invoke(
                        storeUUID,
                        placeUUID,
                        categoryUUID,
                        groupUUID,
                        itemUUID,
                        currentPage
                    )
                }
                _loading.value = false
                taskResponse.value = result

                // Pagination
                pages = result.pages
                // The page number from the response replaces the local counter, so nextPage
                // continues from the page that was actually returned.
                currentPage = result.currentPage
            }
        }
    }

    fun findStoreName() {
        uiScope.launch {
            val result = withContext(Dispatchers.IO) {
                getStoreNameUseCase.invoke(storeUUID)
            }
            _storeName.value = result
        }
    }

    fun init() {
        findStoreName()
        findItems()
    }

    val infoItem: LiveData<ArrayList<ItemInfo>> =
        Transformations.map(taskResponse) { response ->
            response.info
        }

    /**
     * An empty placeUUID is treated as a general task, which hides the item info section.
     */
    fun getInfoItemVisibility(): Int {
        return if (placeUUID.isEmpty()) {
            Log.e("infoItemVisibility", "Is general task")
            View.GONE
        } else {
            Log.e("infoItemVisibility", "Is product task")
            View.VISIBLE
        }
    }

    /**
     * Every call builds a new LiveData. Each emission appends response.data to the shared items
     * list, so pages accumulate and the result is deduplicated by taskUUID.
     */
    fun getTasksItems(): LiveData<ArrayList<Task>> = Transformations.map(taskResponse) { response ->
        taskUiInfoMapper.checkTaskAvailability(response!!)

        items.addAll(response.data)
        // Drop every later entry that repeats an earlier task's UUID
        val uniqueItems = ArrayList(items)
        // This holds the indexes of entries whose UUID matches an earlier index, so the first
        // occurrence survives; for UUIDs A, B, A it holds {2} and the result is A, B.
        val duplicates = HashSet<Int>()
        for ((index, _) in items.iterator().withIndex()) {
            for (i in index until items.size) {
                if (items[index].taskUUID == items[i].taskUUID && index != i) {
                    duplicates.add(i)
                }
            }
        }
        uniqueItems.clear()
        items.filterIndexedTo(uniqueItems) { index, _ -> index !in duplicates }
        uniqueItems
    }

    fun nextPage() {
        // A fetch happens only while the last response's page count differs from the current page;
        // for example, pages 3 with currentPage 2 fetches page 3.
        if (pages != currentPage) {
            currentPage++
            findItems()
        } else {
            Log.e("nextPage", "No more pages")
        }
    }
}
