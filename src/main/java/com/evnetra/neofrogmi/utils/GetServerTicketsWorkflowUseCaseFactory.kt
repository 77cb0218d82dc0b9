/*
 * Produces a GetServerTicketsWorkflowUseCase from the TicketWorkflowRepository the container
 * returns, the same type GetLocalTicketWorkflowUseCaseFactory asks for through its own reference
 * class.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetServerTicketsWorkflowUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object GetServerTicketsWorkflowUseCaseFactory : (NoArgBindingKodein<*>) -> GetServerTicketsWorkflowUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetServerTicketsWorkflowUseCase =
    GetServerTicketsWorkflowUseCase(provider.dkodein.Instance(TT(GetServerTicketsWorkflowUseCaseWorkflowRef())))
}
