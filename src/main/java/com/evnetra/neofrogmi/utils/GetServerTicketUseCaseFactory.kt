/*
 * Builds a GetServerTicketUseCase around the TicketManagerRepository resolved from the container;
 * the same repository type also backs the local tickets, details and update use cases.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketmanager.GetServerTicketUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object GetServerTicketUseCaseFactory : (NoArgBindingKodein<*>) -> GetServerTicketUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetServerTicketUseCase =
    GetServerTicketUseCase(provider.dkodein.Instance(TT(GetServerTicketUseCaseManagerRef())))
}
