/*
 * Builds a TicketManagerViewModelFactory by resolving eleven dependencies from Kodein on each
 * invoke: the session repository plus ten use cases for incidents, tickets, workflows, server
 * updates and results. Every lookup is untagged and typed by a numbered TypeReference class, with
 * Arg1 through Arg11 in parameter order.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TicketManagerViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object TicketManagerViewModelFactoryProvider : (NoArgBindingKodein<*>) -> TicketManagerViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): TicketManagerViewModelFactory {
        // Unlike the other providers, this one requests the session as IUserSessionRepository, so
        // it resolves through the interface binding. Parameter names do not always mirror the use
        // case types; for example, getServerTicketsTicket takes GetServerTicketUseCase via Arg7,
        // so match parameters to types by Arg number.
        return TicketManagerViewModelFactory(
            sessionRepository = provider.dkodein.Instance(TT(TicketManagerViewModelFactoryProviderArg1()), null),
            getLocalIncidentsUseCase = provider.dkodein.Instance(TT(TicketManagerViewModelFactoryProviderArg2()), null),
            getServerIncidentsUseCase = provider.dkodein.Instance(TT(TicketManagerViewModelFactoryProviderArg3()), null),
            getTicketDetailsUseCase = provider.dkodein.Instance(TT(TicketManagerViewModelFactoryProviderArg4()), null),
            getLocalWorkflowTickets = provider.dkodein.Instance(TT(TicketManagerViewModelFactoryProviderArg5()), null),
            getLocalTickets = provider.dkodein.Instance(TT(TicketManagerViewModelFactoryProviderArg6()), null),
            getServerTicketsTicket = provider.dkodein.Instance(TT(TicketManagerViewModelFactoryProviderArg7()), null),
            getWorkflowAlternativesUseCase = provider.dkodein.Instance(TT(TicketManagerViewModelFactoryProviderArg8()), null),
            getServerTicketsWorkflowUseCase = provider.dkodein.Instance(TT(TicketManagerViewModelFactoryProviderArg9()), null),
            updateTicketOnServerUseCase = provider.dkodein.Instance(TT(TicketManagerViewModelFactoryProviderArg10()), null),
            resultForTicketUseCase = provider.dkodein.Instance(TT(TicketManagerViewModelFactoryProviderArg11()), null)
        )
    }
}
