/*
 * Creates a RoutinesViewModelFactory from four Kodein lookups: a routines repository, a broadcast
 * helper, a file manager and a session repository.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.RoutinesViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object RoutinesViewModelFactoryProvider : (NoArgBindingKodein<*>) -> RoutinesViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): RoutinesViewModelFactory {
        // Arg numbers follow this parameter order, from Arg1 for the routines repository through
        // Arg4 for the session; a token of the wrong type would not type-check against its
        // parameter.
        return RoutinesViewModelFactory(
            routinesRepository = provider.dkodein.Instance(TT(RoutinesViewModelFactoryProviderArg1()), null),
            broadcastHelper = provider.dkodein.Instance(TT(RoutinesViewModelFactoryProviderArg2()), null),
            fileManager = provider.dkodein.Instance(TT(RoutinesViewModelFactoryProviderArg3()), null),
            session = provider.dkodein.Instance(TT(RoutinesViewModelFactoryProviderArg4()), null)
        )
    }
}
