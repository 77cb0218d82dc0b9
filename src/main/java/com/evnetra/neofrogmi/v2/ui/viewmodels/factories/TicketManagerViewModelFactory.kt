/*
 * Chooses between two ticket view models built from one set of use cases, based on a source type
 * set through withSource. When the source is TICKET_WORKFLOW, create builds a
 * TicketWorkflowViewModel. For any other value, including null when withSource was never called,
 * it builds a TicketManagerViewModel. withSource must therefore run before create to get the
 * workflow model. Both builder methods return this for chaining.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.factories

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IUserSessionRepository
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForTicketUseCase
import com.evnetra.neofrogmi.v2.data.usecases.GetTicketDetailsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.UpdateTicketOnServerUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketmanager.GetLocalTicketsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketmanager.GetServerTicketUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetLocalIncidentsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetLocalTicketWorkflowUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetServerIncidentsUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetServerTicketsWorkflowUseCase
import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetWorkflowAlternativesUseCase
import com.evnetra.neofrogmi.v2.ui.viewmodels.TicketManagerViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.TicketWorkflowViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.base.ticketmanager.SourceViewModelType

class TicketManagerViewModelFactory(
    private val sessionRepository: IUserSessionRepository,
    private val getLocalIncidentsUseCase: GetLocalIncidentsUseCase,
    private val getServerIncidentsUseCase: GetServerIncidentsUseCase,
    private val getTicketDetailsUseCase: GetTicketDetailsUseCase,
    private val getLocalWorkflowTickets: GetLocalTicketWorkflowUseCase,
    private val getLocalTickets: GetLocalTicketsUseCase,
    private val getServerTicketsTicket: GetServerTicketUseCase,
    private val getWorkflowAlternativesUseCase: GetWorkflowAlternativesUseCase,
    private val getServerTicketsWorkflowUseCase: GetServerTicketsWorkflowUseCase,
    private val updateTicketOnServerUseCase: UpdateTicketOnServerUseCase,
    private val resultForTicketUseCase: AddResultForTicketUseCase


) : ViewModelProvider.NewInstanceFactory() {
    var activity: Activity? = null

    /**
     * Null until withSource or a direct assignment sets it, and a null value selects the
     * TicketManagerViewModel branch in create.
     */
    var sourceViewModelType: SourceViewModelType? = null

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Uses ==, so a null source is simply unequal and falls to the else branch instead of
        // throwing. For example, withSource(TICKET_WORKFLOW) followed by create gives a
        // TicketWorkflowViewModel, while create without withSource gives a TicketManagerViewModel.
        return if (sourceViewModelType == SourceViewModelType.TICKET_WORKFLOW) {
            // The workflow model receives the local and server incident and workflow use cases,
            // together with the ticket details, server update and result use cases.
            TicketWorkflowViewModel(
                sessionRepository,
                getLocalIncidentsUseCase,
                getServerIncidentsUseCase,
                getLocalWorkflowTickets,
                getServerTicketsWorkflowUseCase,
                getTicketDetailsUseCase,
                updateTicketOnServerUseCase,
                resultForTicketUseCase
            ) as T
        } else {
            // Shares the session, server update, ticket details and result use cases with the
            // workflow model, but takes the plain local and server ticket use cases instead of the
            // incident and workflow ones.
            TicketManagerViewModel(
                sessionRepository,
                updateTicketOnServerUseCase,
                getLocalTickets,
                getServerTicketsTicket,
                getTicketDetailsUseCase,
                resultForTicketUseCase
            ) as T
        }
    }

    /**
     * Stores the Activity and returns this factory so it can be chained with withSource in either
     * order.
     */
    fun withActivity(act: Activity): TicketManagerViewModelFactory {
        activity = act
        return this
    }

    /**
     * Stores the source type and returns this factory. A later call overwrites the earlier choice,
     * which affects only view models created after it.
     */
    fun withSource(sourceViewModelType: SourceViewModelType): TicketManagerViewModelFactory {
        this.sourceViewModelType = sourceViewModelType
        return this
    }
}
