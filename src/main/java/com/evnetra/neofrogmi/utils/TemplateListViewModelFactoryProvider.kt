/*
 * Creates a TemplateListViewModelFactory for Kodein, filling its five constructor arguments by
 * type lookup in the binding context.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TemplateListViewModelFactory
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object TemplateListViewModelFactoryProvider : (NoArgBindingKodein<*>) -> TemplateListViewModelFactory {
    /**
     * Every invoke builds a new factory, and whether one is shared depends on how this function is
     * bound.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): TemplateListViewModelFactory =
        TemplateListViewModelFactory(
            provider.instance(),
            provider.instance(),
            provider.instance(),
            provider.instance(),
            provider.instance()
        )
}
