/*
 * Kodein binding function that builds a TicketWorkflowTasksAPIV3Handler from the application
 * captured when the binding is created.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.api.handlers.TicketWorkflowTasksAPIV3Handler
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal class TicketWorkflowTasksAPIV3HandlerBinding(private val application: NeoCaldatoApplication) : (NoArgSimpleBindingKodein<*>) -> TicketWorkflowTasksAPIV3Handler {
    /**
     * Each call constructs a new tasks handler; bindingData is not read.
     */
    override fun invoke(bindingData: NoArgSimpleBindingKodein<*>): TicketWorkflowTasksAPIV3Handler {
        return TicketWorkflowTasksAPIV3Handler(application)
    }
}
