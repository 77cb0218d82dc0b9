/*
 * Creates a LoginViewModelFactory from the user session repository and a cloud repository. The
 * cloud repository is looked up by its ICloudRepository interface, so an untagged binding must
 * exist for that interface.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.LoginViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object LoginViewModelFactoryProvider : (NoArgBindingKodein<*>) -> LoginViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): LoginViewModelFactory {
        return LoginViewModelFactory(
            session = provider.dkodein.Instance(TT(LoginViewModelFactoryProviderArg1()), null),
            cloudRepository = provider.dkodein.Instance(TT(LoginViewModelFactoryProviderArg2()), null)
        )
    }
}
