/*
 * Holds the latest connection code in shared LiveData; writes are posted asynchronously, so an
 * immediate read may still return the old value.
 */
package com.caldato.dynamicshelf.domain

import androidx.lifecycle.MutableLiveData

object ConnectionStatus {

    class Code(val code: Int = 100)

    val currentUserLiveData = MutableLiveData<Code>()
    var lastStatus: Code?
        get() = currentUserLiveData.value
        set(value) = currentUserLiveData.postValue(value)
}
