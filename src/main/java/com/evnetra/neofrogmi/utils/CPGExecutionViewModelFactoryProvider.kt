/*
 * Builds a CPGExecutionViewModelFactory inside a Kodein binding by resolving its three
 * dependencies from the container. Each dependency is located through a TypeReference subclass so
 * that its full type is kept at runtime.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.CPGExecutionViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object CPGExecutionViewModelFactoryProvider :
    (NoArgBindingKodein<*>) -> CPGExecutionViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): CPGExecutionViewModelFactory {
        // Each lookup passes a null tag, so only untagged bindings of exactly that type match.
        return CPGExecutionViewModelFactory(
            broadcastHelper = provider.dkodein.Instance(
                TT(CPGExecutionViewModelFactoryProviderArg1()), null
            ),
            fileManager = provider.dkodein.Instance(TT(CPGExecutionViewModelFactoryProviderArg2()), null),
            session = provider.dkodein.Instance(TT(CPGExecutionViewModelFactoryProviderArg3()), null)
        )
    }
}
