/*
 * Stateless Kodein binding object that creates a TasksRepository without resolving anything from
 * the container.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.TasksRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object TasksRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> TasksRepository {
    override fun invoke(
        bindingData: NoArgSimpleBindingKodein<*>
    ): TasksRepository = TasksRepository()
}
