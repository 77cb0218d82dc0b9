/*
 * Makes a GetLocalTicketWorkflowUseCase from the TicketWorkflowRepository that the container
 * returns for the type carried by GetLocalTicketWorkflowUseCaseWorkflowRef, reached through the
 * provider's dkodein.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetLocalTicketWorkflowUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object GetLocalTicketWorkflowUseCaseFactory : (NoArgBindingKodein<*>) -> GetLocalTicketWorkflowUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetLocalTicketWorkflowUseCase =
        GetLocalTicketWorkflowUseCase(provider.dkodein.Instance(TT(GetLocalTicketWorkflowUseCaseWorkflowRef())))
}
