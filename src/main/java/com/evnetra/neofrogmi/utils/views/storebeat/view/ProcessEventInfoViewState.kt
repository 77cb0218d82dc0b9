/*
 * Immutable UI state in which the nullable fields default to null and isLoading defaults to false.
 */
package com.evnetra.neofrogmi.utils.views.storebeat.view

import com.evnetra.neofrogmi.v2.utilities.viewmodel.Event

data class ProcessEventInfoViewState(
    val showReprocessingMessage: Event<Boolean>? = null,
    val itemIndexInList: Int? = null,
    val isLoading: Boolean = false
)
