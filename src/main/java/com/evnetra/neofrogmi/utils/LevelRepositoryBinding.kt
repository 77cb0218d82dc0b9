/*
 * Stateless Kodein binding object that creates a LevelRepository without resolving anything from
 * the container.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.LevelRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object LevelRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> LevelRepository {
    override fun invoke(
        bindingData: NoArgSimpleBindingKodein<*>
    ): LevelRepository = LevelRepository()
}
