/*
 * Sealed set of filter-menu events: open a filter screen, go back, update selected values per key,
 * apply and close, or clear.
 */
package com.caldato.communications.ui.list.filters

sealed class FilterEvent {


    data class OpenFilterModule(val filterFragment: FilterFragment) : FilterEvent()

    object BackToFilterManager : FilterEvent()

    data class UpdateSelectedFilterValues(val values: Map<String, List<String>>) : FilterEvent()

    object ApplyFilterAndCloseMenu : FilterEvent()

    object ClearFilterInformation : FilterEvent()
}
