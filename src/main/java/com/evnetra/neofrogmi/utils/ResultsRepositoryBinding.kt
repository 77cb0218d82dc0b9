/*
 * Stateless Kodein binding object that creates a ResultsRepository without resolving anything from
 * the container.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.ResultsRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ResultsRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> ResultsRepository {
    override fun invoke(bindingData: NoArgSimpleBindingKodein<*>): ResultsRepository =
        ResultsRepository()
}
