/*
 * Creates an ExecutionTreeHelper from two sources: the application held since construction and a
 * CloudEventBuilder fetched from the container via CloudEventBuilderRef.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.execution.ExecutionTreeHelper
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ExecutionTreeHelperFactory(private val application: NeoCaldatoApplication) : (NoArgSimpleBindingKodein<*>) -> ExecutionTreeHelper {
    override fun invoke(provider: NoArgSimpleBindingKodein<*>) =
        ExecutionTreeHelper(application, provider.dkodein.Instance(TT(CloudEventBuilderRef())))
}
