/*
 * Creates a HomeViewModelFactory from a tree repository and the user session repository when the
 * binding calls invoke, fetching both from Kodein by type with no tag.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.HomeViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object HomeViewModelFactoryProvider : (NoArgBindingKodein<*>) -> HomeViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): HomeViewModelFactory {
        return HomeViewModelFactory(
            treeRepository = provider.dkodein.Instance(TT(TreeRepositoryTypeReference()), null),
            session = provider.dkodein.Instance(TT(HomeViewModelFactoryProviderArg1()), null)
        )
    }
}
