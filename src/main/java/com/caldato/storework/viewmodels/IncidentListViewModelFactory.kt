/*
 * Supplies ViewModelProvider with an IncidentListViewModel built around the given
 * GetIncidentsUseCase.
 */
package com.caldato.storework.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldato.storework.domain.GetIncidentsUseCase

class IncidentListViewModelFactory (
    private val getIncidentsUseCase: GetIncidentsUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails with IllegalArgumentException. The unchecked cast below
        // relies on this assignability test.
        if (modelClass.isAssignableFrom(IncidentListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return IncidentListViewModel(getIncidentsUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
