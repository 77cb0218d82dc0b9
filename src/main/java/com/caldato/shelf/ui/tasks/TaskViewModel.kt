/*
 * Backs a task screen by looking up a product, by item id or by barcode, and a store name on the
 * IO dispatcher, then publishing the results as LiveData on the main thread. Callers set
 * storeUUID, and optionally placeUUID and categoryUUID, before calling a find method, because the
 * lookups read those fields. Each product lookup first clears the current product and raises the
 * loading flag. When the result arrives, the flag drops and the mapped LiveData for the
 * breadcrumb, name, visibility and info recompute from it. navPlace and navCategory derive from
 * taskResponse instead.
 */
package com.caldato.shelf.ui.tasks

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.caldato.shelf.data.repository.models.ProductResponse
import com.caldato.shelf.data.repository.models.TaskState
import com.caldato.shelf.data.repository.models.TasksResponse
import com.caldato.shelf.domain.GetProductUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskViewModel (
    val getStoreNameUseCase: GetStoreNameUseCase,
    val getProductUseCase: GetProductUseCase
    ) : ViewModel(){

    /**
     * Coroutines in uiScope resume on the main dispatcher, so LiveData can be set directly with
     * value after each withContext switch back from IO.
     */
    private var viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    var navigateStatus : Boolean = false

    private val taskResponse = MutableLiveData<TasksResponse>()

    private val _productResponse = MutableLiveData<ProductResponse>()
    var storeUUID: String = ""
    var itemUUID: String = ""
    var categoryUUID: String? = null
    var placeUUID: String? = null

    var navPlace = Transformations.map(taskResponse) { task ->
        task.place
    }
    var navCategory = Transformations.map(taskResponse) { task ->
        if (task.category.isNotEmpty()) " > " +  task.category  else ""
    }
    var navItem = Transformations.map(_productResponse) { product ->
        if (product?.product?.name.isNullOrEmpty()) "" else product?.product?.name.toString()
    }
    var itemName = Transformations.map(_productResponse) { product ->
        product?.product?.name ?: ""
    }


    /**
     * The navigation is hidden whenever there is no product name, which includes a pending lookup,
     * since both find methods set the product to null before launching.
     */
    var navigationVisibility = Transformations.map(_productResponse) { product ->
        if (product?.product?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private val _storeName = MutableLiveData<String>()
    private val _loading = MutableLiveData<Boolean>()
    val infoItem = Transformations.map(_productResponse) { product ->
        product?.productInfo
    }

    val _blockingLoading = MutableLiveData<Boolean>(false)
    val blockingLoading: LiveData<Boolean>
        get() = _blockingLoading

    val loading: LiveData<Boolean>
        get() = _loading

    val productResponse: LiveData<ProductResponse>
        get() = _productResponse

    val storeName: LiveData<String>
        get() = _storeName

    /**
     * Uses the value setter, so it must be called on the main thread.
     */
    fun blockingLoadingStatus(status: Boolean) {
        _blockingLoading.value = status
    }

    fun findItems(pItemUUID: String){
        _loading.value = true
        // Clearing first makes navItem and itemName "" and hides the navigation until this
        // lookup's result replaces the value.
        _productResponse.value = null
        uiScope.launch {
            val productResponse = withContext(Dispatchers.IO) {
                // Looks up by item id with no barcode, filtered by the current place and category,
                // which may be null.
                getProductUseCase(
                    TaskState.UNDONE,
                    storeUUID,
                    pItemUUID,
                    null,
                    placeUUID,
                    categoryUUID
                )
            }
            _loading.value = false
            _productResponse.value = productResponse

        }
    }

    fun findStoreName() {
        uiScope.launch {
            val response = withContext(Dispatchers.IO) { getStoreNameUseCase(storeUUID) }
            _storeName.value = response!!
        }
    }

    fun findWithBarcode(barcode : String){
        _loading.value = true
        _productResponse.value = null
        uiScope.launch {
            val productResponse = withContext(Dispatchers.IO) {
                // The barcode lookup passes only the store and the barcode, so placeUUID and
                // categoryUUID do not narrow it.
                getProductUseCase(
                    TaskState.UNDONE,
                    storeUUID,
                    null,
                    barcode
                )
            }
            _loading.value = false
            _productResponse.value = productResponse
        }
    }

    fun clearProductExecution(){

    }
}
