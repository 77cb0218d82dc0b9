/*
 * Exposes a reset event as read-only LiveData, and init sets it to true so observers get a value
 * when they subscribe.
 */
package com.caldato.storework.ui.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evnetra.neofrogmi.v2.utilities.viewmodel.Event

class FiltersViewModel : ViewModel() {
    private val _resetFiltersEvent = MutableLiveData<Event<Boolean>>()
    val resetFiltersEvent: LiveData<Event<Boolean>> = _resetFiltersEvent

    init {
        // Setting value must happen on the main thread, so this view model has to be created
        // there.
        _resetFiltersEvent.value = Event(true)
    }
}
