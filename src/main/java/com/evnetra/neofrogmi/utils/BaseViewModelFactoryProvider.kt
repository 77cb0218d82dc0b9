/*
 * Serves as a Kodein binding factory that builds a BaseViewModelFactory from the application given
 * at construction and a UserSessionRepository resolved from the container on each invoke call.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.BaseViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

@Suppress("UnnecessaryVariable")
internal class BaseViewModelFactoryProvider(
    private val application: NeoCaldatoApplication
) : (NoArgBindingKodein<*>) -> BaseViewModelFactory {

    override fun invoke(kodein: NoArgBindingKodein<*>): BaseViewModelFactory {
        // A null tag selects the untagged UserSessionRepository binding.
        val sessionRepository = kodein.dkodein.Instance(
            TT(UserSessionRepositoryTypeReference()), null
        )
        val baseViewModelFactory = BaseViewModelFactory(application, sessionRepository)
        return baseViewModelFactory
    }
}
