/*
 * Kodein binding function that hands out a BroadcastHelper built around the application stored
 * when the binding was created.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal class BroadcastHelperBinding(private val application: NeoCaldatoApplication) : (NoArgSimpleBindingKodein<*>) -> BroadcastHelper {
    /**
     * Each call constructs a new helper; bindingData is not read.
     */
    override fun invoke(bindingData: NoArgSimpleBindingKodein<*>): BroadcastHelper {
        return BroadcastHelper(application)
    }
}
