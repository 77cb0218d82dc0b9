/*
 * Kodein binding that builds a TreeRepository, fetching its ITreeLocalSource from the container
 * through bindingData.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.TreeRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object TreeRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> TreeRepository {
    /**
     * The null tag requests the untagged ITreeLocalSource binding, resolved again on every call.
     */
    override fun invoke(
        bindingData: NoArgSimpleBindingKodein<*>
    ):TreeRepository = TreeRepository(
        bindingData.dkodein.Instance(TT(ITreeLocalSourceTypeReference()), null)
    )
}
