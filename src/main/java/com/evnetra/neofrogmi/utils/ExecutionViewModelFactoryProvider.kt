/*
 * Creates an ExecutionViewModelFactory from three Kodein lookups that run again on every invoke,
 * using the same dependency types as the CPG execution provider.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.ExecutionViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object ExecutionViewModelFactoryProvider : (NoArgBindingKodein<*>) -> ExecutionViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): ExecutionViewModelFactory {
        // Named arguments keep each resolved dependency tied to its parameter even if the
        // factory's constructor order changes.
        return ExecutionViewModelFactory(
            broadcastHelper = provider.dkodein.Instance(TT(ExecutionViewModelFactoryProviderArg1()), null),
            fileManager = provider.dkodein.Instance(TT(ExecutionViewModelFactoryProviderArg2()), null),
            session = provider.dkodein.Instance(TT(ExecutionViewModelFactoryProviderArg3()), null)
        )
    }
}
