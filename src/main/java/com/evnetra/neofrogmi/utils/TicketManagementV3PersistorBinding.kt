/*
 * Kodein binding function that builds a TicketManagementV3Persistor from the application captured
 * when the binding is created.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.api.persistors.TicketManagementV3Persistor
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal class TicketManagementV3PersistorBinding(private val application: NeoCaldatoApplication) : (NoArgSimpleBindingKodein<*>) -> TicketManagementV3Persistor {
    /**
     * Each call constructs a new persistor; bindingData is not read.
     */
    override fun invoke(bindingData: NoArgSimpleBindingKodein<*>): TicketManagementV3Persistor {
        return TicketManagementV3Persistor(application)
    }
}
