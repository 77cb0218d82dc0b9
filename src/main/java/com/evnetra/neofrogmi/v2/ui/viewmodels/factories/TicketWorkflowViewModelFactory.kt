/*
 * Builds TicketWorkflowViewModel instances for the ViewModelProvider. It holds the session
 * repository and the seven use cases and passes them straight to the view model's constructor.
 * Each create call makes a new view model that shares these same dependency instances, and the
 * factory keeps no other state.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IUserSessionRepository
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForTicketUseCase
import com.evnetra.neofrogmi.v2.data.usecases.GetTicketDetailsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.UpdateTicketOnServerUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetLocalIncidentsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetLocalTicketWorkflowUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetServerIncidentsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetServerTicketsWorkflowUseCase
import com.evnetra.neofrogmi.v2.ui.viewmodels.TicketWorkflowViewModel

class TicketWorkflowViewModelFactory(
    private val sessionRepository: IUserSessionRepository,
    private val getLocalIncidentsUseCase: GetLocalIncidentsUseCase,
    private val getServerIncidentsUseCase: GetServerIncidentsUseCase,
    private val getLocalTicketWorkflowUseCase: GetLocalTicketWorkflowUseCase,
    private val detDetailsUseCase: GetTicketDetailsUseCase,
    private val getServerTicketsWorkflowUseCase: GetServerTicketsWorkflowUseCase,
    private val updateTicketOnServerUseCase: UpdateTicketOnServerUseCase,
    private val resultForTicketUseCase: AddResultForTicketUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never inspected: whatever class is requested, a TicketWorkflowViewModel is
        // returned through an unchecked cast, so this factory fits only requests for that class.
        // The arguments follow the view model's parameter order, which puts
        // getServerTicketsWorkflowUseCase before detDetailsUseCase, unlike this constructor.
        return TicketWorkflowViewModel(
            sessionRepository,
            getLocalIncidentsUseCase,
            getServerIncidentsUseCase,
            getLocalTicketWorkflowUseCase,
            getServerTicketsWorkflowUseCase,
            detDetailsUseCase,
            updateTicketOnServerUseCase,
            resultForTicketUseCase
        ) as T
    }
}
