/*
 * Kodein factory function that assembles a TagNavigationViewModelFactory from six dependencies
 * resolved out of the calling binding context.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TagNavigationViewModelFactory
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object TagNavigationViewModelFactoryProvider : (NoArgBindingKodein<*>) -> TagNavigationViewModelFactory {
    /**
     * Each instance() call resolves by the type Kotlin infers from the matching constructor
     * parameter.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): TagNavigationViewModelFactory =
        TagNavigationViewModelFactory(
            provider.instance(),
            provider.instance(),
            provider.instance(),
            provider.instance(),
            provider.instance(),
            provider.instance()
        )
}
