package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.SettingsViewModelFactory
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Stateless singleton used as a Kodein provider lambda. Each call builds a new
 * SettingsViewModelFactory.
 */
object SettingsViewModelFactoryProvider : (NoArgBindingKodein<*>) -> SettingsViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): SettingsViewModelFactory {
        return SettingsViewModelFactory()
    }
}
