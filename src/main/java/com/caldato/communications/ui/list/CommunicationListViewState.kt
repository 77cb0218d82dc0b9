/*
 * Immutable snapshot of the communication list screen, whose defaults describe the first load:
 * loading shown and no communications yet.
 */
package com.caldato.communications.ui.list

import com.caldato.communications.ui.Event
import com.caldato.communications.ui.model.UICommunication

internal data class CommunicationListViewState(
    val isLoading: Boolean = true,
    val communications: List<UICommunication> = emptyList(),
    val hideFiltersAndSearch: Boolean = false,
    val networkException: Event<Throwable>? = null,
    val loadMoreLoader: Boolean = false,
    val resumeRefresh: Boolean = false,
)
