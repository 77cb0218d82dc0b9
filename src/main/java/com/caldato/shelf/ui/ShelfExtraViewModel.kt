/*
 * Holds the current FlowType, starting at Normal. changeFlow writes it through value, which must
 * be called on the main thread, and observers read the read-only flowType.
 */
package com.caldato.shelf.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShelfExtraViewModel: ViewModel() {
    private val _flowType = MutableLiveData<FlowType>(Normal)
    fun changeFlow(flow: FlowType){
        _flowType.value = flow
    }
    val flowType: LiveData<FlowType>
        get() = _flowType
}
