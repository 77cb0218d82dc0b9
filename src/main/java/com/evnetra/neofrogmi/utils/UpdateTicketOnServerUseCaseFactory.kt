/*
 * Creates an UpdateTicketOnServerUseCase whose single dependency, a TicketManagerRepository, is
 * fetched from the container through UpdateTicketOnServerUseCaseManagerRef and the provider's
 * dkodein.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.UpdateTicketOnServerUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object UpdateTicketOnServerUseCaseFactory : (NoArgBindingKodein<*>) -> UpdateTicketOnServerUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): UpdateTicketOnServerUseCase =
    UpdateTicketOnServerUseCase(provider.dkodein.Instance(TT(UpdateTicketOnServerUseCaseManagerRef())))
}
