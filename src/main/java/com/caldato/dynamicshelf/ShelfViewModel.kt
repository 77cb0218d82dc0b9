/*
 * Shares the action-bar title between ShelfActivity and its fragments. postValue lets any thread
 * set it and delivers it on the main thread.
 */
package com.caldato.dynamicshelf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShelfViewModel : ViewModel() {
    private val _title: MutableLiveData<String> = MutableLiveData()
    val title: LiveData<String>
    get() = _title


    fun updateActionBarTitle(title: String) {
        _title.postValue(title)
    }

}
