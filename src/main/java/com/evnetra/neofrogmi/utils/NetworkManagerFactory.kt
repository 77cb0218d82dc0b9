/*
 * Creates a NetworkManager from the application captured at construction, without consulting the
 * provider passed to invoke.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.NetworkManager
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class NetworkManagerFactory(private val application: NeoCaldatoApplication) : (NoArgSimpleBindingKodein<*>) -> NetworkManager {
    override fun invoke(provider: NoArgSimpleBindingKodein<*>) =
        NetworkManager(application)
}
