/*
 * Creates an AddResultForTicketUseCase, resolving its IResultsRepository dependency from the
 * container via AddResultForTicketUseCaseResultsRef and the provider's dkodein.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.AddResultForTicketUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object AddResultForTicketUseCaseFactory : (NoArgBindingKodein<*>) -> AddResultForTicketUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): AddResultForTicketUseCase =
    AddResultForTicketUseCase(provider.dkodein.Instance(TT(AddResultForTicketUseCaseResultsRef())))
}
