/*
 * Closed set of actions the list screen can raise, with search and filter input nested so they can
 * be matched apart from paging and refresh.
 */
package com.caldato.communications.ui.list

internal sealed class CommunicationsEvent {
    object RefreshCommunications : CommunicationsEvent()
    object RequestMoreCommunications : CommunicationsEvent()
    object RequestInitialCommunicationList : CommunicationsEvent()

    sealed class SearchEvent : CommunicationsEvent() {
        data class QueryInput(val input: String = "") : SearchEvent()
    }

    sealed class FilterEvent : CommunicationsEvent() {
        data class UpdateFilters(val selectedFilters: Map<String, List<String>>) : FilterEvent()
    }
}
