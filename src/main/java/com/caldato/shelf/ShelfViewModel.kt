/*
 * Holds the action bar title that the hosting activity observes and shows.
 */
package com.caldato.shelf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShelfViewModel : ViewModel() {

    private val _title = MutableLiveData<String?>()
    val title: LiveData<String?>
        get() = _title

    fun updateActionBarTitle(title: String) {
        // postValue works off the main thread; rapid posts deliver only the latest title.
        _title.postValue(title)
    }
}
