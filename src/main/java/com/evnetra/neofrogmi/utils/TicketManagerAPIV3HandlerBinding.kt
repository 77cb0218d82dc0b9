/*
 * Kodein binding function that builds a TicketManagerAPIV3Handler from the application captured
 * when the binding is created.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.api.handlers.TicketManagerAPIV3Handler
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal class TicketManagerAPIV3HandlerBinding(private val application: NeoCaldatoApplication) : (NoArgSimpleBindingKodein<*>) -> TicketManagerAPIV3Handler {
    /**
     * Each call constructs a new handler; bindingData is not read.
     */
    override fun invoke(bindingData: NoArgSimpleBindingKodein<*>): TicketManagerAPIV3Handler {
        return TicketManagerAPIV3Handler(application)
    }
}
