/*
 * Shares one connection status code app-wide through an observable LiveData.
 */
package com.caldato.shelf.domain

import androidx.lifecycle.MutableLiveData

object ConnectionStatus {

    val currentUserLiveData = MutableLiveData<Code>()

    /**
     * Writes go through postValue, so a read right after a write may still see the old value.
     */
    var lastStatus: Code?
        get() = currentUserLiveData.value
        set(value) = currentUserLiveData.postValue(value)

    class Code(val code: Int = 100)
}
