/*
 * Kodein binding that builds a CloudEventBuilder, pulling its ICloudRepository dependency out of
 * the same container.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.premvvmarchitecture.CloudEventBuilder
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object CloudEventBuilderBinding : (NoArgSimpleBindingKodein<*>) -> CloudEventBuilder {
    /**
     * Passing null as the tag asks for the untagged ICloudRepository binding.
     */
    override fun invoke(bindingData: NoArgSimpleBindingKodein<*>): CloudEventBuilder = CloudEventBuilder(
        bindingData.dkodein.Instance(TT(ICloudRepositoryTypeReference()), null)
    )
}
