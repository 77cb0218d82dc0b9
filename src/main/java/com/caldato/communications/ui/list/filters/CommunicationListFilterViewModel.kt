/*
 * Holds the filter menu's state for the communication list and turns each FilterEvent from the UI
 * into a change of it. Opening or leaving a filter module sets the one-shot event to a fragment or
 * to null. Filter values are kept in a map from query keys to selected values, and they reach
 * observers only when the apply event copies that map into the FilterState.
 */
package com.caldato.communications.ui.list.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent

internal class CommunicationListFilterViewModel : ViewModel() {

    private val _event: SingleLiveEvent<FilterFragment> = SingleLiveEvent()
    val event: LiveData<FilterFragment>
        get() = _event

    private val _state = MutableLiveData<FilterState>()
    val state: LiveData<FilterState>
        get() = _state

    // Filter information
    private var _filterValues = mutableMapOf<String, List<String>>()
    var defaultFilterWasExecuted = false

    val selectedStatusFilterValues: List<String>
        get() = getListFromFilterValues()

    init {
        _state.value = FilterState()
    }

    fun onEvent(event: FilterEvent) {
        when (event) {
            is FilterEvent.OpenFilterModule -> openFilterModule(event.filterFragment)
            FilterEvent.ClearFilterInformation -> clearFilters()
            FilterEvent.BackToFilterManager -> backToFilterModules(event)
            is FilterEvent.UpdateSelectedFilterValues -> updateFilterValues(event.values)
            FilterEvent.ApplyFilterAndCloseMenu -> sendFilterAndCloseMenu()
        }
    }

    private fun sendFilterAndCloseMenu() {
        // The non-null assertion holds because init sets a FilterState before any event can
        // arrive.
        _state.value = _state.value!!.copy(true, _filterValues, true)
    }

    private fun updateFilterValues(filterList: Map<String, List<String>>) {
        // Each update replaces every value, so after {states: [a]} an update of only the period
        // keys leaves the status list empty.
        clearFilters()
        _filterValues.putAll(filterList)
    }

    private fun backToFilterModules(event: FilterEvent) {
        _event.value = null
    }

    private fun clearFilters() {
        _filterValues = mutableMapOf()
    }

    private fun openFilterModule(filterFragment: FilterFragment) {
        _event.value = filterFragment
    }

    /**
     * Returns an empty list when no status key was sent, so callers never get null.
     */
    private fun getListFromFilterValues(): List<String> {
        return _filterValues[STATUS_FILTER_PREFIX] ?: emptyList()
    }

    companion object {
        const val STATUS_FILTER_PREFIX = "filters[states][]"
        const val DATE_PICKER_FILTER_PERIOD_FROM = "filters[period][from]"
        const val DATE_PICKER_FILTER_PERIOD_TO = "filters[period][to]"
    }
}
