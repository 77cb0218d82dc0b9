/*
 * Kodein binding that builds a RoutinesRepository, fetching its RoutineRemoteSource from the
 * container through bindingData.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.RoutinesRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object RoutinesRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> RoutinesRepository {
    /**
     * The null tag requests the untagged RoutineRemoteSource binding, resolved again on every
     * call.
     */
    override fun invoke(bindingData: NoArgSimpleBindingKodein<*>): RoutinesRepository =
        RoutinesRepository(
            bindingData.dkodein.Instance(TT(RoutineRemoteSourceTypeReference()), null)
        )
}
