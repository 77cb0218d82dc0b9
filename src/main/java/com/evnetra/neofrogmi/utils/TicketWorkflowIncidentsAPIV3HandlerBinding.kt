/*
 * Kodein binding function that builds a TicketWorkflowIncidentsAPIV3Handler from the application
 * captured when the binding is created.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.api.handlers.TicketWorkflowIncidentsAPIV3Handler
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal class TicketWorkflowIncidentsAPIV3HandlerBinding(private val application: NeoCaldatoApplication) : (NoArgSimpleBindingKodein<*>) -> TicketWorkflowIncidentsAPIV3Handler {
    /**
     * Each call constructs a new incidents handler; bindingData is not read.
     */
    override fun invoke(bindingData: NoArgSimpleBindingKodein<*>): TicketWorkflowIncidentsAPIV3Handler {
        return TicketWorkflowIncidentsAPIV3Handler(application)
    }
}
