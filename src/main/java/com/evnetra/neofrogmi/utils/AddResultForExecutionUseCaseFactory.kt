/*
 * Builds an AddResultForExecutionUseCase by asking the Kodein container, through the provider's
 * dkodein, for the IResultsRepository instance and passing it in.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.AddResultForExecutionUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object AddResultForExecutionUseCaseFactory : (NoArgBindingKodein<*>) -> AddResultForExecutionUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): AddResultForExecutionUseCase =
        AddResultForExecutionUseCase(provider.dkodein.Instance(TT(IResultsRepositoryRef())))
}
