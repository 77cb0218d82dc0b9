/*
 * Creates `StoreHomeViewModel` for a `ViewModelProvider`, handing over the five use cases it was
 * built with, in constructor order. A new instance is made on each `create` call, and a request
 * for any class outside that check throws `IllegalArgumentException`.
 */
package com.caldato.shelf.ui.storehome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetStoreUseCase
import com.caldato.shelf.domain.locktask.ClearLockedTaskUseCase
import com.caldato.shelf.domain.locktask.GetLockedTaskUseCase
import com.caldato.shelf.domain.locktask.SetLockTaskUseCase

class StoreHomeViewModelFactory(

    private val getStoreNameUseCase: GetStoreNameUseCase,
    private val getStoreUseCase: GetStoreUseCase,
    private val setLockTaskUseCase: SetLockTaskUseCase,
    private val getLockedTaskUseCase: GetLockedTaskUseCase,
    private val clearLockedTaskUseCase: ClearLockedTaskUseCase

) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that `StoreHomeViewModel` can be assigned to, such as `StoreHomeViewModel`
        // itself or `ViewModel`, passes this check, so the unchecked cast below is reached only
        // for those classes.
        if (modelClass.isAssignableFrom(StoreHomeViewModel::class.java)) {
            return StoreHomeViewModel(
                getStoreNameUseCase,getStoreUseCase,setLockTaskUseCase, getLockedTaskUseCase, clearLockedTaskUseCase
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
