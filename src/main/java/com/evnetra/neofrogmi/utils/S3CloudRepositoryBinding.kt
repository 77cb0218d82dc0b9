/*
 * Kodein binding that builds an S3CloudRepository, fetching its CloudEventDAO from the container
 * through bindingData.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.S3CloudRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object S3CloudRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> S3CloudRepository {
    /**
     * The null tag requests the untagged CloudEventDAO binding, resolved again on every call.
     */
    override fun invoke(
        bindingData: NoArgSimpleBindingKodein<*>
    ): S3CloudRepository = S3CloudRepository(
        bindingData.dkodein.Instance(TT(CloudEventDAOTypeReference()), null)
    )
}
