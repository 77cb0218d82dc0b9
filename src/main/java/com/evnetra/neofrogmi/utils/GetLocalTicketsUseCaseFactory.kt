/*
 * Builds a GetLocalTicketsUseCase, handing it the TicketManagerRepository the container resolves
 * for the type carried by GetLocalTicketsUseCaseManagerRef.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketmanager.GetLocalTicketsUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object GetLocalTicketsUseCaseFactory : (NoArgBindingKodein<*>) -> GetLocalTicketsUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetLocalTicketsUseCase =
        GetLocalTicketsUseCase(provider.dkodein.Instance(TT(GetLocalTicketsUseCaseManagerRef())))
}
