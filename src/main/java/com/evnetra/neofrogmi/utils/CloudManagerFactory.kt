/*
 * Builds a CloudManager from the application captured at construction, and ignores the Kodein
 * provider passed to invoke.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.CloudManager
import org.kodein.di.bindings.NoArgBindingKodein

class CloudManagerFactory(private val application: NeoCaldatoApplication) : (NoArgBindingKodein<*>) -> CloudManager {
    override fun invoke(provider: NoArgBindingKodein<*>): CloudManager =
        CloudManager(application)
}
