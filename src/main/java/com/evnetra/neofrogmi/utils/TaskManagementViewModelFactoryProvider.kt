/*
 * Kodein factory function that builds a TaskManagementViewModelFactory from four dependencies
 * looked up in the binding context.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.TaskManagementViewModelFactory
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object TaskManagementViewModelFactoryProvider : (NoArgBindingKodein<*>) -> TaskManagementViewModelFactory {
    /**
     * If no binding exists for an inferred parameter type, Kodein fails when this runs.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): TaskManagementViewModelFactory =
        TaskManagementViewModelFactory(
            provider.instance(),
            provider.instance(),
            provider.instance(),
            provider.instance()
        )
}
