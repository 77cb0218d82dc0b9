/*
 * Kodein simple binding factory that builds a new FlowManager from the application supplied at
 * construction on each invoke call, without resolving anything from the container.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.FlowManager
import org.kodein.di.bindings.NoArgSimpleBindingKodein

@Suppress("UnnecessaryVariable")
internal class FlowManagerProvider(
    private val application: NeoCaldatoApplication
) : (NoArgSimpleBindingKodein<*>) -> FlowManager {

    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): FlowManager {
        val flowManager = FlowManager(application)
        return flowManager
    }
}
