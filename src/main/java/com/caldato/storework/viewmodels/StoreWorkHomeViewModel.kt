/*
 * Loads accountable areas and a store tree from two domain use cases and exposes each as read-only
 * LiveData. The public fire-and-forget methods launch on a Main-bound scope, switch to the IO
 * dispatcher and call the matching suspend method. The suspend methods publish with postValue, so
 * they work from any thread. A Left result is dropped, and the LiveData keeps its previous value.
 */
package com.caldato.storework.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldato.storework.domain.GetAccountableAreasForFilters
import com.caldato.storework.domain.GetStoreList
import com.caldato.storework.domain.models.AccountableItem
import com.evnetra.neofrogmi.v2.utilities.Either
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.models.TreeItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreWorkHomeViewModel(
    val getAccountableAreasForFilters: GetAccountableAreasForFilters,
    val getStoreList: GetStoreList
) : ViewModel() {

    private var viewModelJob = Job()
    /**
     * Coroutines launched here are children of viewModelJob, because the job is part of the
     * scope's context.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _accountableAreas: MutableLiveData<List<AccountableItem>> = MutableLiveData()
    val accountableAreas: LiveData<List<AccountableItem>>
        get() = _accountableAreas

    private val _nestedData: MutableLiveData<List<TreeItemData>> = MutableLiveData()
    val nestedData: LiveData<List<TreeItemData>>
        get() = _nestedData

    /**
     * filterKey comes first and has a default, so a caller who wants "zone" must pass userUUID and
     * query by name.
     */
    fun getStores(
        filterKey: String = "zone",
        userUUID: String,
        query: String
    ) {
        uiScope.launch {
            // The network call runs off the main thread, which is why getNestedData publishes with
            // postValue rather than setValue.
            withContext(Dispatchers.IO) {
                getNestedData(filterKey, userUUID, query)
            }
        }
    }

    fun updateAccountableAreas() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                updateAccountableAreasAsync()
            }
        }
    }

    /**
     * This is public and suspending, so a caller already inside a coroutine can await it directly
     * instead of going through updateAccountableAreas.
     */
    suspend fun updateAccountableAreasAsync() {
        // On Left, observers receive nothing new, so a failed refresh cannot be told apart from no
        // refresh.
        when (val either = getAccountableAreasForFilters()) {
            is Either.Left -> Unit
            is Either.Right -> {
                Log.e("CountinsAccount", either.r.size.toString())
                _accountableAreas.postValue(either.r)
            }
        }
    }

    suspend fun getNestedData(
        filterKey: String,
        userUUID: String,
        query: String
    ) {
        // either.r is the List<TreeItemData> posted to nestedData, and the same Left handling
        // applies here.
        when (val either = getStoreList.getStoreListFromServer(filterKey, userUUID, query)) {
            is Either.Left -> Unit
            is Either.Right -> {
                Log.e("CountinsAccount", either.r.size.toString())
                _nestedData.postValue(either.r)
            }
        }
    }
}
