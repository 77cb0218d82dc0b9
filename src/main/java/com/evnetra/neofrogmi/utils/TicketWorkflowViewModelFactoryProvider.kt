/*
 * Kodein factory function that constructs a TicketWorkflowViewModelFactory, resolving all eight
 * constructor arguments from the binding context.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TicketWorkflowViewModelFactory
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object TicketWorkflowViewModelFactoryProvider : (NoArgBindingKodein<*>) -> TicketWorkflowViewModelFactory {
    /**
     * Each argument's type comes from its constructor position, so reordering or retyping a
     * parameter changes which binding is fetched.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): TicketWorkflowViewModelFactory =
        TicketWorkflowViewModelFactory(
            provider.instance(),
            provider.instance(),
            provider.instance(),
            provider.instance(),
            provider.instance(),
            provider.instance(),
            provider.instance(),
            provider.instance()
        )
}
