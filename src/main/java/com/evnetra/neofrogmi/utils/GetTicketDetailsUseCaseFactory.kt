/*
 * Builds a GetTicketDetailsUseCase from two container lookups made in argument order: first the
 * TicketManagerRepository, then the CloudManager, each found through its own type reference.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.GetTicketDetailsUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object GetTicketDetailsUseCaseFactory : (NoArgBindingKodein<*>) -> GetTicketDetailsUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetTicketDetailsUseCase =
    GetTicketDetailsUseCase(provider.dkodein.Instance(TT(GetTicketDetailsUseCaseManagerRef())), provider.dkodein.Instance(TT(GetTicketDetailsUseCaseCloudManagerRef())))
}
