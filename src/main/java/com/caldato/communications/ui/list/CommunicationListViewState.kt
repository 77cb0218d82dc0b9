package com.caldato.communications.ui.list

import com.caldato.communications.ui.Event
import com.caldato.communications.ui.model.UICommunication

/**
 * loading starts true, so the state before the first list arrives is already a loading state.
 */
internal data class CommunicationListViewState(
    val loading: Boolean = true,
    val communications: List<UICommunication> = emptyList(),
    val noMoreCommunications: Boolean = false,
    val failure: Event<Throwable>? = null,
    val isScrollingList: Boolean = false,
    val showFailureLayout: Boolean = false,
)
